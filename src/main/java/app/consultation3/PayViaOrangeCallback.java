/*
 * Single-argument callback in PayViaActivity's Orange payment flow. When the doctor offers a free
 * Orange call, it shows loading and runs a NavigationAction on the activity. Otherwise it requests
 * an access token for the received string and continues through PayViaOrangeTokenCallback, passing
 * the captured amount and payment number.
 */
package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;

import app.payment.callbacks.NavigationAction;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayViaOrangeCallback extends Lambda implements Function1 {
    public final double $amount;
    public final PayViaActivity $activity;
    public final PaymentNumber $paymentNumber;

    public PayViaOrangeCallback(PayViaActivity payViaActivity, double d4, PaymentNumber paymentNumber) {
        super(1);
        this.$activity = payViaActivity;
        this.$amount = d4;
        this.$paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the string given both to withAccessToken and to the token callback.
        String str = (String) obj;
        if (this.$activity.doctorAbout.isOrangeFreeCall()) {
            CommonUtilsKt.showActivityLoading(this.$activity, null, 0.0F, 3);
            this.$activity.executeAction(new NavigationAction(this.$activity, 8));
        } else {
            double d4 = this.$amount;
            PaymentNumber paymentNumber = this.$paymentNumber;
            PayViaActivity payViaActivity = this.$activity;
            // Otherwise an access token is obtained for the phone, and PayViaOrangeTokenCallback then
            // cancels any pending payment and starts a new one.
            PayViaActivity.withAccessToken(new PayViaOrangeTokenCallback(payViaActivity, str, d4, paymentNumber), payViaActivity, str);
        }
        return Unit.INSTANCE;
    }
}
