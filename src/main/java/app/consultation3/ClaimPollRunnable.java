/*
 * Runnable posted with a delay to run the next MTN status poll. Mode 0 polls for a
 * ClaimInsurancePayViaActivity owner, and any other mode polls for a PayViaActivity owner.
 */
package app.consultation3;

import app.callbacks2.BaseActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;

public final class ClaimPollRunnable implements Runnable {
    public final int mode;
    public final BaseActivity owner;

    public ClaimPollRunnable(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.owner = baseActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The owner must match the mode, or the cast throws ClassCastException.
                ClaimInsurancePayViaActivity.pollMtnPaymentStatus((ClaimInsurancePayViaActivity) this.owner);
                break;
            default:
                PayViaActivity.pollMtnPaymentStatus((PayViaActivity) this.owner);
                break;
        }
    }
}
