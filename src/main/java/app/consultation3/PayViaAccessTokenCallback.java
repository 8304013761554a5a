/*
 * Receives an access token on the regular pay screen and passes it to
 * PayViaActivity.fetchAccessToken. A PayViaNumberSubmitter carrying that token, the chosen number
 * and the amount goes with it.
 */
package app.consultation3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.ixrevio.ui.consultation.PayViaActivity;

public final class PayViaAccessTokenCallback extends Lambda implements Function1 {
    public final PayViaActivity activity;
    public final PaymentNumber paymentNumber;
    public final int amount;

    public PayViaAccessTokenCallback(PayViaActivity payViaActivity, PaymentNumber paymentNumber, int i10) {
        super(1);
        this.activity = payViaActivity;
        this.paymentNumber = paymentNumber;
        this.amount = i10;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null token throws here, so the fetch never starts without one.
        Intrinsics.checkNotNullParameter(str, "accessToken");
        PaymentNumber paymentNumber = this.paymentNumber;
        int i10 = this.amount;
        PayViaActivity payViaActivity = this.activity;
        // The callback is the first argument and the token the last. The token is both captured in
        // the submitter and passed on directly.
        PayViaActivity.fetchAccessToken(new PayViaNumberSubmitter(payViaActivity, str, paymentNumber, i10), payViaActivity, str);
        return Unit.INSTANCE;
    }
}
