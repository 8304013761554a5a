/*
 * Stores the reference, external id and access code on the claim pay screen and starts an Orange
 * Money payment from the chosen number. It differs from the int-amount start action only in its
 * status callback. Here a ClaimOrangePayStringStatusHandler is built from the amount text, and on
 * success that handler reads the amount from the payment reply.
 */
package app.consultation3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

public final class ClaimPayAccountStartAction extends Lambda implements Function0 {
    public final ClaimInsurancePayViaActivity activity;
    public final String referenceId;
    public final String externalId;
    public final String accessCode;
    public final int amount;
    public final PaymentNumber paymentNumber;

    public ClaimPayAccountStartAction(int i10, PaymentNumber paymentNumber, ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str, String str2, String str3) {
        super(0);
        this.activity = claimInsurancePayViaActivity;
        this.referenceId = str;
        this.externalId = str2;
        this.accessCode = str3;
        this.amount = i10;
        this.paymentNumber = paymentNumber;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        // These writes happen before the payment call, so the activity holds the values once the
        // request is under way.
        claimInsurancePayViaActivity.pendingReference = this.referenceId;
        claimInsurancePayViaActivity.specialityInput = this.externalId;
        claimInsurancePayViaActivity.insuranceNumber = this.accessCode;
        String str = claimInsurancePayViaActivity.transactionId;
        // String.valueOf gives plain decimal text, e.g. 3000 becomes "3000". That same string is
        // the payment amount, a description argument and the status handler's display amount.
        String valueOf = String.valueOf(this.amount);
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity2 = this.activity;
        PaymentNumber paymentNumber = this.paymentNumber;
        String phoneNumber = paymentNumber.getPhoneNumber();
        // The description is formatted with the amount text, the transaction id and the doctor
        // name, in that order. checkNotNullExpressionValue throws instead of passing a null
        // description on.
        String string = claimInsurancePayViaActivity2.getString(2131952629, valueOf, str, claimInsurancePayViaActivity2.doctorAbout.getName());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ClaimOrangePayStringStatusHandler claimOrangePayStringStatusHandler = new ClaimOrangePayStringStatusHandler(claimInsurancePayViaActivity2, paymentNumber, valueOf);
        // The fields are passed straight through, so they match the values just written to the
        // activity.
        ClaimInsurancePayViaActivity.payWithOrangeMoney(this.activity, this.referenceId, this.externalId, this.accessCode, phoneNumber, str, valueOf, string, claimOrangePayStringStatusHandler);
        return Unit.INSTANCE;
    }
}
