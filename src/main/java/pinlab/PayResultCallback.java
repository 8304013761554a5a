package pinlab;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.ui.labOderDraft.pinLab.paymentSummary.PinLabPaymentOverviewActivity;

/**
 * Written from its callers: the two result launchers of PinLabPaymentOverviewActivity, handled as
 * the popular lab test checkout (the newer version of this screen) handles its own. Kind 0
 * (payLauncher): RESULT_OK presses the pay button again, any other result shows the checkout's
 * message. Kind 1 (payViaLauncher, PayViaActivity): RESULT_OK is passed back to the caller and the
 * screen closes; any other result leaves it open.
 */
public final class PayResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PinLabPaymentOverviewActivity activity;
    public final int kind;

    public PayResultCallback(PinLabPaymentOverviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        PinLabPaymentOverviewActivity activity = this.activity;
        if (this.kind == 0) {
            if (result.getResultCode() == -1) {
                activity.screen.btnPay.callOnClick();
            } else {
                CommonUtilsKt.showActivityMessage(activity, activity.getString(R.string.callback_adapter2_message_2), false, false);
            }
        } else if (result.getResultCode() == -1) {
            activity.setResult(-1);
            activity.finish();
        }
    }
}
