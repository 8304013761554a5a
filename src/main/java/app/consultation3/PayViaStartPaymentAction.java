/*
 * No-argument action that starts an Orange payment from PayViaActivity. It stores the payer name,
 * email and phone on the activity and picks the payable amount. It also formats a string resource
 * with the activity's access token. It then calls startOrangePayment with a
 * PayViaStartOrangeStatusHandler that handles the returned status.
 */
package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayViaStartPaymentAction extends Lambda implements Function0 {
    public final double $amount;
    public final PayViaActivity $activity;
    public final String $payerEmail;
    public final String $payerName;
    public final String $payerPhone;
    public final PaymentNumber $paymentNumber;

    public PayViaStartPaymentAction(PayViaActivity payViaActivity, String str, String str2, String str3, double d4, PaymentNumber paymentNumber) {
        super(0);
        this.$activity = payViaActivity;
        this.$payerName = str;
        this.$payerEmail = str2;
        this.$payerPhone = str3;
        this.$amount = d4;
        this.$paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke() {
        PayViaActivity payViaActivity = this.$activity;
        payViaActivity.payerName = this.$payerName;
        payViaActivity.payerEmail = this.$payerEmail;
        payViaActivity.payerPhone = this.$payerPhone;
        // The doctor's Orange discount price is used when one is available. Otherwise the amount
        // is cut toward zero by the int cast, so 2500.75 becomes "2500".
        String orangeDiscountPayable = payViaActivity.doctorAbout.isOrangeDiscountAvailable() ? this.$activity.doctorAbout.getOrangeDiscountPayable() : String.valueOf((int) this.$amount);
        PaymentNumber paymentNumber = this.$paymentNumber;
        String phoneNumber = paymentNumber.getPhoneNumber();
        String accessToken = this.$activity.accessToken;
        String string = this.$activity.getString(2131952629, accessToken);
        PayViaActivity payViaActivity2 = this.$activity;
        // The status handler gets the same amount string sent to startOrangePayment, so PENDING
        // handling shows the amount that was requested.
        PayViaActivity.startOrangePayment(payViaActivity2, this.$payerName, this.$payerEmail, this.$payerPhone, phoneNumber, accessToken, orangeDiscountPayable, string, new PayViaStartOrangeStatusHandler(payViaActivity2, paymentNumber, orangeDiscountPayable));
        return Unit.INSTANCE;
    }
}
