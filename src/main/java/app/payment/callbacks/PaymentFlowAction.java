/*
 * A no-argument action that performs one payment step, chosen by the variant, on the activity it
 * holds. Variants 0 and 2 call requestMtnPayment on ClaimInstitutionPayActivity and on
 * ClaimPromoCodePayActivity respectively. Variant 1 observes checkOrangePaymentStatus on
 * ClaimPromoCodePayActivity, and any other variant calls startOrangePayment on PayViaActivity.
 * Both the payload type and the activity type must match the variant, or the casts throw
 * ClassCastException.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.comment.ui.ResultHandler;
import app.consultation3.PayViaOrangePayRetryCallback;
import app.payment.PaymentRepository;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity.LiveDataObserverWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentFlowAction extends Lambda implements Function0 {
    public final int variant;
    public final BaseActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final int amount;
    public final Object payload;

    /**
     * Stores a PaymentOption as the payload. Only variants 0 and 2 cast the payload to that type,
     * so callers of this constructor pass one of those two.
     */
    public PaymentFlowAction(BaseActivity baseActivity, String firstValue, String secondValue, String thirdValue, int amount, PaymentOption paymentOption, int variant) {
        super(0);
        this.variant = variant;
        this.activity = baseActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.amount = amount;
        this.payload = paymentOption;
    }

    /**
     * Stores a PaymentNumber as the payload. Variant 1 and any variant outside 0 to 2 cast the
     * payload to that type.
     */
    public PaymentFlowAction(BaseActivity baseActivity, String firstValue, String secondValue, String thirdValue, PaymentNumber paymentNumber, int amount, int variant) {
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
        BaseActivity baseActivity = this.activity;
        Object payload = this.payload;
        int amount = this.amount;
        switch (this.variant) {
            case 0:
                PaymentOption paymentOption = (PaymentOption) payload;
                String format = String.valueOf(amount);
                int optionId = paymentOption.getId();
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) baseActivity;
                String orderId = claimInstitutionPayActivity.orderId;
                // thirdValue serves twice, as a request argument and as the
                // PaymentReferenceHandler token, and secondValue becomes that handler's holder id.
                // AccountHolderCheck fills the three strings as id type, holder id and access
                // token, in that order.
                ClaimInstitutionPayActivity.requestMtnPayment(claimInstitutionPayActivity, this.firstValue, this.secondValue, this.thirdValue, format, optionId, orderId, new PaymentReferenceHandler(claimInstitutionPayActivity, this.thirdValue, amount, this.secondValue));
                return Unit.INSTANCE;
            case 1:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) baseActivity;
                // PaymentTask receives the strings reordered as secondValue, thirdValue,
                // firstValue. The status check itself uses the activity's orderId together with
                // firstValue.
                PaymentTask paymentTask = new PaymentTask(claimPromoCodePayActivity, this.secondValue, this.thirdValue, this.firstValue, (PaymentNumber) payload, amount, 1);
                int defaultInt = ClaimPromoCodePayActivity.DEFAULT_INT;
                claimPromoCodePayActivity.getPaymentViewModel();
                // The PaymentTask is not run here. It is handed to a ResultHandler, which receives
                // the observed status result.
                PaymentRepository.checkOrangePaymentStatus(claimPromoCodePayActivity.orderId, this.firstValue).observe(claimPromoCodePayActivity, new LiveDataObserverWrapper(new ResultHandler(claimPromoCodePayActivity, paymentTask)));
                return Unit.INSTANCE;
            case 2:
                int promoAmount = this.amount;
                String promoAmountText = String.valueOf(promoAmount);
                int promoOptionId = ((PaymentOption) payload).getId();
                String promoOrderId = ((ClaimPromoCodePayActivity) baseActivity).orderId;
                // Makes the same request as variant 0, but for the promo-code screen, and uses a
                // PayCallbackDispatcher of variant 1 in place of PaymentReferenceHandler.
                ClaimPromoCodePayActivity.requestMtnPayment((ClaimPromoCodePayActivity) baseActivity, this.firstValue, this.secondValue, this.thirdValue, promoAmountText, promoOptionId, promoOrderId, new PayCallbackDispatcher((ClaimPromoCodePayActivity) baseActivity, this.thirdValue, promoAmount, this.secondValue, 1));
                return Unit.INSTANCE;
            default:
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                // The three values are written to the activity's fields before startOrangePayment
                // is called.
                payViaActivity.firstValue = this.firstValue;
                payViaActivity.secondValue = this.secondValue;
                payViaActivity.thirdValue = this.thirdValue;
                String phoneNumber = ((PaymentNumber) payload).getPhoneNumber();
                String payOrderId = payViaActivity.orderId;
                String amountText = String.valueOf(amount);
                // The message is a string resource formatted with the order id.
                String string = payViaActivity.getString(2131952630, payOrderId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                PayViaActivity.startOrangePayment(payViaActivity, this.firstValue, this.secondValue, this.thirdValue, phoneNumber, payOrderId, amountText, string, new PayViaOrangePayRetryCallback(payViaActivity, (PaymentNumber) payload, amount));
                return Unit.INSTANCE;
        }
    }
}
