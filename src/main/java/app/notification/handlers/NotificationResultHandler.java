/*
 * Handles the server's answer to a request that marks a notification as read. An error result or a
 * status other than 200 shows the message on the activity, and a 200 status runs the unread-count
 * decrementer passed in at construction.
 */
package app.notification.handlers;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationResultHandler extends Lambda implements Function1 {
    public final NotificationActivity activity;
    /**
     * Runs only after the server confirms with status 200, so the local unread count changes only
     * on success.
     */
    public final NotificationActivity.NotificationAdapter.UnreadCountDecrementer reloadAction;

    public NotificationResultHandler(NotificationActivity activity, NotificationActivity.NotificationAdapter.UnreadCountDecrementer reloadAction) {
        super(1);
        this.activity = activity;
        this.reloadAction = reloadAction;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        NotificationActivity activity = this.activity;
        // Results of any other ApiResult subtype are ignored.
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
        } else if (result instanceof ApiResult.Success) {
            NotificationActivity.NotificationAdapter.UnreadCountDecrementer reloadAction = this.reloadAction;
            BaseResponse response = (BaseResponse) ((ApiResult.Success) result).data;
            if (response.getStatus() == 200) {
                reloadAction.invoke();
            } else {
                // The row was already marked read locally by the caller; a failure here only shows
                // the server message.
                CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
