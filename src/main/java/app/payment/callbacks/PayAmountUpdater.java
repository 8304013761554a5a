/*
 * Zero-argument callback shared by two payment screens, where kind chooses which activity target
 * must be and what is done with the amount.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayAmountUpdater extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity target;
    public final int amount;

    public PayAmountUpdater(BaseActivity target, int amount, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        int amount = this.amount;
        // kind 0 expects target to be a ClaimInstitutionPayActivity and sets its payable amount.
        // Every other kind expects a ClaimInsurancePayViaActivity and starts its lab-order payment
        // option, so a mismatched kind and target throws ClassCastException.
        switch (this.kind) {
            case 0:
                // The amount travels as decimal text, for example 1500 becomes "1500".
                String valueOf = String.valueOf(amount);
                ClaimInstitutionPayActivity.updatePayableAmount((ClaimInstitutionPayActivity) this.target, valueOf);
                return Unit.INSTANCE;
            default:
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.target;
                claimInsurancePayViaActivity.startPaymentOption(claimInsurancePayViaActivity.labOrderOption, String.valueOf(amount));
                return Unit.INSTANCE;
        }
    }
}
