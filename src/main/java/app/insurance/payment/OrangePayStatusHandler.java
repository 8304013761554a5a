package app.insurance.payment;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.faq.binding.GlideRequests;
import app.support.CommonUtilsKt;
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

/**
 * Handles the first Orange Pay status result after the payment request. CANCELLED, EXPIRED and
 * FAILED close the progress dialog and show the status. PENDING starts polling, and "SUCCESSFULL"
 * submits the payment.
 */
public final class OrangePayStatusHandler extends Lambda implements Function1 {
        public final InsuranceProductPaymentActivity activity;
        public final String payToken;
        public final PaymentNumber paymentNumber;
        public final String accessToken;
        public final String xAuthToken;

        public OrangePayStatusHandler(PaymentNumber paymentNumber2, InsuranceProductPaymentActivity insuranceProductPaymentActivity, String str, String str2, String str3) {
            super(1);
    this.activity = insuranceProductPaymentActivity;
    this.payToken = str;
    this.paymentNumber = paymentNumber2;
    this.accessToken = str2;
    this.xAuthToken = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData orangePayData = (OrangePayData) obj;
        Intrinsics.checkNotNullParameter(orangePayData, "payData");
        InsuranceProductPaymentActivity insuranceProductPaymentActivity = this.activity;
        // Nothing runs once a payment has been submitted. Unrecognised statuses also do nothing.
        if (!insuranceProductPaymentActivity.paymentInProgress) {
            String status = orangePayData.getStatus();
            switch (status.hashCode()) {
                case -1031784143:
                    if (status.equals("CANCELLED")) {
                        CommonUtilsKt.dismissActivityDialog(insuranceProductPaymentActivity);
                        String string = insuranceProductPaymentActivity.getString(R.string.p_failed, "");
                        // The raw status is shown, e.g. "STATUS CANCELLED"; paymentInProgress
                        // stays false, so later results are still handled.
                        String string2 = insuranceProductPaymentActivity.getString(R.string.payment_failed_reason, "STATUS " + orangePayData.getStatus());
                        CommonUtilsKt.showSimpleAlertDialog(insuranceProductPaymentActivity, string, string2, false, null, null, 60);
                        break;
                    }
                    break;
                case -591252731:
                    if (status.equals("EXPIRED")) {
                        CommonUtilsKt.dismissActivityDialog(insuranceProductPaymentActivity);
                        String string3 = insuranceProductPaymentActivity.getString(R.string.p_failed, "");
                        String string4 = insuranceProductPaymentActivity.getString(R.string.payment_failed_reason, "STATUS " + orangePayData.getStatus());
                        CommonUtilsKt.showSimpleAlertDialog(insuranceProductPaymentActivity, string3, string4, false, null, null, 60);
                        break;
                    }
                    break;
                case 35394935:
                    if (status.equals("PENDING")) {
                        GlideRequests glideRequests = insuranceProductPaymentActivity.getGlideRequests();
                        // The waiting dialog shows this handler's payment number, not the selected
                        // one. The amount text is payable and currency joined by a space, e.g.
                        // "1500 XOF".
                        String str3 = this.paymentNumber.getPhoneNumber();
                        String payable = insuranceProductPaymentActivity.calculationModel.getPayable();
                        String currency = insuranceProductPaymentActivity.calculationModel.getCurrency();
                        insuranceProductPaymentActivity.ads = new CompositeHandler(insuranceProductPaymentActivity, glideRequests, str3, payable + " " + currency);
                        // If mainHandler is null no polling is scheduled.
                        Handler handler = insuranceProductPaymentActivity.mainHandler;
                        if (handler != null) {
                            // Polling begins 5000 ms after the pending status, and
                            // PaymentPollRunnable replaces any running poll timer.
                            handler.postDelayed(new PaymentPollRunnable(insuranceProductPaymentActivity, this.accessToken, this.xAuthToken, this.payToken), 5000);
                            break;
                        }
                    }
                    break;
                case 885210354:
                    // Success must be spelled exactly "SUCCESSFULL"; "SUCCESSFUL" matches no case
                    // and is ignored.
                    if (status.equals("SUCCESSFULL")) {
                        // Set before submitting so the check above drops any later result.
                        insuranceProductPaymentActivity.paymentInProgress = true;
                        // Both values must be whole-number strings or parseInt throws.
                        int parseInt = Integer.parseInt(insuranceProductPaymentActivity.calculationModel.getPayable());
                        int parseInt2 = insuranceProductPaymentActivity.calculationModel.getInsuranceProductId();
                        String txnmode = orangePayData.getTxnmode();
                        int id2 = PaymentType.OrangePay.getId();
                        // The transaction id comes from the calculation model here, while
                        // OrangePayDataStatusHandler takes it from the response.
                        String transactionId = insuranceProductPaymentActivity.calculationModel.getTransactionId();
                        PaymentNumber selectedPaymentNumber = insuranceProductPaymentActivity.getSelectedPaymentNumber();
                        String phoneNumber;
                        if (selectedPaymentNumber == null || (phoneNumber = selectedPaymentNumber.getPhoneNumber()) == null) {
                            phoneNumber = "";
                        }
                        String str4 = this.payToken;
                        // The pay token is the one the request was made with, not one read from
                        // the response.
                        insuranceProductPaymentActivity.submitPaymentRequest(new InsuranceProductPaymentRequest(parseInt, (String) null, parseInt2, (String) null, str4, txnmode, id2, transactionId, (String) null, (String) null, (String) null, 0, (String) null, 0.0d, phoneNumber, 16138, null));
                        break;
                    }
                    break;
                case 2066319421:
                    if (status.equals("FAILED")) {
                        CommonUtilsKt.dismissActivityDialog(insuranceProductPaymentActivity);
                        String string5 = insuranceProductPaymentActivity.getString(R.string.p_failed, "");
                        String string6 = insuranceProductPaymentActivity.getString(R.string.payment_failed_reason, "STATUS " + orangePayData.getStatus());
                        CommonUtilsKt.showSimpleAlertDialog(insuranceProductPaymentActivity, string5, string6, false, null, null, 60);
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
