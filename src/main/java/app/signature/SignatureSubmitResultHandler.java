/*
 * Handles the result of submitting a signature. invoke dismisses the activity's progress dialog
 * and then branches. An error, or a non-200 status, shows the message. Status 200 refreshes the
 * profile and shows a confirmation alert whose button is handled by SignatureSavedClickListener.
 */
package app.signature;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.signature.GetSignatureResponse;
import com.ixrevio.ui.signature.UploadSignatureActivity;

public final class SignatureSubmitResultHandler extends Lambda implements Function1 {
    public final UploadSignatureActivity activity;

    public SignatureSubmitResultHandler(UploadSignatureActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult apiResult = (ApiResult) result;
        UploadSignatureActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            GetSignatureResponse getSignatureResponse = (GetSignatureResponse) ((ApiResult.Success) apiResult).data;
            if (getSignatureResponse.getStatus() == 200) {
                // Asks the activity to reload the profile with a callback that discards the
                // returned data, so any effect comes from me itself rather than from this handler.
                activity.me(false, ProfileDataNoOpConsumer.INSTANCE);
                String title = activity.getString(2131951746);
                String message = activity.getString(2131953128);
                CommonUtilsKt.showSimpleAlertDialog(activity, title, message, false, null, new SignatureSavedClickListener(activity), 28);
            } else {
                CommonUtilsKt.showMessage(activity, getSignatureResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
