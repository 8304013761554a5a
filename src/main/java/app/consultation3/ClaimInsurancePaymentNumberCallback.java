/*
 * Reacts to the user's choice in the payment number picker for a claim insurance payment. Only a
 * NumberSelectedInteraction has an effect. It records the chosen number on the activity, shows a
 * loading indicator and asks for a session token, handing the amount and the number to
 * ClaimPayTokenCallback for the next step.
 */
package app.consultation3;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import app.payment2.PaymentInteraction;
import app.payment.callbacks.ClaimPayTokenCallback;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsurancePaymentNumberCallback extends Lambda implements Function1 {

    public final ClaimInsurancePayViaActivity activity;

    public final int amount;

    public ClaimInsurancePaymentNumberCallback(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int i) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentInteraction paymentInteraction = (PaymentInteraction) obj;
        Intrinsics.checkNotNullParameter(paymentInteraction, "interaction");
        // Every other interaction type is ignored and just returns Unit.
        if (paymentInteraction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction numberSelectedInteraction = (PaymentInteraction.NumberSelectedInteraction) paymentInteraction;
            ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
            // The number is stored before the token request, so code reading paymentNumber while
            // the request runs already sees the choice.
            claimInsurancePayViaActivity.paymentNumber = numberSelectedInteraction.paymentNumber;
            CommonUtilsKt.showActivityLoading(claimInsurancePayViaActivity, null, 0.0f, 3);
            claimInsurancePayViaActivity.fetchSessionToken(new ClaimPayTokenCallback(this.amount, numberSelectedInteraction.paymentNumber, claimInsurancePayViaActivity));
        }
        return Unit.INSTANCE;
    }
}
