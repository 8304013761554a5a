/*
 * Receives two strings back from a payment request and starts the next step for one of three
 * screens chosen by mode: 0 for ClaimInstitutionPayActivity, 1 for ClaimPromoCodePayActivity and
 * any other value for PayViaActivity. Modes 0 and 1 store the strings as the activity's reference
 * and external ids and begin status polling. The PayVia mode builds a PayViaRequestAction and runs
 * it through executeAction.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.payment.callbacks2.MtnTransactionStatusCallback;
import app.consultation3.PayViaRequestAction;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PayCallbackDispatcher extends Lambda implements Function2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ BaseActivity target;

    public final /* synthetic */ int amount;
    /**
     * Holds a String payer id in modes 0 and 1 and a PaymentNumber in the PayVia mode; the wrong
     * type throws ClassCastException in invoke.
     */
    public final /* synthetic */ Object payload;
    public final /* synthetic */ String referenceId;

    /**
     * Always mode 2, so it reaches the default PayVia branch.
     */
    public PayCallbackDispatcher(PayViaActivity payViaActivity, String str, PaymentNumber paymentNumber, int i) {
        super(2);
        this.mode = 2;
        this.target = payViaActivity;
        this.referenceId = str;
        this.payload = paymentNumber;
        this.amount = i;
    }

    public /* synthetic */ PayCallbackDispatcher(BaseActivity baseActivity, String str, int i, String str2, int i2) {
        super(2);
        this.mode = i2;
        this.target = baseActivity;
        this.referenceId = str;
        this.payload = str2;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.target;
                claimInstitutionPayActivity.referenceId = str;
                claimInstitutionPayActivity.externalId = str2;
                // The fresh id from the first argument goes to the status handler and is passed as
                // the first id, while the id captured at construction is passed second.
                claimInstitutionPayActivity.checkTransactionStatus(new MtnStatusHandler2(claimInstitutionPayActivity, str, this.amount, (String) this.payload), str, this.referenceId);
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.target;
                claimPromoCodePayActivity.referenceId = str3;
                claimPromoCodePayActivity.externalId = str4;
                // Same flow as mode 0, but with MtnTransactionStatusCallback for the promo-code
                // screen.
                claimPromoCodePayActivity.checkTransactionStatus(new MtnTransactionStatusCallback(claimPromoCodePayActivity, str3, this.amount, (String) this.payload), str3, this.referenceId);
                return Unit.INSTANCE;
            default:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                PaymentNumber paymentNumber = (PaymentNumber) this.payload;
                PayViaActivity payViaActivity = (PayViaActivity) this.target;
                // The arguments are reordered: the second invoke string comes before the captured
                // reference id, and the first invoke string comes after it.
                PayViaRequestAction payViaPaymentRequest = new PayViaRequestAction(payViaActivity, str6, this.referenceId, str5, this.amount, paymentNumber);
                int i = PayViaActivity.DEFAULT_INT;
                payViaActivity.executeAction(payViaPaymentRequest);
                return Unit.INSTANCE;
        }
    }
}
