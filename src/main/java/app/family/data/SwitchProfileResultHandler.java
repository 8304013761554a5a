/*
 * Handles the API result of a profile switch. It first calls dismissActivityDialog, then shows the
 * error message on failure or an alert with the server message on a non-200 status. On status 200
 * it passes the response data to SwitchProfileSuccessHandler.
 */
package app.family.data;

import app.support.CommonUtilsKt;
import app.ssl.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.SwitchProfileResponse;

public final class SwitchProfileResultHandler extends Lambda implements Function1 {
    public final FamilySwitchDialog dialog;
    public final SwitchProfileSuccessHandler onSwitchSuccess;

    public SwitchProfileResultHandler(FamilySwitchDialog dialog, SwitchProfileSuccessHandler onSwitchSuccess) {
        super(1);
        this.dialog = dialog;
        this.onSwitchSuccess = onSwitchSuccess;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke2((ApiResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(ApiResult result) {
        // Called ahead of the branches, so it happens on every outcome.
        CommonUtilsKt.dismissActivityDialog(this.dialog.activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(this.dialog.activity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            SwitchProfileResponse data = (SwitchProfileResponse) ((ApiResult.Success) result).data;
            // A successful call can still carry a failing status in its body; only exactly 200
            // reaches the success handler.
            if (data.getStatus() != 200) {
                CommonUtilsKt.showSimpleAlertDialog(this.dialog.activity, null, data.getMessage(), false, null, null, 61);
            } else {
                this.onSwitchSuccess.invoke(data.getData());
            }
        }
    }
}
