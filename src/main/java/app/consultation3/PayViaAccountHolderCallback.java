/*
 * Receives the account-holder check result on the regular pay screen: id type, id, and whether the
 * check passed. On success it loads the payment options and continues with a
 * PayViaPaymentStartAction. On failure it closes the loading dialog and shows a WaitingDialog
 * whose message is formatted from the account holder id.
 */
package app.consultation3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.PayViaActivity;
import app.dialog.ConfirmClickListener;
import kotlin.jvm.functions.Function3;

public final class PayViaAccountHolderCallback extends Lambda implements Function3 {
    public final PayViaActivity activity;
    public final String referenceId;
    public final double amount;
    public final PaymentOption paymentOption;

    public PayViaAccountHolderCallback(PayViaActivity payViaActivity, String str, double d10, PaymentOption paymentOption) {
        super(3);
        this.activity = payViaActivity;
        this.referenceId = str;
        this.amount = d10;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Unboxing throws NullPointerException if the third argument is null. The two strings are
        // checked next.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(str, "accountHolderIdType");
        Intrinsics.checkNotNullParameter(str2, "accountHolderId");
        int i10 = PayViaActivity.defaultInt;
        PayViaActivity payViaActivity = this.activity;
        payViaActivity.getClass();
        if (booleanValue) {
            PaymentOption paymentOption = this.paymentOption;
            String str3 = this.referenceId;
            double d10 = this.amount;
            // Arguments are the id type, the id, the captured value, the amount and the option.
            // PayViaPaymentStartAction stores the id as phoneNumber, so the id becomes the number
            // sent to submitPayment.
            payViaActivity.loadPaymentOptions(new PayViaPaymentStartAction(payViaActivity, str, str2, str3, d10, paymentOption));
        } else {
            CommonUtilsKt.dismissActivityDialog(payViaActivity);
            // The failure message embeds the account holder id as its format argument.
            String string = payViaActivity.getString(2131952628, str2);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            new WaitingDialog(payViaActivity, string, new ConfirmClickListener(1));
        }
        return Unit.INSTANCE;
    }
}
