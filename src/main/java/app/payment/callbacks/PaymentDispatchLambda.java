/*
 * Starts a payment request from one of three payment screens, chosen by kind. Kind 0 calls
 * payWithMtn on the institution screen with its referenceId. Kind 1 calls payWithMtn on the
 * insurance screen with its transactionId. Any other kind stores the three texts on a
 * PayViaActivity and calls submitOrangeMpPayment with a formatted message. Each branch passes a
 * completion handler bound to the same screen and index, so the result comes back to the screen
 * that started it.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.consultation3.ClaimInsuranceConfirmHandler;
import app.consultation3.PayViaOrangeStatusHandler;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentDispatchLambda extends Lambda implements Function0 {
    /**
     * The first constructor always sets 2. The second takes it from the caller, and only 0 and 1
     * fit the PaymentOption it stores.
     */
    public final int kind;
    public final BaseActivity target;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    /**
     * A PaymentNumber from the first constructor or a PaymentOption from the second. Each branch
     * casts it to the type it expects, so kind and type must agree, or invoke throws
     * ClassCastException.
     */
    public final Object option;
    /**
     * Passed both as an int to the handlers and as its decimal text to the payment call. Example:
     * 3 becomes "3".
     */
    public final int position;

    /**
     * The only way to get kind 2 with a PaymentNumber, which the fallback branch needs for its
     * phone number.
     */
    public PaymentDispatchLambda(PayViaActivity payViaActivity, String str, String str2, String str3, PaymentNumber paymentNumber, int i) {
        super(0);
        this.kind = 2;
        this.target = payViaActivity;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.option = paymentNumber;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.option;
        BaseActivity baseActivity = this.target;
        switch (this.kind) {
            case 0:
                PaymentOption paymentOption = (PaymentOption) obj;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) baseActivity;
                String firstText = this.firstText;
                String secondText = this.secondText;
                String thirdText = this.thirdText;
                String valueOf = String.valueOf(this.position);
                int id = paymentOption.getId();
                String str = claimInstitutionPayActivity.referenceId;
                // The handler takes the third text before the index and the second text after it,
                // the reverse of the order payWithMtn receives them in.
                PayCallbackDispatcher claimInstitutionConfirmHandler = new PayCallbackDispatcher(claimInstitutionPayActivity, thirdText, this.position, secondText, 0);
                // payWithMtn is static on ClaimInstitutionPayActivity and takes the screen first.
                // On the insurance screen below it is an instance method.
                ClaimInstitutionPayActivity.payWithMtn(claimInstitutionPayActivity, firstText, secondText, thirdText, valueOf, id, str, claimInstitutionConfirmHandler);
                return unit;
            case 1:
                PaymentOption paymentOption2 = (PaymentOption) obj;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) baseActivity;
                String firstText2 = this.firstText;
                String secondText2 = this.secondText;
                String thirdText2 = this.thirdText;
                String valueOf2 = String.valueOf(this.position);
                int id2 = paymentOption2.getId();
                // The insurance screen identifies the payment by transactionId, where the other
                // screens use referenceId.
                String str2 = claimInsurancePayViaActivity.transactionId;
                ClaimInsuranceConfirmHandler claimInsuranceConfirmHandler = new ClaimInsuranceConfirmHandler(claimInsurancePayViaActivity, thirdText2, this.position, secondText2, 0);
                claimInsurancePayViaActivity.payWithMtn(firstText2, secondText2, thirdText2, valueOf2, id2, str2, claimInsuranceConfirmHandler);
                return unit;
            default:
                int i = this.position;
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                String str3 = this.firstText;
                // The three texts are written to the screen's fields before the request starts, so
                // PayViaOrangeStatusHandler and the screen can read them when the result arrives.
                payViaActivity.firstText = str3;
                String str4 = this.secondText;
                payViaActivity.secondText = str4;
                String str5 = this.thirdText;
                payViaActivity.thirdText = str5;
                String str6 = payViaActivity.referenceId;
                PaymentNumber paymentNumber = (PaymentNumber) obj;
                String phoneNumber = paymentNumber.getPhoneNumber();
                String valueOf3 = String.valueOf(i);
                // getString with referenceId as its format argument builds the message sent along
                // with the payment. The resource id is used as given.
                String string = payViaActivity.getString(2131952630, str6);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The phone number comes from the selected PaymentNumber. The handler keeps that
                // number and the index for the result step.
                PayViaActivity.submitOrangeMpPayment(payViaActivity, str3, str4, str5, phoneNumber, str6, valueOf3, string, new PayViaOrangeStatusHandler(payViaActivity, paymentNumber, i));
                return unit;
        }
    }

    /**
     * Argument order differs from the first constructor: the index comes before the PaymentOption
     * and the kind is last.
     */
    public PaymentDispatchLambda(BaseActivity claimInstitutionPayActivity, String str, String str2, String str3, int i, PaymentOption paymentOption, int i2) {
        super(0);
        this.kind = i2;
        this.target = claimInstitutionPayActivity;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.position = i;
        this.option = paymentOption;
    }
}
