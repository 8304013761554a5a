/*
 * Receives an access token and passes it to one of two claim-payment screens, chosen by mode: 0
 * casts the activity to ClaimPromoCodePayActivity, and any other value casts it to
 * ClaimInsurancePayViaActivity. Each branch stores the token on the activity and reads the payment
 * number's mtnPhoneNumber(). It then calls a static activity method with the phone and token, plus
 * an AccountHolderCallback that carries the amount, the token (as its reference) and the payment
 * option into the next step.
 */
package app.payment.callbacks2;

import app.callbacks2.BaseActivity;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessTokenCallback extends Lambda implements Function1 {

    /**
     * Picks the branch in invoke and must agree with the concrete activity type, or the cast there
     * throws ClassCastException.
     */
    private final int mode;
    private final BaseActivity activity;
    private final PaymentNumber paymentNumber;
    private final int amount;
    private final PaymentOption paymentOption;

    public AccessTokenCallback(BaseActivity activity,
                              PaymentNumber paymentNumber,
                              int amount,
                              PaymentOption paymentOption,
                              int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.paymentNumber = paymentNumber;
        this.amount = amount;
        this.paymentOption = paymentOption;
    }

    @Override
    public Object invoke(Object accessToken1) {
        // The untyped argument must be a String; the non-null check throws for null before any
        // activity field is touched.
        String accessToken = (String) accessToken1;
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");

        switch (mode) {
            case 0: {
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) this.activity;
                // The token is stored on the activity before the request starts, so the activity
                // already holds it when later steps run.
                activity.accessToken = accessToken;
                String phoneNumber = this.paymentNumber.mtnPhoneNumber();
                ClaimPromoCodePayActivity.verifyOrangePayment(
                    activity, 
                    phoneNumber, 
                    accessToken, 
                    new AccountHolderCallback(activity, 
                        this.amount, 
                        accessToken,
                        this.paymentOption)
                );
                return Unit.INSTANCE;
            }
            default: {
                ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) this.activity;
                // In this branch the token goes into partnerName rather than an accessToken field.
                activity.partnerName = accessToken;
                String mtnPhoneNumber = this.paymentNumber.mtnPhoneNumber();
                ClaimInsurancePayViaActivity.checkPaymentStatus(
                    activity,
                    mtnPhoneNumber,
                    accessToken,
                    new AccountHolderCallback(activity, 
                        accessToken,
                        this.amount,
                        this.paymentOption)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
