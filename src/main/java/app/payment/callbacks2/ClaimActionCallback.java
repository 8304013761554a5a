/*
 * A no-argument action whose kind picks the target screen. Kind 0 submits a claim on a
 * ClaimPromoCodePayActivity, and any other kind starts the lab order payment option on a
 * ClaimInsurancePayViaActivity. In both cases value is passed on as decimal text.
 */
package app.payment.callbacks2;

import app.callbacks2.BaseActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClaimActionCallback extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity target;
    public final int value;

    public ClaimActionCallback(BaseActivity target, int value, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                String valueText = String.valueOf(this.value);
                // The target must be of the class that matches kind, or the cast throws
                // ClassCastException.
                ClaimPromoCodePayActivity.submitClaim((ClaimPromoCodePayActivity) this.target, valueText);
                return Unit.INSTANCE;
            default:
                ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) this.target;
                activity.startPaymentOption(activity.labOrderOption, String.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
