/*
 * Turns an Orange Pay status into the next step on SolbeTiaPaymentActivity, and does nothing once
 * paymentCompleted is set. SUCCESSFULL marks the payment complete, closes the payment dialog and
 * the countdown timer, and submits a SolbeTiaPaymentRequest. That request carries the pay token,
 * transaction mode and transaction id from the data. CANCELLED, EXPIRED and FAILED all break out
 * of the switch into one shared failure block, which closes the dialog and timer and shows the
 * status. PENDING and unknown statuses return with no change.
 */
package app.solbetia.payment;

import app.chat.CompositeHandler;


import app.support.CommonUtilsKt;

import kotlin.Unit;

import app.timer.CountdownTimer;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.entities.solbeTia.payment.SolbeTiaPaymentRequest;
import com.ixrevio.entities.solbeTia.payment.PaymentType;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrangePayStatusHandler extends Lambda implements Function1 {
    public final SolbeTiaPaymentActivity activity;

    public OrangePayStatusHandler(SolbeTiaPaymentActivity solbeTiaPaymentActivity) {
        super(1);
        this.activity = solbeTiaPaymentActivity;
    }

    @Override
    public final Object invoke(Object value) {
        OrangePayData payData = (OrangePayData) value;
        Intrinsics.checkNotNullParameter(payData, "payData");
        SolbeTiaPaymentActivity solbeTiaPaymentActivity = this.activity;
        if (!solbeTiaPaymentActivity.paymentCompleted) {
            String status = payData.getStatus();
            // Each case compares the hash first and then the exact string. A case whose string
            // does not match returns rather than falling into the failure block. A null status
            // throws here.
            switch (status.hashCode()) {
                case -1031784143:
                    if (!status.equals("CANCELLED")) {
                        return Unit.INSTANCE;
                    }
                    // break, rather than return, is what sends the three failure statuses to the
                    // shared block after the switch.
                    break;
                case -591252731:
                    if (!status.equals("EXPIRED")) {
                        return Unit.INSTANCE;
                    }
                    break;
                case 35394935:
                    if (status.equals("PENDING")) {
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case 885210354:
                    if (!status.equals("SUCCESSFULL")) {
                        return Unit.INSTANCE;
                    }
                    // The flag is set before anything else, so later status updates for this
                    // activity are ignored.
                    solbeTiaPaymentActivity.paymentCompleted = true;
                    CompositeHandler compositeHandler = solbeTiaPaymentActivity.paymentDialog;
                    if (compositeHandler != null) {
                        compositeHandler.dismissDialog();
                    }
                    // Errors from cancelling the timer are printed and swallowed, so the
                    // submission still runs.
                    try {
                        CountdownTimer countdownTimer = solbeTiaPaymentActivity.countdownTimer;
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String txnid = payData.getTxnid();
                    String txnSource = payData.getTxnmode();
                    String payToken = payData.getPayToken();
                    CalculationData calculationData = solbeTiaPaymentActivity.calculationModel;
                    if (calculationData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                        throw null;
                    }
                    int payable = calculationData.getPayable();
                    CalculationData calculationData2 = solbeTiaPaymentActivity.calculationModel;
                    if (calculationData2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                        throw null;
                    }
                    int solbeTiaId = calculationData2.getSolbeTiaId();
                    int id = PaymentType.OrangePay.getId();
                    PaymentNumber paymentNumber = solbeTiaPaymentActivity.selectedPaymentNumber;
                    String phoneNumber = "";
                    // An absent selected number and a null phone number both give "".
                    if (paymentNumber != null && (phoneNumber = paymentNumber.getPhoneNumber()) == null) {
                        phoneNumber = "";
                    }
                    // This request fills the token and mode arguments and leaves the reference id
                    // null and the external id empty. The MTN handlers in this package pass a
                    // reference id and an externalId instead.
                    solbeTiaPaymentActivity.submitPayment(new SolbeTiaPaymentRequest(payable, "", solbeTiaId, null, payToken, txnSource, null, null, null, id, txnid, 0, "", 0.0, phoneNumber));
                    return Unit.INSTANCE;
                case 2066319421:
                    if (!status.equals("FAILED")) {
                        return Unit.INSTANCE;
                    }
                    break;
                default:
                    return Unit.INSTANCE;
            }
            // paymentCompleted stays false on failure, so a later status for the same activity is
            // still handled.
            CompositeHandler compositeHandler2 = solbeTiaPaymentActivity.paymentDialog;
            if (compositeHandler2 != null) {
                compositeHandler2.dismissDialog();
            }
            try {
                CountdownTimer countdownTimer2 = solbeTiaPaymentActivity.countdownTimer;
                if (countdownTimer2 != null) {
                    countdownTimer2.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String string = solbeTiaPaymentActivity.getString(R.string.lbl_payment_failed_new, "");
            // The raw status is shown, so an expired payment is formatted with the argument
            // "STATUS EXPIRED".
            String string2 = solbeTiaPaymentActivity.getString(R.string.error_ur_payment, "STATUS " + payData.getStatus());
            CommonUtilsKt.showMessageDialog(solbeTiaPaymentActivity, string, string2, false, null, null, 60);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
