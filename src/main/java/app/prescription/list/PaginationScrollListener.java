/*
 * Watches the list's scrolling for two jobs. It requests the next page when a downward scroll
 * reaches the last loaded row. On larger scroll steps it flips the fragment's isControlsVisible
 * flag and calls its scrollController. It writes the fragment's visibleItemCount and
 * totalItemCount and sets isLoading, which PrescriptionResultHandler clears when the response
 * arrives; until then, further scrolls send no request.
 */
package app.prescription.list;

import app.audio.player.VisibilityListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final PrescriptionListFragment fragment;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(PrescriptionListFragment prescriptionListFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = prescriptionListFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        PrescriptionListFragment prescriptionListFragment = this.fragment;
        // Paging is checked only on downward scrolls; upward or purely sideways moves skip it.
        if (dy > 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            prescriptionListFragment.visibleItemCount = linearLayoutManager.getChildCount();
            prescriptionListFragment.totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            boolean loading = prescriptionListFragment.isLoading;
            // Example: 5 children shown with the first visible at position 15 and 20 items in
            // total gives 20 >= 20, so the end has been reached.
            if (!loading && (prescriptionListFragment.visibleItemCount + firstVisibleItemPosition) >= prescriptionListFragment.totalItemCount) {
                PrescriptionAdapter prescriptionAdapter = prescriptionListFragment.adapter;
                if (prescriptionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // totalCount comes from the latest response; while it is still 0, or every row is
                // already loaded, no request is made. Example: 40 rows loaded out of 45 asks for
                // more.
                if (prescriptionAdapter.prescriptions.size() < prescriptionListFragment.totalCount) {
                    // pageNumber advances only when the page arrives (PageLoadCallback), so a
                    // failed page is asked for again on the next scroll.
                    int nextPage = prescriptionListFragment.pageNumber + 1;
                    prescriptionListFragment.isLoading = true;
                    prescriptionListFragment.fetchPrescriptions(nextPage, new PageLoadCallback(prescriptionListFragment));
                }
            }
        }
        // The threshold applies to a single onScrolled step, so slow scrolling under 21 pixels per
        // step leaves the flag unchanged.
        if (Math.abs(dy) > 20) {
            // Scrolling down while the flag is true clears it and calls onShow; checking the flag
            // makes this fire once per change of direction.
            if (dy > 0 && prescriptionListFragment.isControlsVisible) {
                prescriptionListFragment.isControlsVisible = false;
                VisibilityListener visibilityListener = prescriptionListFragment.scrollController;
                if (visibilityListener != null) {
                    visibilityListener.onShow();
                }
            } else if (dy < 0 && !prescriptionListFragment.isControlsVisible) {
                prescriptionListFragment.isControlsVisible = true;
                VisibilityListener visibilityListener2 = prescriptionListFragment.scrollController;
                if (visibilityListener2 != null) {
                    visibilityListener2.onHide();
                }
            }
        }
    }
}
