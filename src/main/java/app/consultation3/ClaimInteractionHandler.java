/*
 * Reacts to a payment-number choice on the claim pay screen. Only a NumberSelectedInteraction has
 * any effect; any other interaction is ignored and Unit is returned.
 */
package app.consultation3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

public final class ClaimInteractionHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;
    public final int amount;

    public ClaimInteractionHandler(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int i10) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
        this.amount = i10;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PaymentInteraction paymentInteraction = (PaymentInteraction) obj;
        // Throws if a null interaction is delivered.
        Intrinsics.checkNotNullParameter(paymentInteraction, "interaction");
        if (paymentInteraction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction numberSelectedInteraction = (PaymentInteraction.NumberSelectedInteraction) paymentInteraction;
            ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
            // The assignment both stores the chosen number on the activity and keeps it in a local
            // variable to pass on.
            PaymentNumber number = claimInsurancePayViaActivity.paymentNumber = numberSelectedInteraction.paymentNumber;
            // The loading indicator is shown before the session-token request.
            // ClaimInsuranceAccessTokenCallback then receives the token together with the amount
            // and the chosen number.
            CommonUtilsKt.showActivityLoading(claimInsurancePayViaActivity, null, 0.0F, 3);
            claimInsurancePayViaActivity.fetchSessionToken(new ClaimInsuranceAccessTokenCallback(claimInsurancePayViaActivity, this.amount, number, 1));
        }
        return Unit.INSTANCE;
    }
}
