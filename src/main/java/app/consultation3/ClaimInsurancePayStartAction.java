/*
 * Records the reference, external id and access code on the claim pay screen, then starts an
 * Orange Money payment from the chosen number. The payment description comes from a string
 * resource formatted with the amount, the screen's transaction id and the doctor's name. A
 * ClaimOrangePayStatusHandler, built from the same int amount and number, is passed along to
 * receive each status reply.
 */
package app.consultation3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

public final class ClaimInsurancePayStartAction extends Lambda implements Function0 {
    public final ClaimInsurancePayViaActivity activity;
    public final String referenceId;
    public final String externalId;
    public final String accessCode;
    public final PaymentNumber paymentNumber;
    public final int amount;

    public ClaimInsurancePayStartAction(int i10, PaymentNumber paymentNumber, ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str, String str2, String str3) {
        super(0);
        this.activity = claimInsurancePayViaActivity;
        this.referenceId = str;
        this.externalId = str2;
        this.accessCode = str3;
        this.paymentNumber = paymentNumber;
        this.amount = i10;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        String str = this.referenceId;
        // The three values are written to the activity before payment starts, so the activity
        // already holds them when the request goes out.
        claimInsurancePayViaActivity.pendingReference = str;
        String str2 = this.externalId;
        claimInsurancePayViaActivity.specialityInput = str2;
        String str3 = this.accessCode;
        claimInsurancePayViaActivity.insuranceNumber = str3;
        String str4 = claimInsurancePayViaActivity.transactionId;
        PaymentNumber paymentNumber = this.paymentNumber;
        String phoneNumber = paymentNumber.getPhoneNumber();
        // The amount goes out as plain decimal text, e.g. 2500 becomes "2500". That one string is
        // both the payment amount and the description's first format argument.
        String valueOf = String.valueOf(this.amount);
        String string = claimInsurancePayViaActivity.getString(2131952629, valueOf, str4, claimInsurancePayViaActivity.doctorAbout.getName());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The status handler keeps the int amount, not the text, and adds " XAF" to it when a
        // reply is PENDING.
        ClaimOrangePayStatusHandler claimOrangePayStatusHandler = new ClaimOrangePayStatusHandler(this.amount, paymentNumber, claimInsurancePayViaActivity);
        ClaimInsurancePayViaActivity.payWithOrangeMoney(claimInsurancePayViaActivity, str, str2, str3, phoneNumber, str4, valueOf, string, claimOrangePayStatusHandler);
        return Unit.INSTANCE;
    }
}
