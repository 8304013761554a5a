/*
 * Starts one of four payment requests from a stored set of texts, an index and a payment choice,
 * chosen by kind. Kind 0 calls payWithMtn on the institution screen. Kind 1 sends a payment to a
 * selected phone number from the institution screen through submitOrangeMpPayment. Kind 2 calls
 * payWithMtn on the insurance screen. Any other kind calls payWithMtn on a PayViaActivity. Each
 * request gets a completion handler bound to the same screen and index, so the result returns to
 * the screen that started it.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.consultation3.ClaimInsuranceConfirmHandler;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentRetryLambda extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity target;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Object option;
    public final int position;

    /**
     * The only constructor giving kind 1 together with a PaymentNumber, which branch 1 needs for
     * its phone number.
     */
    public PaymentRetryLambda(ClaimInstitutionPayActivity claimInstitutionPayActivity, String str, String str2, String str3, PaymentNumber paymentNumber, int i) {
        super(0);
        this.kind = 1;
        this.target = claimInstitutionPayActivity;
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
            // Needs a PaymentOption from the second constructor. The option's id and the screen's
            // referenceId identify the payment.
            case 0:
                PaymentOption paymentOption = (PaymentOption) obj;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) baseActivity;
                String firstText = this.firstText;
                String secondText = this.secondText;
                String thirdText = this.thirdText;
                String valueOf = String.valueOf(this.position);
                int id = paymentOption.getId();
                String str = claimInstitutionPayActivity.referenceId;
                // The handler takes the third text, then the index, then the second text, an order
                // different from the payWithMtn arguments.
                PayCallbackDispatcher claimInstitutionConfirmHandler = new PayCallbackDispatcher(claimInstitutionPayActivity, thirdText, this.position, secondText, 0);
                ClaimInstitutionPayActivity.payWithMtn(claimInstitutionPayActivity, firstText, secondText, thirdText, valueOf, id, str, claimInstitutionConfirmHandler);
                return unit;
            case 1:
                int id2 = this.position;
                ClaimInstitutionPayActivity claimInstitutionPayActivity2 = (ClaimInstitutionPayActivity) baseActivity;
                String str2 = this.firstText;
                // The texts are copied onto the screen before the request starts, so the screen
                // and OrangePayStatusListener can use them when the status comes back.
                claimInstitutionPayActivity2.firstText = str2;
                String str3 = this.secondText;
                claimInstitutionPayActivity2.secondText = str3;
                String str4 = this.thirdText;
                claimInstitutionPayActivity2.thirdText = str4;
                String str5 = claimInstitutionPayActivity2.referenceId;
                PaymentNumber paymentNumber = (PaymentNumber) obj;
                String phoneNumber = paymentNumber.getPhoneNumber();
                String valueOf2 = String.valueOf(id2);
                // The message is built with the screen's referenceId as format argument. The
                // resource id is used as given.
                String string = claimInstitutionPayActivity2.getString(2131952629, str5);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The listener keeps the index and the PaymentNumber, so the status step knows
                // which number was charged.
                ClaimInstitutionPayActivity.submitOrangeMpPayment(claimInstitutionPayActivity2, str2, str3, str4, phoneNumber, str5, valueOf2, string, new OrangePayStatusListener(claimInstitutionPayActivity2, id2, paymentNumber));
                return unit;
            // The insurance screen passes its transactionId where the other screens pass
            // referenceId.
            case 2:
                PaymentOption paymentOption2 = (PaymentOption) obj;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) baseActivity;
                String firstText2 = this.firstText;
                String secondText2 = this.secondText;
                String thirdText2 = this.thirdText;
                String valueOf3 = String.valueOf(this.position);
                int id3 = paymentOption2.getId();
                String str6 = claimInsurancePayViaActivity.transactionId;
                ClaimInsuranceConfirmHandler claimInsuranceConfirmHandler = new ClaimInsuranceConfirmHandler(claimInsurancePayViaActivity, thirdText2, this.position, secondText2, 0);
                claimInsurancePayViaActivity.payWithMtn(firstText2, secondText2, thirdText2, valueOf3, id3, str6, claimInsuranceConfirmHandler);
                return unit;
            // Every kind of 3 or more lands here and expects a PaymentOption, so only the second
            // constructor can reach it.
            default:
                int id4 = ((PaymentOption) obj).getId();
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                String firstText3 = this.firstText;
                String secondText3 = this.secondText;
                String thirdText3 = this.thirdText;
                String valueOf4 = String.valueOf(this.position);
                String str7 = payViaActivity.referenceId;
                // Built with third text, second text, then the index, and a trailing 3 that is
                // passed through unchanged.
                PayReferenceCallback payReferenceCallback = new PayReferenceCallback(payViaActivity, thirdText3, secondText3, this.position, 3);
                ((PayViaActivity) baseActivity).payWithMtn(firstText3, secondText3, thirdText3, valueOf4, id4, str7, payReferenceCallback);
                return unit;
        }
    }

    /**
     * Kinds 0, 2 and 3 or more fit the PaymentOption stored here. Kind 1 would cast it to
     * PaymentNumber and throw ClassCastException.
     */
    public PaymentRetryLambda(BaseActivity claimInstitutionPayActivity, String str, String str2, String str3, int i, PaymentOption paymentOption, int i2) {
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
