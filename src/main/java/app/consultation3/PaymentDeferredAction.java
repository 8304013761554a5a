/*
 * A deferred payment step shared by the two pay screens, with the variant fixed by whichever
 * constructor was used. Variant 0, the claim screen, builds a ClaimPayAccountStartAction, submits
 * the Orange pay token through one of two repository calls, and observes the result on the
 * activity. Variant 1, the regular screen, checks payment status for the reference and continues
 * with a PaymentTask. Both variants keep the same five values: reference, external id, access
 * code, amount and number.
 */
package app.consultation3;

import kotlin.jvm.internal.Lambda;
import app.callbacks2.BaseActivity;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import app.payment.PaymentRepository;
import app.payment.callbacks.PaymentTask;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import app.comment.ui.ResultHandler;

public final class PaymentDeferredAction extends Lambda implements Function0 {
    public final int variant;
    public final BaseActivity target;
    public final String referenceId;
    public final String externalId;
    public final String accessCode;
    public final int amount;
    public final PaymentNumber paymentNumber;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseActivity baseActivity = this.target;
        // Only 0 and 1 are ever set by the constructors. Any value other than 0 takes the default
        // branch.
        switch (this.variant) {
            case 0:
                int i10 = this.amount;
                PaymentNumber paymentNumber = this.paymentNumber;
                final ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) baseActivity;
                // Arguments go in as externalId, accessCode, referenceId, filling the start
                // action's referenceId, externalId and accessCode slots in that order.
                final ClaimPayAccountStartAction invoke = new ClaimPayAccountStartAction(i10, paymentNumber, claimInsurancePayViaActivity, this.externalId, this.accessCode, this.referenceId);
                int i11 = ClaimInsurancePayViaActivity.DEFAULT_INT;
                claimInsurancePayViaActivity.getPaymentViewModel();
                // The Orange pay token (reference) is submitted for this transaction first. The
                // start action is handed to the submit callback rather than run here.
                (claimInsurancePayViaActivity.paymentFor == 0 ? PaymentRepository.orangePayTokenCo(claimInsurancePayViaActivity.transactionId, this.referenceId) : PaymentRepository.orangePayTokenLab(claimInsurancePayViaActivity.transactionId, this.referenceId)).observe(claimInsurancePayViaActivity, new ClaimInsurancePayViaActivity.ObserverCallbackAdapter(new ResultHandler(claimInsurancePayViaActivity, invoke)));
                return Unit.INSTANCE;
            default:
                PaymentNumber paymentNumber2 = this.paymentNumber;
                int i12 = this.amount;
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                // The status check is keyed by referenceId. The PaymentTask also captures the
                // external id, access code, reference, number and amount.
                PayViaActivity.checkPaymentStatus(payViaActivity, this.referenceId, new PaymentTask(payViaActivity, this.externalId, this.accessCode, this.referenceId, paymentNumber2, i12, 3));
                return Unit.INSTANCE;
        }
    }

    public PaymentDeferredAction(PayViaActivity payViaActivity, String str, String str2, String str3, PaymentNumber paymentNumber, int i10) {
        super(0);
        // Variant 1 makes invoke cast target to PayViaActivity.
        this.variant = 1;
        this.target = payViaActivity;
        this.referenceId = str;
        this.externalId = str2;
        this.accessCode = str3;
        this.amount = i10;
        this.paymentNumber = paymentNumber;
    }

    /**
     * Claim-screen variant; it always takes the submit-then-restart path.
     */
    public PaymentDeferredAction(int i10, PaymentNumber paymentNumber, ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str, String str2, String str3) {
        super(0);
        // Variant 0 makes invoke cast target to ClaimInsurancePayViaActivity.
        this.variant = 0;
        this.target = claimInsurancePayViaActivity;
        this.referenceId = str;
        this.externalId = str2;
        this.accessCode = str3;
        this.amount = i10;
        this.paymentNumber = paymentNumber;
    }
}
