/*
 * Deferred payment step used by two screens; the constructor chosen fixes the mode. The claim
 * constructor sets mode 0 and keeps a PaymentNumber as payload, and invoke hands the stored values
 * to PayReferenceCallback.observePaymentStatus. The PayViaActivity constructor sets mode 1 and
 * keeps a PaymentOption, and invoke calls payWithMtn with the amount as text, the option id and
 * the activity's transactionId, passing a PayViaTokenCallback for the result.
 */
package app.consultation3;

import app.callbacks2.BaseActivity;
import app.payment.callbacks.PayReferenceCallback;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayViaOptionSubmitter extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final BaseActivity owner;
    public final String referenceId;
    public final String externalId;
    public final String payToken;
    /**
     * Holds a PaymentNumber in mode 0 and a PaymentOption in mode 1. invoke casts according to the
     * mode, so the two must match.
     */
    public final Object payload;
    public final int amount;

    public PayViaOptionSubmitter(int i, PaymentNumber paymentNumber, ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str, String str2, String str3) {
        super(0);
        this.mode = 0;
        this.owner = claimInsurancePayViaActivity;
        this.referenceId = str;
        this.externalId = str2;
        this.payToken = str3;
        this.payload = paymentNumber;
        this.amount = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String str = this.externalId;
                String str2 = this.payToken;
                ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) this.owner;
                String str3 = this.referenceId;
                PaymentNumber paymentNumber = (PaymentNumber) this.payload;
                PayReferenceCallback.observePaymentStatus(this.amount, paymentNumber, activity, str3, str, str2);
                break;
            default:
                int i = this.amount;
                String string = String.valueOf(i);
                int id = ((PaymentOption) this.payload).getId();
                PayViaActivity activity2 = (PayViaActivity) this.owner;
                // transactionId is read at invoke time, so the value current when the step runs is
                // the one sent.
                String name = activity2.transactionId;
                PayViaTokenCallback payViaTokenCallback = new PayViaTokenCallback(activity2, this.payToken, this.externalId, i, 1);
                ((PayViaActivity) this.owner).payWithMtn(this.referenceId, this.externalId, this.payToken, string, id, name, payViaTokenCallback);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * PayViaAccountCheckHandler calls this constructor, passing the id type, the account holder id
     * and its own stored externalId as the three strings.
     */
    public PayViaOptionSubmitter(PayViaActivity payViaActivity, String str, String str2, String str3, int i, PaymentOption paymentOption) {
        super(0);
        this.mode = 1;
        this.owner = payViaActivity;
        this.referenceId = str;
        this.externalId = str2;
        this.payToken = str3;
        this.amount = i;
        this.payload = paymentOption;
    }
}
