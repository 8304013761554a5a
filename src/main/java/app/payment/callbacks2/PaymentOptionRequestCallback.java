/*
 * A deferred payment step serving two screens, chosen by kind, which each constructor fixes. Kind
 * 0, from the ClaimPromoCodePayActivity constructor, calls requestMtnPayment. It passes the three
 * texts, the amount as text, the option id, the activity's referenceId, and a PaymentTokenCallback
 * built from the third text, amount and second text. Kind 1, from the PayViaActivity constructor,
 * calls prepareOrangePayment with the first text and hands on a kind 2 PaymentRequestCallback.
 */
package app.payment.callbacks2;

import app.callbacks2.BaseActivity;
import app.payment.callbacks.PaymentTokenCallback;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentOptionRequestCallback extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity target;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    /**
     * Holds a PaymentOption for kind 0 and a PaymentNumber for kind 1; invoke casts it to match.
     */
    public final Object payload;
    public final int amount;

    public PaymentOptionRequestCallback(PayViaActivity target, String firstText, String secondText, String thirdText, PaymentNumber number, int amount) {
        super(0);
        this.kind = 1;
        this.target = target;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.payload = number;
        this.amount = amount;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 takes the default branch, and since only the two constructors set
        // kind, it is always 0 or 1.
        switch (this.kind) {
            case 0: {
                PaymentOption option = (PaymentOption) this.payload;
                int amount = this.amount;
                String amountText = String.valueOf(amount);
                int optionId = option.getId();
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) this.target;
                String referenceId = activity.referenceId;
                String thirdText = this.thirdText;
                String secondText = this.secondText;
                PaymentTokenCallback tokenCallback = new PaymentTokenCallback(activity, thirdText, amount, secondText);
                ClaimPromoCodePayActivity.requestMtnPayment(activity, this.firstText, secondText, thirdText, amountText, optionId, referenceId, tokenCallback);
                break;
            }
            default: {
                PaymentNumber number = (PaymentNumber) this.payload;
                int amount = this.amount;
                PayViaActivity activity = (PayViaActivity) this.target;
                String secondText = this.secondText;
                String thirdText = this.thirdText;
                String firstText = this.firstText;
                // The texts are rotated for the next step: this second, third and first text
                // become the new callback's first, second and third, while the number and amount
                // pass unchanged.
                PayViaActivity.prepareOrangePayment(activity, firstText, new PaymentRequestCallback(activity, secondText, thirdText, firstText, number, amount, 2));
            }
        }

        return Unit.INSTANCE;
    }

    public PaymentOptionRequestCallback(ClaimPromoCodePayActivity target, String firstText, String secondText, String thirdText, int amount, PaymentOption option) {
        super(0);
        this.kind = 0;
        this.target = target;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.amount = amount;
        this.payload = option;
    }
}
