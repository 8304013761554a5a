/*
 * Handles an Orange payment status obtained by polling. A status spelled SUCCESSFULL marks the
 * payment as in progress, closes the waiting dialog and stops the polling timer. It then submits a
 * payment record built from the calculation model and the transaction data. CANCELLED, EXPIRED and
 * FAILED share one tail that performs the same cleanup and shows a failure alert with the status.
 * PENDING and unknown statuses leave without acting, and once paymentInProgress is true, every
 * status is ignored.
 */
package app.insurance.payment;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.payment.PaymentType;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.insuranceProduct.payment.InsuranceProductPaymentRequest;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrangePayDataStatusHandler extends Lambda implements Function1 {
        public final InsuranceProductPaymentActivity activity;

        public OrangePayDataStatusHandler(InsuranceProductPaymentActivity insuranceProductPaymentActivity) {
            super(1);
    this.activity = insuranceProductPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData orangePayData = (OrangePayData) obj;
        Intrinsics.checkNotNullParameter(orangePayData, "payData");
        InsuranceProductPaymentActivity insuranceProductPaymentActivity = this.activity;
        // Only cancelled, expired and failed payments reach the failure dialog after the switch.
        statusCheck:
        if (!insuranceProductPaymentActivity.paymentInProgress) {
            String status = orangePayData.getStatus();
            // Any case whose equals check fails breaks to statusCheck and skips the failure tail,
            // as do the pending case and the default. Only a confirmed CANCELLED, EXPIRED or
            // FAILED uses a plain break that falls through to the tail.
            switch (status.hashCode()) {
                case -1031784143:
                    if (!status.equals("CANCELLED")) {
                        break statusCheck;
                    }
                    break;
                case -591252731:
                    if (!status.equals("EXPIRED")) {
                        break statusCheck;
                    }
                    break;
                case 35394935:
                    status.equals("PENDING");
                    break statusCheck;
                case 885210354:
                    // The expected text has a double L. A status of SUCCESSFUL hashes to a
                    // different value, lands in the default case and does nothing.
                    if (status.equals("SUCCESSFULL")) {
                        // Set first, so a poll answer arriving while this submission runs is
                        // ignored.
                        insuranceProductPaymentActivity.paymentInProgress = true;
                        CompositeHandler compositeHandler = insuranceProductPaymentActivity.ads;
                        if (compositeHandler != null) {
                            compositeHandler.dismissDialog();
                        }
                        try {
                            CountdownTimer countdownTimer = insuranceProductPaymentActivity.pollingTask;
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                        } catch (Exception e12) {
                            e12.printStackTrace();
                        }
                        String txnid = orangePayData.getTxnid();
                        String txnmode = orangePayData.getTxnmode();
                        String payToken = orangePayData.getPayToken();
                        // The payable must parse as a whole number; for example, 1500 works while
                        // 1500.5 throws once the flag is already set.
                        int parseInt = Integer.parseInt(insuranceProductPaymentActivity.getCalculationModel().getPayable());
                        int parseInt2 = insuranceProductPaymentActivity.getCalculationModel().getInsuranceProductId();
                        int id2 = PaymentType.OrangePay.getId();
                        PaymentNumber selectedPaymentNumber = insuranceProductPaymentActivity.getSelectedPaymentNumber();
                        String phoneNumber;
                        if (selectedPaymentNumber == null || (phoneNumber = selectedPaymentNumber.getPhoneNumber()) == null) {
                            phoneNumber = "";
                        }
                        // The external id slot is empty and the account slot null. The pay token
                        // and transaction mode come from the response, and the response's
                        // transaction id fills the financial transaction slot.
                        insuranceProductPaymentActivity.submitPaymentRequest(new InsuranceProductPaymentRequest(parseInt, "", parseInt2, (String) null, payToken, txnmode, id2, txnid, (String) null, (String) null, (String) null, 0, "", 0.0d, phoneNumber));
                    }
                    // Breaking to the label skips the failure tail whether or not the success
                    // branch ran.
                    break statusCheck;
                case 2066319421:
                    if (!status.equals("FAILED")) {
                        break statusCheck;
                    }
                    break;
                default:
                    break statusCheck;
            }
            // This tail does not touch paymentInProgress, so a later success could still be
            // submitted.
            CompositeHandler compositeHandler2 = insuranceProductPaymentActivity.ads;
            if (compositeHandler2 != null) {
                compositeHandler2.dismissDialog();
            }
            try {
                CountdownTimer countdownTimer2 = insuranceProductPaymentActivity.pollingTask;
                if (countdownTimer2 != null) {
                    countdownTimer2.cancel();
                }
            } catch (Exception e13) {
                e13.printStackTrace();
            }
            // The title formats an empty argument into p_failed, while the message shows the raw
            // status after the word STATUS.
            String string = insuranceProductPaymentActivity.getString(R.string.p_failed, "");
            String string2 = insuranceProductPaymentActivity.getString(R.string.payment_failed_reason, "STATUS " + orangePayData.getStatus());
            CommonUtilsKt.showSimpleAlertDialog(insuranceProductPaymentActivity, string, string2, false, null, null, 60);
        }
        return Unit.INSTANCE;
    }
}
