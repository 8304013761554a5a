/*
 * Reacts to a choice in the payment-number picker on the institution payment screen when a
 * PaymentOption is already known. On a NumberSelectedInteraction it stores the chosen number on
 * the screen and shows a loading indicator. It then calls processPayment with a
 * PaymentTokenHandler carrying the screen, that number, the index and the option. Any other
 * interaction is ignored and Unit is returned.
 */
package app.payment.callbacks;

import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentNumberSelectHandler extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    public final int position;
    public final PaymentOption option;

    public PaymentNumberSelectHandler(ClaimInstitutionPayActivity claimInstitutionPayActivity, int i, PaymentOption paymentOption) {
        super(1);
        this.activity = claimInstitutionPayActivity;
        this.position = i;
        this.option = paymentOption;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PaymentInteraction interaction = (PaymentInteraction) obj;
        // A null interaction throws NullPointerException before the type check.
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction selected = (PaymentInteraction.NumberSelectedInteraction) interaction;
            ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
            // The field is set first, because the handler below is built from the screen's
            // paymentNumber and not from the interaction.
            claimInstitutionPayActivity.paymentNumber = selected.paymentNumber;
            CommonUtilsKt.showActivityLoading(claimInstitutionPayActivity, null, 0.0f, 3);
            // Reading paymentNumber back right after writing it gives the handler the number just
            // selected.
            claimInstitutionPayActivity.processPayment(new PaymentTokenHandler(claimInstitutionPayActivity, claimInstitutionPayActivity.paymentNumber, this.position, this.option, 0));
        }
        return Unit.INSTANCE;
    }
}
