package app.payment.callbacks2;

import androidx.lifecycle.LiveData;

import app.comment.ui.ResultHandler;
import app.payment.PaymentRepository;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The constructor picks the kind as in OrderPaymentStatusAction; kind 0 checks the order status,
 * kind 1 hands the backend the order's Orange pay token first.
 */
public final class PaymentStatusAction extends Lambda implements Function0 {
    public final int kind;
    public final ClaimPromoCodePayActivity activity;
    public final String orderRef;
    public final String accountRef;
    public final String token;
    public final int amount;
    public final PaymentNumber paymentNumber;

    public PaymentStatusAction(ClaimPromoCodePayActivity activity, String orderRef, String accountRef, String token, int amount, PaymentNumber paymentNumber) {
        super(0);
        this.kind = 1;
        this.activity = activity;
        this.orderRef = orderRef;
        this.accountRef = accountRef;
        this.token = token;
        this.amount = amount;
        this.paymentNumber = paymentNumber;
    }

    public PaymentStatusAction(ClaimPromoCodePayActivity activity, String orderRef, String accountRef, String token, PaymentNumber paymentNumber, int amount) {
        super(0);
        this.kind = 0;
        this.activity = activity;
        this.orderRef = orderRef;
        this.accountRef = accountRef;
        this.token = token;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // kind 0 checks the order status for the current payment reference and hands
                    // the result to PaymentRequestCallback.
                    ClaimPromoCodePayActivity activity = this.activity;
                    String accountRef = this.accountRef;
                    String token = this.token;
                    String orderRef = this.orderRef;
                    PaymentNumber paymentNumber = this.paymentNumber;
                    int amount = this.amount;
                    PaymentRequestCallback callback = new PaymentRequestCallback(activity, accountRef, token, orderRef, paymentNumber, amount, 1);
                    activity.showProgress();
                    LiveData data = PaymentRepository.checkOrangePayStatus(activity.paymentReference, orderRef);
                    ResultHandler resultHandler = new ResultHandler(activity, callback);
                    data.observe(activity, new ClaimPromoCodePayActivity.LiveDataObserverWrapper(resultHandler));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int amount = this.amount;
                    PaymentNumber paymentNumber = this.paymentNumber;
                    ClaimPromoCodePayActivity activity = this.activity;
                    String accountRef = this.accountRef;
                    String token = this.token;
                    String orderRef = this.orderRef;
                    // Built now and handed to the DispatchingLambda that observes the submit
                    // result.
                    OrderPaymentStatusAction nextAction = new OrderPaymentStatusAction(activity, accountRef, token, orderRef, amount, paymentNumber);
                    activity.showProgress();
                    // The Orange pay token (orderRef) is submitted for this payment reference
                    // (api/submitOrangePayTokenCO, or LAB) before the next step.
                    LiveData data = (activity.paymentFor == 0 ? PaymentRepository.orangePayTokenCo(activity.paymentReference, orderRef) : PaymentRepository.orangePayTokenLab(activity.paymentReference, orderRef));
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(activity, nextAction, 0);
                    // Observation ends with the activity's lifecycle.
                    data.observe(activity, new ClaimPromoCodePayActivity.LiveDataObserverWrapper(dispatchingLambda));
                    return Unit.INSTANCE;
                }
        }
    }
}
