/*
 * Callback for the MTN account holder check on PayViaActivity, called with the id type, the id and
 * whether the holder is valid. A valid holder moves on by handing a PayViaOptionSubmitter to
 * runPaymentStep. An invalid one closes the progress dialog and shows a waiting dialog that names
 * the account holder id.
 */
package app.consultation3;

import app.dialog.ConfirmClickListener;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PayViaAccountCheckHandler extends Lambda<Object> implements Function3<String, String, Boolean, Object> {
    public final PayViaActivity activity;
    public final int amount;
    public final String externalId;
    public final PaymentOption option;

    public PayViaAccountCheckHandler(PayViaActivity payViaActivity, String str, int i, PaymentOption paymentOption) {
        super(3);
        this.activity = payViaActivity;
        this.externalId = str;
        this.amount = i;
        this.option = paymentOption;
    }

    @Override
    public final Object invoke(String accountHolderIdType, String accountHolderId, Boolean isValid) {
        PayViaActivity payViaActivity = this.activity;
        // isValid is unboxed here, so a null Boolean throws NullPointerException.
        if (isValid) {
            PaymentOption paymentOption = this.option;
            PayViaActivity payViaActivity2 = this.activity;
            String str = this.externalId;
            int i2 = this.amount;
            // The submitter receives the id type as its reference id, the account holder id as
            // externalId and this handler's stored externalId as payToken, following the second
            // PayViaOptionSubmitter constructor's parameter order.
            payViaActivity2.runPaymentStep(new PayViaOptionSubmitter(payViaActivity2, accountHolderIdType, accountHolderId, str, i2, paymentOption));
        } else {
            CommonUtilsKt.dismissActivityDialog(payViaActivity);
            String string = payViaActivity.getString(R.string.msg_mtn_waiting_for_payment, accountHolderId);
            ConfirmClickListener confirmListener = new ConfirmClickListener(1);
            new WaitingDialog(payViaActivity, string, confirmListener);
        }
        return Unit.INSTANCE;
    }
}
