/*
 * Reacts to an account-status check for a mobile-money payer. If the account is active, it reads
 * the amount, currency and transaction id from the activity's calculationModel. It then starts the
 * MTN payment through SolbeTiaPaymentActivity.requestMtnPayment, passing a QuickReplyAction built
 * from the same activity, mobile number and holder id. If the account is inactive, it hides the
 * loader and shows a dialog naming the holder id. Both paths return Unit.
 */
package app.solbetia.payment;

import app.consultation3.WaitingDialog;

import app.quickreply.ui.QuickReplyAction;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import app.dialog.ConfirmClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AccountVerificationHandler extends Lambda implements Function2 {
    public final SolbeTiaPaymentActivity activity;
    public final String mobileNumber;
    public final PaymentOption paymentOption;

    public AccountVerificationHandler(SolbeTiaPaymentActivity solbeTiaPaymentActivity, String mobileNumber, PaymentOption paymentOption) {
        super(2);
        this.activity = solbeTiaPaymentActivity;
        this.mobileNumber = mobileNumber;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object holderId, Object active) {
        // A null holder id passes the cast and is then rejected by checkNotNullParameter. A null
        // second argument fails earlier, when the Boolean is unboxed. Arguments of other types
        // fail with ClassCastException.
        String accountHolderId = (String) holderId;
        boolean booleanValue = (Boolean) active;
        Intrinsics.checkNotNullParameter(accountHolderId, "accountHolderId");
        SolbeTiaPaymentActivity solbeTiaPaymentActivity = this.activity;
        if (booleanValue) {
            // calculationModel is read three times, and each read is guarded the same way: if it
            // is still null, the Kotlin lateinit error is thrown and no payment request is made.
            CalculationData calculationData = solbeTiaPaymentActivity.calculationModel;
            if (calculationData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                throw null;
            }
            // An int payable of 1500 becomes the string "1500", which is passed as the amount.
            String amount = String.valueOf(calculationData.getPayable());
            CalculationData calculationData2 = solbeTiaPaymentActivity.calculationModel;
            if (calculationData2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                throw null;
            }
            String currency = calculationData2.getCurrency();
            int id = this.paymentOption.getId();
            CalculationData calculationData3 = solbeTiaPaymentActivity.calculationModel;
            if (calculationData3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                throw null;
            }
            String transactionId = calculationData3.getTransactionId();
            String mobileNumber = this.mobileNumber;
            QuickReplyAction quickReplyAction = new QuickReplyAction(solbeTiaPaymentActivity, mobileNumber, accountHolderId);
            SolbeTiaPaymentActivity.requestMtnPayment(solbeTiaPaymentActivity, accountHolderId, this.mobileNumber, amount, currency, id, transactionId, quickReplyAction);
        } else {
            CommonUtilsKt.hideLoader(solbeTiaPaymentActivity);
            // The holder id is the format argument of this string resource, so the dialog text
            // includes the account that was checked.
            String string = solbeTiaPaymentActivity.getString(R.string.account_no_not_active_for_mobile_money, accountHolderId);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            new WaitingDialog(solbeTiaPaymentActivity, string, new ConfirmClickListener(1));
        }
        return Unit.INSTANCE;
    }
}
