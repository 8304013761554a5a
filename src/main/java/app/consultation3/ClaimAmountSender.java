/*
 * Defers starting a payment on the claim screen until invoked. invoke passes the stored amount as
 * decimal text to startPaymentOption, and the mode chooses which option index goes with it.
 */
package app.consultation3;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClaimAmountSender extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final ClaimInsurancePayViaActivity activity;
    public final int amount;

    public ClaimAmountSender(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int i, int i2) {
        super(0);
        this.mode = i2;
        this.activity = claimInsurancePayViaActivity;
        this.amount = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // labOrderOption is read when invoke runs, not when the sender is built.
                this.activity.startPaymentOption(this.activity.labOrderOption, String.valueOf(this.amount));
                break;
            default:
                int i = this.amount;
                // Any mode other than 0 uses option index 1. For example, amount 2500 becomes
                // startPaymentOption(1, "2500").
                this.activity.startPaymentOption(1, String.valueOf(i));
                break;
        }
        return Unit.INSTANCE;
    }
}
