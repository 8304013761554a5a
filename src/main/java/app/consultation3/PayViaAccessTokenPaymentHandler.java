/*
 * Receives an access token for an MTN payment on the regular pay screen and stores it on the
 * activity. It then verifies the account holder for the number's MTN form and continues with a
 * PayViaAccountHolderCallback.
 */
package app.consultation3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.PayViaActivity;

public final class PayViaAccessTokenPaymentHandler extends Lambda implements Function1 {
    public final PayViaActivity activity;
    public final PaymentNumber paymentNumber;
    public final double amount;
    public final PaymentOption paymentOption;

    public PayViaAccessTokenPaymentHandler(PayViaActivity payViaActivity, PaymentNumber paymentNumber, double d10, PaymentOption paymentOption) {
        super(1);
        this.activity = payViaActivity;
        this.paymentNumber = paymentNumber;
        this.amount = d10;
        this.paymentOption = paymentOption;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "accessToken");
        PayViaActivity payViaActivity = this.activity;
        // Stored before verification, so the activity holds the token for the steps that follow.
        payViaActivity.accessToken = str;
        // The token is captured in the callback's referenceId, moves on into
        // PayViaPaymentStartAction's externalId, and arrives in PayViaReferenceCallback as
        // accessToken. The double amount and the option travel with it.
        PayViaActivity.verifyAccountHolder(payViaActivity, this.paymentNumber.mtnPhoneNumber(), str, new PayViaAccountHolderCallback(payViaActivity, str, this.amount, this.paymentOption));
        return Unit.INSTANCE;
    }
}
