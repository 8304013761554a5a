/*
 * A no-argument callback that restarts a payment on ClaimInstitutionPayActivity by calling
 * startPayment with the stored amount as decimal text.
 */
package app.payment.callbacks;

import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstitutionPayRetry extends Lambda implements Function0 {
    public final int variant;
    public final ClaimInstitutionPayActivity activity;
    public final int amount;

    public InstitutionPayRetry(ClaimInstitutionPayActivity claimInstitutionPayActivity, int amount, int variant) {
        super(0);
        this.variant = variant;
        this.activity = claimInstitutionPayActivity;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        // Both branches are identical. Whatever the variant, an amount of 1500 reaches
        // startPayment as "1500", and a negative amount keeps its sign, as in "-1500".
        switch (this.variant) {
            case 0:
                String format = String.valueOf(this.amount);
                ClaimInstitutionPayActivity.startPayment(claimInstitutionPayActivity, format);
                return Unit.INSTANCE;
            default:
                String amountString = String.valueOf(this.amount);
                ClaimInstitutionPayActivity.startPayment(claimInstitutionPayActivity, amountString);
                return Unit.INSTANCE;
        }
    }
}
