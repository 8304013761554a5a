/*
 * Handles the result of an account holder check for an MTN payment. It takes the holder id and a
 * flag. When the flag is true, it starts the MTN payment using amounts from the activity's
 * calculation model. When the flag is false, it closes the progress dialog and shows an error
 * naming the id. On the true path, a PaymentReferenceCallback is handed to the payment start, so
 * the reference id it returns leads to a status check.
 */
package app.insurance.payment;

import app.consultation3.WaitingDialog;
import app.dialog.ConfirmClickListener;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountHolderCheckCallback extends Lambda implements Function2 {
        public final InsuranceProductPaymentActivity activity;
        public final String accessToken;
        public final PaymentOption paymentOption;

        public AccountHolderCheckCallback(InsuranceProductPaymentActivity insuranceProductPaymentActivity, String str, PaymentOption paymentOption2) {
            super(2);
    this.activity = insuranceProductPaymentActivity;
    this.accessToken = str;
    this.paymentOption = paymentOption2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(str, "accountHolderId");
        InsuranceProductPaymentActivity insuranceProductPaymentActivity = this.activity;
        String str2 = this.accessToken;
        PaymentOption paymentOption2 = this.paymentOption;
        if (booleanValue) {
            // The payable is passed as text via toString. The new PaymentReferenceCallback
            // receives the access token and the account holder id, in that order, as its
            // accessToken and xAuthToken.
            InsuranceProductPaymentActivity.startMtnPayment(insuranceProductPaymentActivity, str, str2, insuranceProductPaymentActivity.getCalculationModel().getPayable().toString(), insuranceProductPaymentActivity.getCalculationModel().getCurrency(), paymentOption2.getId(), insuranceProductPaymentActivity.getCalculationModel().getTransactionId(), new PaymentReferenceCallback(insuranceProductPaymentActivity, str2, str));
        } else {
            // The activity's progress dialog is dismissed only on this path; on the true path it
            // stays up while the payment is started.
            CommonUtilsKt.dismissActivityDialog(insuranceProductPaymentActivity);
            String string = insuranceProductPaymentActivity.getString(R.string.account_holder_error_message, str);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The holder id is formatted into the error text, and the dialog is built with a
            // ConfirmClickListener.
            new WaitingDialog(insuranceProductPaymentActivity, string, new ConfirmClickListener(1));
        }
        return Unit.INSTANCE;
    }
}
