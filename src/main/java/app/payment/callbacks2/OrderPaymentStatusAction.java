package app.payment.callbacks2;

import androidx.lifecycle.LiveData;

import app.comment.ui.ResultHandler;
import app.payment.PaymentRepository;

import com.ixrevio.R;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two payment steps in one class; the constructor picks the kind: amount before paymentNumber
 * gives kind 1, paymentNumber before amount gives kind 0.
 */
public final class OrderPaymentStatusAction extends Lambda implements Function0 {
    public final int kind;
    public final ClaimPromoCodePayActivity activity;
    public final String orderRef;
    public final String accountRef;
    public final String token;
    public final int amount;
    public final PaymentNumber paymentNumber;

    public OrderPaymentStatusAction(ClaimPromoCodePayActivity activity, String orderRef, String accountRef, String token, int amount, PaymentNumber paymentNumber) {
        super(0);
        this.kind = 1;
        this.activity = activity;
        this.orderRef = orderRef;
        this.accountRef = accountRef;
        this.token = token;
        this.amount = amount;
        this.paymentNumber = paymentNumber;
    }

    public OrderPaymentStatusAction(ClaimPromoCodePayActivity activity, String orderRef, String accountRef, String token, PaymentNumber paymentNumber, int amount) {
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
                    // kind 0 shows progress and checks the order status through
                    // checkOrangePayStatus for the current payment reference, with
                    // PaymentRequestCallback handling the result.
                    ClaimPromoCodePayActivity activity = this.activity;
                    String orderRef = this.orderRef;
                    PaymentRequestCallback callback = new PaymentRequestCallback(activity, accountRef, token, orderRef, paymentNumber, amount, 1);
                    activity.showProgress();
                    LiveData data = PaymentRepository.checkOrangePayStatus(activity.paymentReference, orderRef);
                    ResultHandler resultHandler = new ResultHandler(activity, callback);
                    // The observer is tied to the activity's lifecycle, so it stops once the
                    // activity is destroyed.
                    data.observe(activity, new ClaimPromoCodePayActivity.LiveDataObserverWrapper(resultHandler));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ClaimPromoCodePayActivity activity = this.activity;
                    // kind 1 saves the order, account and token on the activity before submitting
                    // the payment.
                    activity.orderRef = orderRef;
                    activity.accountRef = accountRef;
                    activity.token = token;
                    String paymentReference = activity.paymentReference;
                    String amountText = String.valueOf(amount);
                    PaymentNumber paymentNumber = this.paymentNumber;
                    String phoneNumber = paymentNumber.getPhoneNumber();
                    // The confirmation message embeds the payment reference.
                    String message = activity.getString(R.string.msg_amount_paid, paymentReference);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // amountText is the amount as text, e.g. 2500 becomes "2500".
                    OrangePayStatusCallback callback = new OrangePayStatusCallback(activity, paymentNumber, amountText);
                    ClaimPromoCodePayActivity.submitOrangeMpPayment(this.activity, orderRef, accountRef, token, phoneNumber, paymentReference, amountText, message, callback);
                    return Unit.INSTANCE;
                }
        }
    }
}
