package app.payment.callbacks2;

import app.callbacks2.BaseActivity;
import app.consultation3.PayViaConfirmHandler;
import app.consultation3.PaymentReferenceHandler;
import app.payment.callbacks.ReferenceCallback;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Submits a payWithMtn-style payment for one of three screens; kind picks which, and activity must
 * be of the matching type or the cast throws.
 */
public final class ClaimPaymentOptionAction extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity activity;
    public final String idType;
    public final String idNumber;
    public final String accessToken;
    public final int amount;
    public final PaymentOption paymentOption;

    public ClaimPaymentOptionAction(BaseActivity activity, String idType, String idNumber, String accessToken, int amount, PaymentOption paymentOption, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.idType = idType;
        this.idNumber = idNumber;
        this.accessToken = accessToken;
        this.amount = amount;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // kind 0 is the promo-code claim; its result goes to a ReferenceCallback.
            case 0:
                {
                    // The amount is sent as text, e.g. 1500 becomes "1500".
                    String amountText = String.valueOf(amount);
                    int optionId = paymentOption.getId();
                    ClaimPromoCodePayActivity promoCodeActivity = (ClaimPromoCodePayActivity) activity;
                    ReferenceCallback callback = new ReferenceCallback(promoCodeActivity, accessToken, amount, idNumber, 1);
                    ClaimPromoCodePayActivity.submitMtnPayment(promoCodeActivity, idType, idNumber, accessToken, amountText, optionId, promoCodeActivity.paymentReference, callback);
                    return Unit.INSTANCE;
                }
            // kind 1 is the insurance claim.
            case 1:
                {
                    String amountText = String.valueOf(amount);
                    int optionId = paymentOption.getId();
                    ClaimInsurancePayViaActivity insuranceActivity = (ClaimInsurancePayViaActivity) activity;
                    // The payment reference is read when the action runs, not when it was built.
                    String paymentReference = insuranceActivity.paymentReference;
                    PaymentReferenceHandler handler = new PaymentReferenceHandler(amount, insuranceActivity, accessToken, idNumber);
                    insuranceActivity.payWithMtn(idType, idNumber, accessToken, amountText, optionId, paymentReference, handler);
                    return Unit.INSTANCE;
                }
            // Every other kind expects a PayViaActivity.
            default:
                {
                    String amountText = String.valueOf(amount);
                    int optionId = paymentOption.getId();
                    PayViaActivity payViaActivity = (PayViaActivity) activity;
                    String paymentReference = payViaActivity.paymentReference;
                    PayViaConfirmHandler handler = new PayViaConfirmHandler(payViaActivity, accessToken, idNumber, amount);
                    ((PayViaActivity) activity).payWithMtn(idType, idNumber, accessToken, amountText, optionId, paymentReference, handler);
                    return Unit.INSTANCE;
                }
        }
    }
}
