/*
 * Runs the final payment step once tokens are in hand, on one of two screens chosen by case id.
 * Case 0 stores the three token strings on the institution screen and builds a confirmation
 * message from the screen's reference. It then submits the payment with an
 * InstitutionPayStatusCallback that follows its status. Any other id hands the same values to
 * PayReferenceCallback.observePaymentStatus for the insurance pay-via screen.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import com.ixrevio.R;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentStarter extends Lambda implements Function0 {
    public final PaymentNumber $paymentNumber;
    public final String $firstPayToken;
    public final String $firstTokenResponse;
    public final BaseActivity $holder;
    public final String $secondTokenResponse;
    public final int $amount;
    public final int $caseId;

    /**
     * Argument order matters. string2, string3 and string4 fill the first token, second token and
     * pay token fields, n2 is the amount, and n3 is the case id.
     */
    public PaymentStarter(BaseActivity baseActivity, String string2, String string3, String string4, PaymentNumber paymentNumber, int n2, int n3) {
        super(0);
        this.$caseId = n3;
        this.$holder = baseActivity;
        this.$firstTokenResponse = string2;
        this.$secondTokenResponse = string3;
        this.$firstPayToken = string4;
        this.$paymentNumber = paymentNumber;
        this.$amount = n2;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseId) {
            case 0: {
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.$holder;
                // The tokens are stored on the screen before the submit call, so the screen holds
                // the same values that are passed to it.
                claimInstitutionPayActivity.orangeAuthToken = this.$firstTokenResponse;
                claimInstitutionPayActivity.orangePayerAccountId = this.$secondTokenResponse;
                claimInstitutionPayActivity.orangePaymentToken = this.$firstPayToken;
                String string5 = claimInstitutionPayActivity.reference;
                PaymentNumber paymentNumber = this.$paymentNumber;
                String string6 = paymentNumber.getPhoneNumber();
                int n3 = this.$amount;
                String string7 = String.valueOf(n3);
                // The screen's reference fills the confirmation text and is also passed as its own
                // argument. The amount is sent as a string, so 2500 becomes "2500".
                String string8 = claimInstitutionPayActivity.getString(R.string.kindly_confirm_mtn_payment, string5);
                ClaimInstitutionPayActivity.submitOrangePayment(claimInstitutionPayActivity, this.$firstTokenResponse, this.$secondTokenResponse, this.$firstPayToken, string6, string5, string7, string8, new InstitutionPayStatusCallback(claimInstitutionPayActivity, n3, paymentNumber));
                return Unit.INSTANCE;
            }
            default: {
                String string2 = this.$secondTokenResponse;
                String string3 = this.$firstPayToken;
                ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) this.$holder;
                String string4 = this.$firstTokenResponse;
                PaymentNumber paymentNumber = this.$paymentNumber;
                // The argument order differs from the fields: amount, payment number, screen,
                // first token, second token, pay token.
                PayReferenceCallback.observePaymentStatus(this.$amount, paymentNumber, activity, string4, string2, string3);
                return Unit.INSTANCE;
            }
        }
    }

}
