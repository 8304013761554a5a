/*
 * Reacts to one ApiResult on the rating screen. The activity's loading dialog is closed first,
 * whatever the outcome. An Error shows a warning dialog with a close button. A Success is read as
 * a BaseResponse: a body status of 200 runs the stored SubmitRatingAction, and any other status
 * shows the server's message. A result that is neither Error nor Success only closes the dialog.
 */
package app.callbacks2;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.SubmitRatingAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the API result: shows an error dialog or message, or runs the
 * callback when the response status is 200.
 */
public final class AuthResultHandler extends Lambda implements Function1 {

    public final RateReviewActivity activity;
    public final SubmitRatingAction callback;

    public AuthResultHandler(RateReviewActivity activity, SubmitRatingAction callback) {
        super(1);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object resultObj) {
        ApiResult result = (ApiResult) resultObj;
        RateReviewActivity activity = this.activity;
        // Dismissed before branching, so the dialog goes away on every path.
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result instanceof ApiResult.Error) {
            String title = activity.getString(R.string.warning);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String msg = activity.getString(R.string.subscription_api_error);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            String positiveBtn = activity.getString(R.string.close);
            Intrinsics.checkNotNullExpressionValue(positiveBtn, "getString(...)");
            // Only title, message and close-button text are supplied; the other option slots are
            // left null.
            CommonUtilsKt.showConfirmDialog(activity, title, msg, null, positiveBtn, null, null, 52);
        } else if (result instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) result).data;
            // Success data must be a BaseResponse, or this cast throws ClassCastException; null
            // data fails at getStatus below.
            BaseResponse response = (BaseResponse) data;
            // This checks the status field in the body, not the HTTP code. For example, 200 runs
            // the callback, while 400 shows response.getMessage().
            if (response.getStatus() == 200) {
                this.callback.invoke();
            } else {
                CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
