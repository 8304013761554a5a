/*
 * Reacts to the result of verifying the OTP in TordeTecActivity: it dismisses the activity's
 * dialog and shows the error or non-200 message on failure. On status 200 it shows a completion
 * message, sets RESULT_OK and finishes the activity.
 */
package tordetec;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.tordeTec.TordeTecActivity;

public final class VerificationCompleteHandler extends Lambda implements Function1 {

    public final TordeTecActivity activity;

    public VerificationCompleteHandler(TordeTecActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult)obj;
        TordeTecActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error)result).message, false, false);

        } else if (result instanceof ApiResult.Success) {
            BaseResponse body = (BaseResponse)((ApiResult.Success)result).data;
            if (body.getStatus() == 200) {
                CommonUtilsKt.showMessage(activity, "OTP verification complete", false, false);
                // The result is set before finish, so the activity that started this one receives
                // RESULT_OK when it closes; no data intent is attached.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                CommonUtilsKt.showMessage(activity, body.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }

}
