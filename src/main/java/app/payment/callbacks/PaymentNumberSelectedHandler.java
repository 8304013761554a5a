/*
 * Reacts to an interaction on the institution payment screen. When a payment number is chosen, it
 * records that number on the activity, shows a loading indicator and requests an access token. The
 * number and the index fixed at construction are handed to an AccessTokenCallback, which continues
 * the flow.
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

public final class PaymentNumberSelectedHandler extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    public final int index;

    public PaymentNumberSelectedHandler(ClaimInstitutionPayActivity activity, int index) {
        super(1);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentInteraction paymentInteraction = (PaymentInteraction) obj;
        Intrinsics.checkNotNullParameter(paymentInteraction, "interaction");
        // Any other interaction kind is ignored, and the call still returns Unit.
        if (paymentInteraction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction numberSelectedInteraction = (PaymentInteraction.NumberSelectedInteraction) paymentInteraction;
            ClaimInstitutionPayActivity baseActivity = this.activity;
            PaymentNumber paymentNumber = numberSelectedInteraction.paymentNumber;
            // The choice is stored on the activity before the loading indicator and the token
            // request begin.
            baseActivity.selectedPaymentNumber = paymentNumber;
            CommonUtilsKt.showActivityLoading(baseActivity, null, 0.0f, 3);
            int index = this.index;
            baseActivity.fetchAccessToken(new AccessTokenCallback(baseActivity, index, paymentNumber));
        }
        return Unit.INSTANCE;
    }
}
