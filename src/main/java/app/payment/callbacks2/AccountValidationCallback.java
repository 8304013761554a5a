/*
 * Handles the three-part result of the account verification started by AccessTokenCallback2: an id
 * type, an id and a validity flag. A valid account is routed by activity.paymentFor to
 * submitConsultationPayment or submitLabOrderPayment. Each gets the option index as text and a
 * follow-up callback carrying the id type, the id, the value stored here as phoneNumber, the index
 * and the option. An invalid account closes the activity dialog and shows a waiting dialog with
 * the failure message.
 */
package app.payment.callbacks2;

import app.consultation3.WaitingDialog;
import app.dialog.ConfirmClickListener;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class AccountValidationCallback extends Lambda implements Function3 {
    public final ClaimPromoCodePayActivity activity;
    public final int index;
    public final String phoneNumber;
    public final PaymentOption paymentOption;

    /**
     * When built by AccessTokenCallback2, the phoneNumber argument receives the access token.
     */
    public AccountValidationCallback(ClaimPromoCodePayActivity activity, int index, String phoneNumber, PaymentOption paymentOption) {
        super(3);
        this.activity = activity;
        this.index = index;
        this.phoneNumber = phoneNumber;
        this.paymentOption = paymentOption;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        String accountHolderIdType = (String) first;
        String accountHolderId = (String) second;
        // Unboxing third throws NullPointerException if the verifier passes null instead of a
        // Boolean.
        boolean isValid = (Boolean) third;
        int defaultValue = ClaimPromoCodePayActivity.DEFAULT_INT;
        ClaimPromoCodePayActivity activity = this.activity;
        PaymentOption paymentOption = this.paymentOption;
        String phoneNumber = this.phoneNumber;
        int index = this.index;
        // On success, paymentFor selects the flow: 1 pays a consultation and 2 a lab
        // order. Any other value does nothing.
        if (isValid) {
            int paymentFor = activity.paymentFor;
            if (paymentFor != 1) {
                if (paymentFor == 2) {
                    String indexText = String.valueOf(index);
                    activity.submitLabOrderPayment(indexText, new PaymentOptionRequestCallback(activity, accountHolderIdType, accountHolderId, phoneNumber, index, paymentOption));
                }
            } else {
                String indexText = String.valueOf(index);
                // index fills the int slot of PaymentRequestCallback, which that class reads as
                // its amount.
                activity.submitConsultationPayment(indexText, new PaymentRequestCallback(activity, accountHolderIdType, accountHolderId, phoneNumber, index, paymentOption));
            }
        } else {
            CommonUtilsKt.dismissActivityDialog(activity);
            // The account holder id fills the placeholder of mp_payment_failed.
            String message = activity.getString(R.string.mp_payment_failed, accountHolderId);
            ConfirmClickListener listener = new ConfirmClickListener(1);
            new WaitingDialog(activity, message, listener);
        }

        return Unit.INSTANCE;
    }
}
