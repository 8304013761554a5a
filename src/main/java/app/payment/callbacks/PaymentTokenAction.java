/*
 * Takes the two strings from a token request and submits the payment for the held amount on one of
 * two screens, chosen by case id. On the institution screen, the screen's payment method picks the
 * route: 1 submits a mobile-money payment, 2 a bank payment, and any other value submits nothing.
 * Any other case id submits a consultation payment on the promo-code screen, with a
 * PaymentStatusAction built from the same values.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.payment.callbacks2.PaymentStatusAction;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentTokenAction extends Lambda implements Function2 {
    public final int $amount;
    public final BaseActivity $holder;
    public final String $note;
    public final PaymentNumber $paymentNumber;
    public final int $caseId;

    public PaymentTokenAction(BaseActivity baseActivity, int n2, String string2, PaymentNumber paymentNumber, int n3) {
        super(2);
        this.$caseId = n3;
        this.$holder = baseActivity;
        this.$amount = n2;
        this.$note = string2;
        this.$paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The amount is kept as an int and sent as its decimal string, so 3000 becomes "3000".
        int n3 = this.$amount;
        BaseActivity baseActivity = this.$holder;
        switch (this.$caseId) {
            case 0: {
                String string2 = (String) o;
                String string3 = (String) o1;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) baseActivity;
                int n7 = claimInstitutionPayActivity.paymentMethod;
                if (n7 != 1) {
                    if (n7 == 2) {
                        // Both institution routes swap the order of the results: the second string
                        // comes before the note and the first string after it.
                        claimInstitutionPayActivity.submitBankPayment(String.valueOf(n3), new PaymentTask(claimInstitutionPayActivity, string3, this.$note, string2, this.$paymentNumber, n3, 0));
                    }
                } else {
                    claimInstitutionPayActivity.submitMobileMoneyPayment(String.valueOf(n3), new PaymentStartAction2(claimInstitutionPayActivity, string3, this.$note, string2, this.$paymentNumber, n3));
                }
                return Unit.INSTANCE;
            }
            default: {
                String string2 = (String) o;
                String string3 = (String) o1;
                String string6 = String.valueOf(n3);
                int n6 = this.$amount;
                PaymentNumber paymentNumber = this.$paymentNumber;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) baseActivity;
                String string7 = this.$note;
                // Here the amount comes after the three strings and before the payment number,
                // unlike the institution routes above.
                PaymentStatusAction paymentStatusAction = new PaymentStatusAction(claimPromoCodePayActivity, string3, string7, string2, n6, paymentNumber);
                claimPromoCodePayActivity.submitConsultationPayment(string6, paymentStatusAction);
                return Unit.INSTANCE;
            }
        }
    }

}
