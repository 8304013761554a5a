/*
 * Scroll listener that drives paging and a controls-visible flag for the notification list. On a
 * downward scroll that reaches the end of the list while no load is running, it may advance the
 * page, mark loading, add a loading row and request that page. The request carries two callbacks,
 * RemoveLoadingItemCallback and AppendNextPageCallback, each of which removes the last row. A
 * scroll larger than 20 pixels can also change the activity's controlsVisible flag.
 */
package com.ixrevio.ui.notificationHistory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.NotificationModel;

import java.util.ArrayList;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonObject;

public final class NotificationScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationActivity activity;
    public final LinearLayoutManager layoutManager;

    public NotificationScrollListener(NotificationActivity activity, LinearLayoutManager linearLayoutManager) {
        this.activity = activity;
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i8, int i10) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i8, i10);
        NotificationActivity notificationActivity = this.activity;
        // Only downward scrolls (positive dy) can trigger a load. Upward scrolls, or scrolls with
        // no vertical movement, go straight to the controls check.
        if (i10 > 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            notificationActivity.visibleItemCount = linearLayoutManager.getChildCount();
            notificationActivity.totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // End-of-list test: 8 visible children starting at position 12 in 20 items give 8 + 12
            // >= 20, so a load is considered. While isLoading is true, no further request starts.
            if (!notificationActivity.isLoading && notificationActivity.visibleItemCount + firstVisibleItemPosition >= notificationActivity.totalItemCount) {
                NotificationActivity.NotificationAdapter notificationAdapter = notificationActivity.adapter;
                if (notificationAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList arrayList = new ArrayList();
                for (Object next : notificationAdapter.items) {
                    // Header rows are left out of this count, so only non-header rows are compared
                    // with pageSize.
                    if (!((NotificationModel.Paging.NotificationData) next).isHeader()) {
                        arrayList.add(next);
                    }
                }
                // The load runs only when that count is below pageSize. page is raised before the
                // call so loadNotifications receives the new number, and isLoading blocks repeated
                // requests from later scroll events.
                if (arrayList.size() < notificationActivity.pageSize) {
                    notificationActivity.page++;
                    notificationActivity.isLoading = true;
                    NotificationActivity.NotificationAdapter notificationAdapter2 = notificationActivity.adapter;
                    if (notificationAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList<NotificationModel.Paging.NotificationData> arrayList2 = notificationAdapter2.items;
                    // Loading row at the end of the list; the page callbacks remove it again
                    arrayList2.add(arrayList2.size(), new NotificationModel.Paging.NotificationData("", 0, "", "", -1, "", "null", "", "", "", null, new JsonObject(MapsKt.emptyMap()), false, false));
                    NotificationActivity.NotificationAdapter notificationAdapter3 = notificationActivity.adapter;
                    if (notificationAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Notified at the new last index after adding, so the loading row appears at
                    // the bottom.
                    notificationAdapter3.notifyItemInserted(notificationAdapter3.items.size() - 1);
                    notificationActivity.loadNotifications(notificationActivity.page, new RemoveLoadingItemCallback(notificationActivity), new AppendNextPageCallback(notificationActivity));
                }
            }
        }
        // Movements of 20 or less leave controlsVisible as it is. A larger downward scroll clears
        // it when set, a larger upward scroll sets it when cleared, and all other cases return
        // unchanged.
        if (Math.abs(i10) > 20) {
            if (i10 <= 0 || !notificationActivity.controlsVisible) {
                if (i10 < 0 && !notificationActivity.controlsVisible) {
                    notificationActivity.controlsVisible = true;
                    return;
                }
                return;
            }
            notificationActivity.controlsVisible = false;
        }
    }
}
