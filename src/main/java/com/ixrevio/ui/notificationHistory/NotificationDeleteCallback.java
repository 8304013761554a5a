/*
 * Turns the server's answer to a notification delete into list and screen updates. An error result
 * shows a confirm dialog whose action goes through the activity's back-press dispatcher. A success
 * with status 200 removes the deleted row from the adapter and shows the empty-state container
 * once the list is empty. Any other status shows the server message, and result types other than
 * Error and Success change nothing.
 */
package com.ixrevio.ui.notificationHistory;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import app.ui.binding.DependencyBinder;
import app.ui.binding.NotificationBinding;

import android.widget.LinearLayout;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;

/**
 * Handles the result of deleting one notification. The row and its position are captured when the
 * callback is created.
 */
public final class NotificationDeleteCallback extends Lambda implements Function1 {
    public final /* synthetic */ int $position;
    public final /* synthetic */ NotificationActivity this$0;
    /**
     * Row found at the given position when the callback is created. It is null if the adapter is
     * not yet set or the position is outside the list. It lets the row be found again even if
     * other rows move before the response arrives.
     */
    private final Object $item;

    public NotificationDeleteCallback(NotificationActivity notificationActivity, int i8) {
        super(1);
        this.this$0 = notificationActivity;
        this.$position = i8;
        NotificationActivity.NotificationAdapter adapter = notificationActivity.adapter;
        // Example: created for position 3 while rows 0 to 9 exist, this stores row 3. If row 0 is
        // removed before the response, that row is then found at index 2.
        this.$item = (adapter != null && i8 >= 0 && i8 < adapter.items.size()) ? adapter.items.get(i8) : null;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            NotificationActivity notificationActivity = this.this$0;
            String title = notificationActivity.getString(R.string.something_went_wrong);
            String string = notificationActivity.getString(R.string.did_not_delete_notification);
            String okText = notificationActivity.getString(R.string.ok);
            Intrinsics.checkNotNull(title);
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(okText);
            // Passed into the dialog as an action, so when it runs the activity's back-press
            // dispatcher handles it as a back press.
            BackPressDispatcher backPressDispatcher = new BackPressDispatcher(notificationActivity);
            CommonUtilsKt.showConfirmDialog(notificationActivity, title, string, null, okText, null, backPressDispatcher, 20);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).data;
            // Only status 200 counts as deleted. Any other status leaves the list unchanged and
            // shows the server message.
            if (baseResponse.getStatus() == 200) {
                NotificationActivity.NotificationAdapter notificationAdapter = this.this$0.adapter;
                if (notificationAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The current index of the deleted row is looked up when this runs. The
                // removal and notifyItemRemoved use the same index.
                int position = this.$item != null ? notificationAdapter.items.indexOf(this.$item) : this.$position;
                // If the captured row is no longer in the list, indexOf yields -1 and both the
                // removal and the notification are skipped. indexOf compares with equals, so of
                // two equal rows the first is removed. Without a captured row, the original
                // position is used unchanged.
                if (position >= 0) {
                    notificationAdapter.items.remove(position);
                }
                NotificationActivity.NotificationAdapter notificationAdapter2 = this.this$0.adapter;
                if (notificationAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                if (position >= 0) {
                    notificationAdapter2.notifyItemRemoved(position);
                }
                NotificationActivity.NotificationAdapter notificationAdapter3 = this.this$0.adapter;
                if (notificationAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Checked after every 200 response, so removing the final row makes the
                // empty-state container visible (0 is View.VISIBLE). It is also shown when the
                // list was already empty.
                if (notificationAdapter3.items.isEmpty()) {
                    NotificationBinding notificationBinding = this.this$0.binding;
                    if (notificationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) ((DependencyBinder) notificationBinding.emptyContainer).pool).setVisibility(0);
                }
            } else {
                NotificationActivity notificationActivity2 = this.this$0;
                CommonUtilsKt.showMessage(notificationActivity2, baseResponse.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
