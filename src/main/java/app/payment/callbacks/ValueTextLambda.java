/*
 * Defers a pay action on one of two screens, passing the stored number as decimal text: kind 0
 * calls the institution screen's onPayClicked, and any other kind calls startPaymentOption on the
 * insurance screen with its labOrderOption.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueTextLambda extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity target;
    public final int value;

    /**
     * Arguments arrive as (screen, value, kind), so the kind is the last parameter.
     */
    public ValueTextLambda(BaseActivity activity, int i, int i2) {
        super(0);
        this.kind = i2;
        this.target = activity;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.value;
        BaseActivity activity = this.target;
        switch (this.kind) {
            case 0:
                // Example: value 2 reaches onPayClicked as the string "2".
                ClaimInstitutionPayActivity.onPayClicked((ClaimInstitutionPayActivity) activity, String.valueOf(i));
                return unit;
            default:
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) activity;
                // labOrderOption is read from the screen when invoke runs, not when this object is
                // built, so later changes to it are picked up.
                claimInsurancePayViaActivity.startPaymentOption(claimInsurancePayViaActivity.labOrderOption, String.valueOf(i));
                return unit;
        }
    }
}
