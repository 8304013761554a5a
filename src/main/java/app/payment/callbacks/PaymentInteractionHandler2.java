/*
 * Reacts to a choice made in the payment-number picker on the institution payment screen. Only a
 * NumberSelectedInteraction has an effect: the chosen number is stored on the screen, a loading
 * indicator is shown, and startPaymentFlow runs with a PaymentLauncher holding the screen, the
 * index and that number. Any other interaction is ignored.
 */
package app.payment.callbacks;

import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentInteractionHandler2 extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    public final int position;

    public PaymentInteractionHandler2(ClaimInstitutionPayActivity claimInstitutionPayActivity, int i) {
        super(1);
        this.activity = claimInstitutionPayActivity;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PaymentInteraction interaction = (PaymentInteraction) obj;
        // A null interaction throws NullPointerException here, before any type check.
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction numberSelectedInteraction = (PaymentInteraction.NumberSelectedInteraction) interaction;
            ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
            PaymentNumber paymentNumber = numberSelectedInteraction.paymentNumber;
            // The number is stored on the screen before the flow starts, so later steps reading
            // paymentNumber see the same selection as the launcher.
            claimInstitutionPayActivity.paymentNumber = paymentNumber;
            CommonUtilsKt.showActivityLoading(claimInstitutionPayActivity, null, 0.0f, 3);
            // The PaymentLauncher gets the number captured in the local variable, so a later
            // change to the screen field does not alter it.
            claimInstitutionPayActivity.startPaymentFlow(new PaymentLauncher(claimInstitutionPayActivity, position, paymentNumber, 0));
        }
        return Unit.INSTANCE;
    }
}
