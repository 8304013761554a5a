/*
 * Runnable that ClaimInsurancePollHandler posts with a five-second delay after a pending status.
 * Running it calls the static pollPaymentStatus on the stored activity for every kind.
 */
package app.consultation3;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

public final class ClaimInsuranceRefreshTask implements Runnable {
    public final ClaimInsurancePayViaActivity activity;
    public final int kind;

    public ClaimInsuranceRefreshTask(ClaimInsurancePayViaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ClaimInsurancePayViaActivity.pollPaymentStatus(this.activity);
                break;
            default:
                ClaimInsurancePayViaActivity.pollPaymentStatus(this.activity);
                break;
        }
    }
}
