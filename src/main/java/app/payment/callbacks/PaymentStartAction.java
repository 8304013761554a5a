/*
 * A no-argument action that begins a payment step on one of three activities, selected by the
 * variant. Variant 0 calls requestMtnPayment on ClaimInstitutionPayActivity with a
 * PaymentReferenceHandler. Variant 1 observes checkOrangePaymentStatus on
 * ClaimPromoCodePayActivity. Any other variant calls resolvePendingPayment on PayViaActivity and
 * chains a PaymentFlowAction of variant 3. The second constructor takes its variant from the
 * caller, which must pass a non-zero value, because variant 0 would cast a PaymentNumber payload
 * to PaymentOption.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.comment.ui.ResultHandler;
import app.payment.PaymentRepository;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity.LiveDataObserverWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentStartAction extends Lambda implements Function0 {
    public final int variant;
    public final BaseActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final int amount;
    public final Object payload;

    public PaymentStartAction(ClaimInstitutionPayActivity claimInstitutionPayActivity, String firstValue, String secondValue, String thirdValue, int amount, PaymentOption paymentOption) {
        super(0);
        this.variant = 0;
        this.activity = claimInstitutionPayActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.amount = amount;
        this.payload = paymentOption;
    }

    public PaymentStartAction(BaseActivity baseActivity, String firstValue, String secondValue, String thirdValue, PaymentNumber paymentNumber, int amount, int variant) {
        super(0);
        this.variant = variant;
        this.activity = baseActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.payload = paymentNumber;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        Object payload = this.payload;
        BaseActivity baseActivity = this.activity;
        int amount = this.amount;
        switch (this.variant) {
            case 0:
                PaymentOption paymentOption = (PaymentOption) payload;
                String format = String.valueOf(amount);
                int optionId = paymentOption.getId();
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) baseActivity;
                String orderId = claimInstitutionPayActivity.orderId;
                // thirdValue serves both as a request argument and as the token in
                // PaymentReferenceHandler, and secondValue is the holder id. This follows
                // AccountHolderCheck's order of id type, holder id and access token.
                String token = this.thirdValue;
                ClaimInstitutionPayActivity.requestMtnPayment(claimInstitutionPayActivity, this.firstValue, this.secondValue, token, format, optionId, orderId, new PaymentReferenceHandler(claimInstitutionPayActivity, token, amount, this.secondValue));
                return Unit.INSTANCE;
            case 1:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) baseActivity;
                // PaymentTask receives the strings in the order secondValue, thirdValue,
                // firstValue, the same order that PaymentFlowAction's variant 1 uses.
                PaymentTask paymentTask = new PaymentTask(claimPromoCodePayActivity, this.secondValue, this.thirdValue, this.firstValue, (PaymentNumber) payload, amount, 1);
                int defaultInt = ClaimPromoCodePayActivity.DEFAULT_INT;
                claimPromoCodePayActivity.getPaymentViewModel();
                PaymentRepository.checkOrangePaymentStatus(claimPromoCodePayActivity.orderId, this.firstValue).observe(claimPromoCodePayActivity, new LiveDataObserverWrapper(new ResultHandler(claimPromoCodePayActivity, paymentTask)));
                return Unit.INSTANCE;
            default:
                PaymentNumber paymentNumber = (PaymentNumber) payload;
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                // The chained PaymentFlowAction gets the strings rotated to secondValue,
                // thirdValue, firstValue, plus the PaymentNumber before the amount. With variant 3
                // it takes its default branch, which calls startOrangePayment when it is invoked.
                PayViaActivity.resolvePendingPayment(payViaActivity, this.firstValue, new PaymentFlowAction(payViaActivity, this.secondValue, this.thirdValue, this.firstValue, paymentNumber, amount, 3));
                return Unit.INSTANCE;
        }
    }
}
