/*
 * A no-argument action for ClaimInstitutionPayActivity that either checks an existing payment's
 * status or fetches a token before starting a new payment. Constructor parameter order sets the
 * variant: amount before PaymentNumber gives 1, and PaymentNumber before amount gives 0. Variant 0
 * observes checkOrangePaymentStatus and routes the result to a PaymentStatusObserver that wraps a
 * PaymentRetryLambda. Variant 1 observes a token request and routes the result through a
 * ScreenStateHandler to a PaymentStatusPoller.
 */
package app.payment.callbacks;

import app.comment.ui.ScreenStateHandler;
import app.payment.PaymentRepository;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity.FunctionObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentPollStarter extends Lambda implements Function0 {
    public final int variant;
    public final ClaimInstitutionPayActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final PaymentNumber paymentNumber;
    public final int amount;

    public PaymentPollStarter(ClaimInstitutionPayActivity claimInstitutionPayActivity, String firstValue, String secondValue, String thirdValue, int amount, PaymentNumber paymentNumber) {
        super(0);
        this.variant = 1;
        this.activity = claimInstitutionPayActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.amount = amount;
        this.paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke() {
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        switch (this.variant) {
            case 0:
                // The strings are passed rotated as secondValue, thirdValue, firstValue. Variant 1
                // uses the same rotation.
                PaymentRetryLambda paymentRetryLambda = new PaymentRetryLambda(claimInstitutionPayActivity, this.secondValue, this.thirdValue, this.firstValue, this.paymentNumber, this.amount);
                int defaultInt = ClaimInstitutionPayActivity.DEFAULT_INT;
                claimInstitutionPayActivity.getPaymentViewModel();
                PaymentRepository.checkOrangePaymentStatus(claimInstitutionPayActivity.orderId, this.firstValue).observe(claimInstitutionPayActivity, new FunctionObserver(new PaymentStatusObserver(claimInstitutionPayActivity, paymentRetryLambda)));
                return Unit.INSTANCE;
            default:
                ClaimInstitutionPayActivity payActivity = this.activity;
                // Passing amount before PaymentNumber selects PaymentStatusPoller's variant-1
                // constructor, which is the one that calls startOrangePayment.
                PaymentStatusPoller paymentStatusPoller = new PaymentStatusPoller(claimInstitutionPayActivity, this.secondValue, this.thirdValue, this.firstValue, this.amount, this.paymentNumber);
                int payDefaultInt = ClaimInstitutionPayActivity.DEFAULT_INT;
                // paymentFor chooses the token request: 0 uses orangePayTokenCo and any other
                // value uses orangePayTokenLab. Both requests take the order id and firstValue.
                payActivity.getPaymentViewModel();
                // The backend gets the Orange pay token for the order first. The new payment
                // starts only from the observer's result.
                (payActivity.paymentFor == 0 ? PaymentRepository.orangePayTokenCo(payActivity.orderId, this.firstValue) : PaymentRepository.orangePayTokenLab(payActivity.orderId, this.firstValue)).observe(payActivity, new FunctionObserver(new ScreenStateHandler(1, payActivity, paymentStatusPoller)));
                return Unit.INSTANCE;
        }
    }

    /**
     * Matches the first constructor except for parameter order, which here sets variant 0.
     */
    public PaymentPollStarter(ClaimInstitutionPayActivity claimInstitutionPayActivity, String firstValue, String secondValue, String thirdValue, PaymentNumber paymentNumber, int amount) {
        super(0);
        this.variant = 0;
        this.activity = claimInstitutionPayActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
    }
}
