/*
 * Adapts a two-string callback into a payment request. invoke builds a PayViaRequestAction from
 * the two strings plus the activity, payer phone, amount and payment number captured at
 * construction, then hands it to the activity's executeAction.
 */
package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Takes two strings. The first becomes the request's xAuthToken and the second its payToken.
 */
public final class PayViaOrangeTokenCallback extends Lambda implements Function2 {
    public final double $amount;
    public final PayViaActivity $activity;
    public final String $payerPhone;
    public final PaymentNumber $paymentNumber;

    public PayViaOrangeTokenCallback(PayViaActivity payViaActivity, String str, double d4, PaymentNumber paymentNumber) {
        // An arity of 2 matches the Function2 interface this class implements.
        super(2);
        this.$activity = payViaActivity;
        this.$payerPhone = str;
        this.$amount = d4;
        this.$paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // The constructor takes the activity, then the second string, payerPhone, the first
        // string, amount and paymentNumber, so the two invoke arguments swap places here.
        PayViaRequestAction payViaRequestAction = new PayViaRequestAction(this.$activity, str2, this.$payerPhone, str, this.$amount, this.$paymentNumber);
        int i = PayViaActivity.REQUEST_CODE;
        // The request action runs through the activity's executeAction rather than directly.
        this.$activity.executeAction(payViaRequestAction);
        // The caller always gets Unit back, never a result from the request.
        return Unit.INSTANCE;
    }
}
