/*
 * Confirms a claim insurance payment through payWithOrangeMoney. It copies the payer details into
 * the activity, works out the amount text, builds a message and passes a
 * ClaimInsuranceOrangePayCallback to receive the payment status. The same amount text goes both to
 * the payment request and to that callback, so the pending screen shows the amount that was
 * requested.
 */
package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsuranceConfirmAction extends Lambda implements Function0 {

    public final ClaimInsurancePayViaActivity activity;

    public final String payerName;

    public final String payerEmail;

    public final String payerPhone;

    public final int amount;

    public final PaymentNumber paymentNumber;

    public ClaimInsuranceConfirmAction(
            int i,
            PaymentNumber paymentNumber,
            ClaimInsurancePayViaActivity claimInsurancePayViaActivity,
            String str,
            String str2,
            String str3
    ) {
        super(0);
        this.activity = claimInsurancePayViaActivity;
        this.payerName = str;
        this.payerEmail = str2;
        this.payerPhone = str3;
        this.amount = i;
        this.paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke() {
        String str = this.payerName;
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        // The three payer values are stored in the activity fields pendingReference,
        // specialityInput and insuranceNumber, in that order, before the request is made, so later
        // steps reading those fields already see them.
        claimInsurancePayViaActivity.pendingReference = str;
        claimInsurancePayViaActivity.specialityInput = this.payerEmail;
        claimInsurancePayViaActivity.insuranceNumber = this.payerPhone;
        String str2 = claimInsurancePayViaActivity.transactionId;
        // When the doctor has a discount available, its payable string replaces the amount;
        // otherwise the int is turned into text, e.g. amount 2000 gives "2000".
        String valueOf = claimInsurancePayViaActivity.doctorAbout.isOrangeDiscountAvailable() ? claimInsurancePayViaActivity.doctorAbout.getOrangeDiscountPayable() : String.valueOf(this.amount);
        PaymentNumber paymentNumber = this.paymentNumber;
        String phoneNumber = paymentNumber.getPhoneNumber();
        // The message resource is formatted with the amount text, the activity's transactionId and
        // the doctor's name, in that order.
        String string = claimInsurancePayViaActivity.getString(2131952629, valueOf, str2, claimInsurancePayViaActivity.doctorAbout.getName());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ClaimInsurancePayViaActivity.payWithOrangeMoney(
                this.activity,
                this.payerName,
                this.payerEmail,
                this.payerPhone,
                phoneNumber,
                str2,
                valueOf,
                string,
                new ClaimInsuranceOrangePayCallback(claimInsurancePayViaActivity, this.amount, paymentNumber, valueOf)
        );
        return Unit.INSTANCE;
    }
}
