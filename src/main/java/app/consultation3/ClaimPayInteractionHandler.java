/*
 * Reacts to an interaction from the payment number picker on the claim screen. Only a
 * NumberSelectedInteraction has an effect: the chosen number is stored on the activity, a loading
 * indicator is shown, and an access token is requested. The token callback carries the number,
 * index and payment option on to the next step. Other interaction types return without doing
 * anything.
 */
package app.consultation3;

import app.payment.callbacks.AccessTokenHandler2;
import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimPayInteractionHandler extends Lambda<Object> implements Function1<PaymentInteraction, Object> {
    public final ClaimInsurancePayViaActivity activity;
    public final int index;
    public final PaymentOption option;

    public ClaimPayInteractionHandler(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int i, PaymentOption paymentOption) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
        this.index = i;
        this.option = paymentOption;
    }

    @Override
    public final Object invoke(PaymentInteraction paymentInteraction) {
        if (paymentInteraction instanceof PaymentInteraction.NumberSelectedInteraction) {
            ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
            PaymentInteraction.NumberSelectedInteraction numberSelectedInteraction = (PaymentInteraction.NumberSelectedInteraction) paymentInteraction;
            // The number is stored on the activity and also passed directly to the token callback,
            // so both paths see the same selection.
            claimInsurancePayViaActivity.paymentNumber = numberSelectedInteraction.paymentNumber;
            CommonUtilsKt.showActivityLoading(this.activity, null, 0.0f, 3);
            this.activity.fetchAuthToken(new AccessTokenHandler2(this.activity, numberSelectedInteraction.paymentNumber, this.index, this.option, 1));
        }
        return Unit.INSTANCE;
    }
}
