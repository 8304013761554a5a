/*
 * Handles the result of verifying the OTP entered in the forgot-password flow. It follows the same
 * steps as the OTP-request handler, but on status 200 it calls onOtpVerified instead of onOtpSent.
 */
package app.auth;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.auth.ForgotPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordPhoneResetResultHandler extends Lambda implements Function1 {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordPhoneResetResultHandler(ForgotPasswordActivity forgotPasswordActivity) {
        super(1);
        this.activity = forgotPasswordActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        // Dismissing comes first, so the loader closes whatever the result is, including one that
        // is neither Success nor Error.
        CommonUtilsKt.dismissActivityDialog(forgotPasswordActivity);
        if (apiResult instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) apiResult;
            // Only a body status of 200 lets the flow continue. Any other status shows the
            // server's message and keeps the screen as it is.
            if (((BaseResponse) success.data).getStatus() == 200) {
                ForgotPasswordActivity.onOtpVerified(forgotPasswordActivity);
            } else {
                String message = ((BaseResponse) success.data).getMessage();
                CommonUtilsKt.showMessage(forgotPasswordActivity, message, false, false);
            }
        } else if (apiResult instanceof ApiResult.Error) {
            // A failed call shows the message taken from the Error.
            String message2 = ((ApiResult.Error) apiResult).message;
            CommonUtilsKt.showMessage(forgotPasswordActivity, message2, false, false);
        }
        return Unit.INSTANCE;
    }
}
