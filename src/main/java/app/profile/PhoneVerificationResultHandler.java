/*
 * Handles the response to a phone verification request for the editable phone verification screen.
 * It dismisses the activity's dialog first, then shows the error message for a failed call or the
 * server's message for a non-200 status, leaving the screen open in both cases. Only status 200
 * sets the result and finishes the activity.
 */
package app.profile;

import android.app.Activity;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import kotlin.jvm.functions.Function1;

public final class PhoneVerificationResultHandler extends Lambda implements Function1 {
    public final EditablePhoneVerificationActivity activity;

    public PhoneVerificationResultHandler(EditablePhoneVerificationActivity editablePhoneVerificationActivity) {
        super(1);
        this.activity = editablePhoneVerificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        EditablePhoneVerificationActivity activity = this.activity;
        // Dismissing before branching clears the dialog for every result, successful or not.
        CommonUtilsKt.dismissActivityDialog(activity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).data;
            if (baseResponse.getStatus() == 200) {
                // RESULT_OK lets the launching screen tell verification
                // succeeded.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                CommonUtilsKt.showMessage(activity, baseResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
