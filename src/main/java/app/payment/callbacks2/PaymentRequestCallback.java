/*
 * A deferred payment submission whose kind selects one of three routes. Kind 0 calls
 * requestMtnPayment on a ClaimPromoCodePayActivity with the option id, the referenceId and a
 * PaymentTokenCallback. Kind 1 copies the three texts onto a ClaimPromoCodePayActivity and submits
 * an order payment with an alert text built from referenceId and an OrangePayDataHandler. Any
 * other kind does the same on a PayViaActivity, with a royalty alert text and a
 * PayViaOrangeStatusHandler. The six-argument constructor always sets kind 0; the seven-argument
 * one takes kind from the caller.
 */
package app.payment.callbacks2;

import app.callbacks2.BaseActivity;
import app.consultation3.PayViaOrangeStatusHandler;
import app.payment.callbacks.PaymentTokenCallback;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentRequestCallback extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity target;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int amount;
    /**
     * This is a PaymentOption for kind 0 and a PaymentNumber otherwise. The seven-argument
     * constructor stores a PaymentNumber, so it must not be given kind 0, whose cast to
     * PaymentOption would then throw.
     */
    public final Object payload;

    public PaymentRequestCallback(ClaimPromoCodePayActivity target, String firstText, String secondText, String thirdText, int amount, PaymentOption option) {
        super(0);
        this.kind = 0;
        this.target = target;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.amount = amount;
        this.payload = option;
    }

    @Override
    public Object invoke() {
        int amount = this.amount;
        Object payload = this.payload;
        BaseActivity target = this.target;
        switch (this.kind) {
            case 0: {
                String amountText = String.valueOf(amount);
                int optionId = ((PaymentOption) payload).getId();
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) target;
                // referenceId is read from the activity when invoke runs, not captured when the
                // callback was built.
                String referenceId = activity.referenceId;
                String thirdText = this.thirdText;
                String secondText = this.secondText;
                ClaimPromoCodePayActivity.requestMtnPayment(activity, this.firstText, secondText, thirdText, amountText, optionId, referenceId, new PaymentTokenCallback(activity, thirdText, amount, secondText));
                return Unit.INSTANCE;
            }
            case 1: {
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) target;
                // The texts are written onto the activity first, and the submit call then reads
                // them back from those fields.
                activity.firstText = this.firstText;
                activity.secondText = this.secondText;
                activity.thirdText = this.thirdText;
                String referenceId = activity.referenceId;
                PaymentNumber number = (PaymentNumber) payload;
                String phoneNumber = number.getPhoneNumber();
                String amountText = String.valueOf(amount);
                // The referenceId fills the alert string's placeholder. The phone number comes
                // from the stored PaymentNumber, and the amount is sent as text, e.g. 1200 as
                // "1200".
                String alertText = activity.getString(R.string.orange_sms_order_alert_info, referenceId);
                ClaimPromoCodePayActivity.submitOrangeMpPayment(activity, activity.firstText, activity.secondText, activity.thirdText, phoneNumber, referenceId, amountText, alertText, new OrangePayDataHandler(activity, amount, number));
                return Unit.INSTANCE;
            }
            default: {
                PayViaActivity activity = (PayViaActivity) target;
                activity.firstText = this.firstText;
                activity.secondText = this.secondText;
                activity.thirdText = this.thirdText;
                String referenceId = activity.referenceId;
                PaymentNumber number = (PaymentNumber) payload;
                String phoneNumber = number.getPhoneNumber();
                String amountText = String.valueOf(amount);
                // Same steps as kind 1, but with the royalty alert string and PayViaActivity's own
                // request method and status handler.
                String alertText = activity.getString(R.string.orange_sms_royalty_alert_info, referenceId);
                PayViaActivity.requestOrangePayment(activity, activity.firstText, activity.secondText, activity.thirdText, phoneNumber, referenceId, amountText, alertText, new PayViaOrangeStatusHandler(activity, number, amount));
                return Unit.INSTANCE;
            }
        }
    }

    public PaymentRequestCallback(BaseActivity target, String firstText, String secondText, String thirdText, PaymentNumber number, int amount, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.payload = number;
        this.amount = amount;
    }
}
