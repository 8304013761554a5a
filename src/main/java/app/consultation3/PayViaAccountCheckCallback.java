/*
 * Handles the result of the account check started by PayViaMtnTokenCallback. A true result runs
 * the payment through runPaymentAction with a PaymentRetryLambda. A false result closes the
 * activity dialog and shows a WaitingDialog with a message naming the checked account holder id.
 */
package app.consultation3;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.PayViaActivity;
import app.dialog.ConfirmClickListener;
import app.payment.callbacks.PaymentRetryLambda;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayViaAccountCheckCallback extends Lambda implements Function3 {

    public final PayViaActivity activity;

    /**
     * Despite its name, PayViaMtnTokenCallback passes the access token here, and it is forwarded
     * as the fourth argument of PaymentRetryLambda.
     */
    public final String accountHolderId;

    public final int amount;

    public final PaymentOption paymentOption;

    public PayViaAccountCheckCallback(PayViaActivity payViaActivity, String str, int i, PaymentOption paymentOption) {
        super(3);
        this.activity = payViaActivity;
        this.accountHolderId = str;
        this.amount = i;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(str, "accountHolderIdType");
        Intrinsics.checkNotNullParameter(str2, "accountHolderId");
        PayViaActivity payViaActivity = this.activity;
        // getClass() does not affect the result; it only makes a null activity fail here with a
        // NullPointerException.
        payViaActivity.getClass();
        if (booleanValue) {
            PaymentOption paymentOption2 = this.paymentOption;
            payViaActivity.runPaymentAction(new PaymentRetryLambda(payViaActivity, str, str2, this.accountHolderId, this.amount, paymentOption2, 3));
        } else {
            CommonUtilsKt.dismissActivityDialog(payViaActivity);
            // The message resource is formatted with the accountHolderId argument, not with the
            // field of the same name.
            String string = payViaActivity.getString(2131952628, str2);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            new WaitingDialog(payViaActivity, string, new ConfirmClickListener(1));
        }
        return Unit.INSTANCE;
    }
}
