/*
 * Receives the access token for a PayViaActivity payment, stores it on the activity and starts the
 * account check for the selected number through checkMtnAccount, with a PayViaAccountCheckCallback
 * carrying the token, amount and payment option to handle the result.
 */
package app.consultation3;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayViaMtnTokenCallback extends Lambda implements Function1 {

    public final PayViaActivity activity;

    public final PaymentNumber paymentNumber;

    public final int amount;

    public final PaymentOption paymentOption;

    public PayViaMtnTokenCallback(PayViaActivity payViaActivity, PaymentNumber paymentNumber, int i, PaymentOption paymentOption) {
        super(1);
        this.activity = payViaActivity;
        this.paymentNumber = paymentNumber;
        this.amount = i;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "accessToken");
        PayViaActivity payViaActivity = this.activity;
        // The token is kept on the activity before the check so later calls can reuse it; it is
        // also the second PayViaAccountCheckCallback argument, which that class stores as
        // accountHolderId.
        payViaActivity.accessToken = str;
        PayViaActivity.checkMtnAccount(payViaActivity, this.paymentNumber.mtnPhoneNumber(), str, new PayViaAccountCheckCallback(payViaActivity, str, this.amount, this.paymentOption));
        return Unit.INSTANCE;
    }
}
