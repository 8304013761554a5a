package labpayment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.ui.lab.labPaymentOverview.LabPaymentOverviewActivity;

/**
 * Written from its callers: the two result launchers of LabPaymentOverviewActivity, handled as
 * PinLabPaymentOverviewActivity's PayResultCallback handles its own. Kind 0
 * (notificationPermissionLauncher): RESULT_OK presses the pay button again, any other result shows
 * the checkout's message. Kind 1 (activityResultLauncher, PayViaActivity): RESULT_OK is passed back
 * to the caller and the screen closes; any other result leaves it open.
 */
public final class OverviewResultCallback implements ActivityResultCallback<ActivityResult> {
    public final LabPaymentOverviewActivity activity;
    public final int kind;

    public OverviewResultCallback(LabPaymentOverviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        LabPaymentOverviewActivity activity = this.activity;
        if (this.kind == 0) {
            if (result.getResultCode() == -1) {
                activity.binding.btnPay.callOnClick();
            } else {
                CommonUtilsKt.showActivityMessage(activity, activity.getString(R.string.callback_adapter2_message_2), false, false);
            }
        } else if (result.getResultCode() == -1) {
            activity.setResult(-1);
            activity.finish();
        }
    }
}
