/*
 * Submits the payment on the regular pay screen. It sends the stored reference, phone number and
 * external id, the amount as whole-number text, the option id and the activity's selected
 * specialty, then continues with a PayViaReferenceCallback.
 */
package app.consultation3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.PayViaActivity;

public final class PayViaPaymentStartAction extends Lambda implements Function0 {
    public final PayViaActivity activity;
    public final String referenceId;
    public final String phoneNumber;
    public final String externalId;
    public final double amount;
    public final PaymentOption paymentOption;

    public PayViaPaymentStartAction(PayViaActivity payViaActivity, String str, String str2, String str3, double d10, PaymentOption paymentOption) {
        super(0);
        this.activity = payViaActivity;
        this.referenceId = str;
        this.phoneNumber = str2;
        this.externalId = str3;
        this.amount = d10;
        this.paymentOption = paymentOption;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The int cast drops the fraction toward zero, e.g. 1500.75 becomes "1500". The callback
        // still receives the full double.
        String valueOf = String.valueOf((int) this.amount);
        int id2 = this.paymentOption.getId();
        PayViaActivity payViaActivity = this.activity;
        String str = payViaActivity.selectedSpecialty;
        // The callback keeps externalId as its first string, which it later passes as the last
        // argument of requestMtnPayment. It also keeps the phone number and amount for the pending
        // display.
        PayViaReferenceCallback payViaReferenceCallback = new PayViaReferenceCallback(payViaActivity, this.externalId, this.phoneNumber, this.amount);
        this.activity.submitPayment(this.referenceId, this.phoneNumber, this.externalId, valueOf, id2, str, payViaReferenceCallback);
        return Unit.INSTANCE;
    }
}
