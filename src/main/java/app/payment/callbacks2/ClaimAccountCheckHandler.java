package app.payment.callbacks2;

import app.consultation3.WaitingDialog;
import app.dialog.ConfirmClickListener;
import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the account holder check with the id type, the id and whether the account is active.
 */
public final class ClaimAccountCheckHandler extends Lambda implements Function3 {
    public final ClaimPromoCodePayActivity activity;
    public final int amount;
    public final String accessToken;
    public final PaymentOption paymentOption;

    public ClaimAccountCheckHandler(ClaimPromoCodePayActivity activity, int amount, String accessToken, PaymentOption paymentOption) {
        super(3);
        this.activity = activity;
        this.amount = amount;
        this.accessToken = accessToken;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String accountHolderIdType = (String) first;
        String accountHolderId = (String) second;
        boolean isAccountActive = (Boolean) third;
        Intrinsics.checkNotNullParameter(accountHolderIdType, "accountHolderIdType");
        Intrinsics.checkNotNullParameter(accountHolderId, "accountHolderId");
        ClaimPromoCodePayActivity activity = this.activity;
        if (isAccountActive) {
            // The activity's payment type picks the way the payment is submitted.
            int paymentType = activity.paymentType;
            // paymentType 1 submits a lab order, 2 a pin lab payment; any other value submits
            // nothing.
            if (paymentType == 1) {
                activity.submitLabOrderPayment(String.valueOf(amount), new ClaimPaymentOptionAction(activity, accountHolderIdType, accountHolderId, accessToken, amount, paymentOption, 0));
            } else if (paymentType == 2) {
                activity.submitPinLabPayment(String.valueOf(amount), new ClaimPaymentOptionAction(activity, accountHolderIdType, accountHolderId, accessToken, amount, paymentOption, 0));
            }
        } else {
            // An inactive account ends the flow: the loading dialog closes and the user is told no
            // account exists for that id.
            CommonUtilsKt.dismissActivityDialog(activity);
            String message = activity.getString(R.string.msg_no_account, accountHolderId);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ConfirmClickListener listener = new ConfirmClickListener(1);
            new WaitingDialog(activity, message, listener);
        }
        return Unit.INSTANCE;
    }
}
