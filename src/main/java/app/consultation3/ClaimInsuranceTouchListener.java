/*
 * Touch listener that turns a touch on a field of ClaimInsurancePayViaActivity into a click on the
 * insurance provider button.
 */
package app.consultation3;

import android.view.MotionEvent;
import android.view.View;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

public final class ClaimInsuranceTouchListener implements View.OnTouchListener {
    public final ClaimInsurancePayViaActivity $activity;

    public ClaimInsuranceTouchListener(ClaimInsurancePayViaActivity claimInsurancePayViaActivity) {
        this.$activity = claimInsurancePayViaActivity;
    }

    // A touch-down on the field opens the insurance provider picker.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ClaimInsurancePayViaActivity.DEFAULT_INT;
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.$activity;
        // Only the down event (action 0) is handled and consumed; every other action returns false
        // and is left to the view.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        claimInsurancePayViaActivity.binding.insuranceProviderButton.performClick();
        return true;
    }
}
