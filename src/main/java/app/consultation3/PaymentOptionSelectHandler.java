/*
 * Reacts to a payment interaction on the claim-insurance screen in the same way as
 * ClaimInsurancePayInteractionHandler, but it requests an auth token instead. It gives
 * PaymentTokenHandler the selected PaymentOption together with the index and the chosen number.
 * Only NumberSelectedInteraction does anything; other interactions return Unit and change nothing.
 */
package app.consultation3;

import app.payment.callbacks.PaymentTokenHandler;
import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentOptionSelectHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;
    public final int index;
    public final PaymentOption option;

    public PaymentOptionSelectHandler(ClaimInsurancePayViaActivity activity, int index, PaymentOption paymentOption) {
        super(1);
        this.activity = activity;
        this.index = index;
        this.option = paymentOption;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentInteraction interaction = (PaymentInteraction) obj;
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction selected = (PaymentInteraction.NumberSelectedInteraction) interaction;
            ClaimInsurancePayViaActivity activity = this.activity;
            // The number is saved on the activity before the loading indicator and the token
            // request, so it is already set when fetchAuthToken is called.
            activity.paymentNumber = selected.paymentNumber;
            CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
            activity.fetchAuthToken(new PaymentTokenHandler(activity, selected.paymentNumber, this.index, this.option, 1));
        }
        return Unit.INSTANCE;
    }
}
