/*
 * Starts one of two claim insurance steps, chosen by the mode given at construction. Mode 0 opens
 * the payment option for the activity's labOrderOption with a zero amount. Any other mode calls
 * verifyMtnPaymentStatus with a ClaimPendingMtnStatusHandler to receive the result.
 */
package app.consultation3;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ClaimInsuranceStartAction extends Lambda implements Function0 {

    public final ClaimInsurancePayViaActivity activity;

    public final int mode;

    public ClaimInsuranceStartAction(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = claimInsurancePayViaActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
                // The amount here is the text "0.00", while ClaimInsuranceCancelAction passes
                // "0.0" for option 1.
                claimInsurancePayViaActivity.startPaymentOption(claimInsurancePayViaActivity.labOrderOption, "0.00");
                return Unit.INSTANCE;
            // Any mode other than 0, such as 1, reaches this branch.
            default:
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity2 = this.activity;
                // Verification is skipped if the activity is finishing or destroyed, or if
                // StringsKt.isBlank returns true for partnerName, patientName or payerName.
                if (!claimInsurancePayViaActivity2.isFinishing() && !claimInsurancePayViaActivity2.isDestroyed() && !StringsKt.isBlank(claimInsurancePayViaActivity2.partnerName) && !StringsKt.isBlank(claimInsurancePayViaActivity2.patientName) && !StringsKt.isBlank(claimInsurancePayViaActivity2.payerName)) {
                    // patientName is passed before partnerName; payerName is checked above but is
                    // not passed on.
                    claimInsurancePayViaActivity2.verifyMtnPaymentStatus(new ClaimPendingMtnStatusHandler(claimInsurancePayViaActivity2), claimInsurancePayViaActivity2.patientName, claimInsurancePayViaActivity2.partnerName);
                }
                return Unit.INSTANCE;
        }
    }
}
