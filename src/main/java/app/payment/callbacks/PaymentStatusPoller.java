/*
 * A no-argument action for ClaimInstitutionPayActivity whose branch is set by constructor
 * parameter order: PaymentNumber before amount gives variant 0, and amount before PaymentNumber
 * gives variant 1. Variant 0 checks an existing payment's status and sends the observed result to
 * a PaymentStatusObserver that wraps a PaymentRetryLambda. This is the same step as
 * PaymentPollStarter's variant 0. Variant 1 copies its three strings onto the activity and starts
 * a new payment through startOrangePayment, with an OrangePayStatusHandler for the outcome.
 */
package app.payment.callbacks;

import app.payment.PaymentRepository;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity.FunctionObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentStatusPoller extends Lambda implements Function0 {
    public final int variant;
    public final ClaimInstitutionPayActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final PaymentNumber paymentNumber;
    public final int amount;

    public PaymentStatusPoller(ClaimInstitutionPayActivity claimInstitutionPayActivity, String firstValue, String secondValue, String thirdValue, PaymentNumber paymentNumber, int amount) {
        super(0);
        this.variant = 0;
        this.activity = claimInstitutionPayActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
    }

    public PaymentStatusPoller(ClaimInstitutionPayActivity claimInstitutionPayActivity, String firstValue, String secondValue, String thirdValue, int amount, PaymentNumber paymentNumber) {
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
                // The strings are passed rotated as secondValue, thirdValue, firstValue. The
                // status check itself uses the activity's orderId together with firstValue.
                PaymentRetryLambda paymentRetryLambda = new PaymentRetryLambda(claimInstitutionPayActivity, this.secondValue, this.thirdValue, this.firstValue, this.paymentNumber, this.amount);
                int defaultInt = ClaimInstitutionPayActivity.DEFAULT_INT;
                claimInstitutionPayActivity.getPaymentViewModel();
                PaymentRepository.checkOrangePaymentStatus(claimInstitutionPayActivity.orderId, this.firstValue).observe(claimInstitutionPayActivity, new FunctionObserver(new PaymentStatusObserver(claimInstitutionPayActivity, paymentRetryLambda)));
                return Unit.INSTANCE;
            default:
                ClaimInstitutionPayActivity payActivity = this.activity;
                // The three values are written to the activity's fields before startOrangePayment
                // is called.
                payActivity.firstValue = this.firstValue;
                payActivity.secondValue = this.secondValue;
                payActivity.thirdValue = this.thirdValue;
                String orderId = payActivity.orderId;
                // The amount is sent as decimal text, so 3000 becomes "3000". The same text goes
                // to OrangePayStatusHandler, so the request and the handler both see one amount.
                String formattedAmount = String.valueOf(this.amount);
                PaymentNumber paymentNumber = this.paymentNumber;
                String phone = paymentNumber.getPhoneNumber();
                // The message is a string resource formatted with the order id.
                String message = payActivity.getString(2131952629, orderId);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                OrangePayStatusHandler action = new OrangePayStatusHandler(this.activity, paymentNumber, formattedAmount);
                ClaimInstitutionPayActivity.startOrangePayment(this.activity, this.firstValue, this.secondValue, this.thirdValue, phone, orderId, formattedAmount, message, action);
                return Unit.INSTANCE;
        }
    }
}
