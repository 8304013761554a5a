/*
 * Handles a payment-number choice on the claim pay screen for one payment option. A
 * NumberSelectedInteraction stores the number on the activity, shows a loading indicator and
 * requests an auth token. The token request's AccessTokenCallback carries the number, the amount
 * and the option. Other interaction types are ignored.
 */
package app.consultation3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.payment.callbacks2.AccessTokenCallback;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.PaymentOption;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

public final class ClaimPaymentOptionInteractionHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;
    public final int amount;
    public final PaymentOption paymentOption;

    public ClaimPaymentOptionInteractionHandler(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int i10, PaymentOption paymentOption) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
        this.amount = i10;
        this.paymentOption = paymentOption;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PaymentInteraction paymentInteraction = (PaymentInteraction) obj;
        // Throws if the interaction is null.
        Intrinsics.checkNotNullParameter(paymentInteraction, "interaction");
        if (paymentInteraction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction numberSelectedInteraction = (PaymentInteraction.NumberSelectedInteraction) paymentInteraction;
            ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
            // The chosen number is stored on the activity and also kept locally for the token
            // callback.
            PaymentNumber number = claimInsurancePayViaActivity.paymentNumber = numberSelectedInteraction.paymentNumber;
            CommonUtilsKt.showActivityLoading(claimInsurancePayViaActivity, null, 0.0F, 3);
            // Unlike the plain number handler, this path calls fetchAuthToken and carries the
            // payment option forward to the next step.
            claimInsurancePayViaActivity.fetchAuthToken(new AccessTokenCallback(claimInsurancePayViaActivity, number, this.amount, this.paymentOption, 1));
        }
        return Unit.INSTANCE;
    }
}
