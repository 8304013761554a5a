package app.consultation.labs;

import app.audio.player.VisibilityListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final BrivaLixFragment fragment;

    public PaginationScrollListener(BrivaLixFragment brivaLixFragment) {
        this.fragment = brivaLixFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Load the next page once the end of the list is reached while scrolling down
        if ((layoutManager instanceof LinearLayoutManager) && dy > 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int childCount = linearLayoutManager.getChildCount();
            int itemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            BrivaLixFragment brivaLixFragment = this.fragment;
            // A page is requested only when no load is pending, the last item is on screen, and
            // fewer labs are held than the total. For example, 10 children from index 40 with 50
            // items gives 10 + 40 >= 50.
            if (!brivaLixFragment.loaded && childCount + firstVisibleItemPosition >= itemCount && brivaLixFragment.labs.size() < this.fragment.total) {
                // loaded is set before the request, so later scroll
                // events do not ask for the same page again.
                // page advances only when the page arrives (AppendPageCallback), so a failed page
                // is asked for again on the next scroll.
                int nextPage = this.fragment.page + 1;
                this.fragment.loaded = true;
                this.fragment.loadLabs(nextPage, new AppendPageCallback(this.fragment));
            }
        }
        // Toggle the refresher only on scrolls larger than 20 px
        if (Math.abs(dy) > 20) {
            // firstRun records which direction fired last. Downward scrolls call onShow only once,
            // and upward scrolls call onHide only once, until the direction reverses.
            if (dy > 0 && this.fragment.firstRun) {
                this.fragment.firstRun = false;
                VisibilityListener visibilityListener = this.fragment.refresher;
                if (visibilityListener != null) {
                    visibilityListener.onShow();
                    return;
                }
                return;
            }
            if (dy >= 0 || this.fragment.firstRun) {
                return;
            }
            this.fragment.firstRun = true;
            VisibilityListener visibilityListener2 = this.fragment.refresher;
            if (visibilityListener2 != null) {
                visibilityListener2.onHide();
            }
        }
    }
}
