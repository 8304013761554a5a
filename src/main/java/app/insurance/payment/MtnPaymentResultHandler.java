/*
 * Processes one MTN payment status answer for an insurance product purchase, acting on state
 * shared with the activity. On a SUCCESSFUL status, it marks the activity's payment as in
 * progress, closes the waiting dialog and stops the polling timer. It then submits a payment
 * record built from the calculation model and the response. On a FAILED status, it does the same
 * cleanup and shows a failure alert with the reason text. PENDING and any other status change
 * nothing, and once paymentInProgress is true, later answers are ignored.
 */
package app.insurance.payment;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.payment.PaymentType;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.insuranceProduct.payment.InsuranceProductPaymentRequest;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnPaymentResultHandler extends Lambda implements Function1 {
        public final InsuranceProductPaymentActivity activity;
    /**
     * Copied into the submitted request in the slot after the insurance product id.
     */
    public final String accountId;

        public MtnPaymentResultHandler(InsuranceProductPaymentActivity insuranceProductPaymentActivity, String str) {
            super(1);
    this.activity = insuranceProductPaymentActivity;
    this.accountId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse = (MTNGetPaymentRequestResponse) obj;
        Intrinsics.checkNotNullParameter(mTNGetPaymentRequestResponse, "mtnResponse");
        // This flag makes a success one-shot. The first SUCCESSFUL answer sets it, so any answer
        // arriving afterwards skips the switch and only returns Unit.
        if (!this.activity.paymentInProgress) {
            InsuranceProductPaymentActivity insuranceProductPaymentActivity = this.activity;
            String status = mTNGetPaymentRequestResponse.getStatus();
            // The hash selects a candidate case and equals confirms it. A status whose hash
            // matches but whose text differs breaks out with no action. A null status would throw
            // at hashCode.
            switch (status.hashCode()) {
                case -248539494:
                    if (status.equals("SUCCESSFUL")) {
                        // Set before any other step, so even if the parse below throws, later
                        // answers are still ignored.
                        insuranceProductPaymentActivity.paymentInProgress = true;
                        CompositeHandler compositeHandler = insuranceProductPaymentActivity.ads;
                        if (compositeHandler != null) {
                            compositeHandler.dismissDialog();
                        }
                        // Cancelling is wrapped so that an exception from the timer is printed and
                        // does not stop the submission below.
                        try {
                            CountdownTimer countdownTimer = insuranceProductPaymentActivity.pollingTask;
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                        } catch (Exception e12) {
                            e12.printStackTrace();
                        }
                        // The payable must be a whole-number string; "1500.50" would make parseInt
                        // throw here.
                        int parseInt = Integer.parseInt(insuranceProductPaymentActivity.getCalculationModel().getPayable());
                        int parseInt2 = insuranceProductPaymentActivity.getCalculationModel().getInsuranceProductId();
                        int id2 = PaymentType.MTNMoney.getId();
                        PaymentNumber selectedPaymentNumber = insuranceProductPaymentActivity.getSelectedPaymentNumber();
                        String phoneNumber;
                        // With no selected number, or a number without a phone, an empty string is
                        // sent rather than null.
                        if (selectedPaymentNumber == null || (phoneNumber = selectedPaymentNumber.getPhoneNumber()) == null) {
                            phoneNumber = "";
                        }
                        String externalId = mTNGetPaymentRequestResponse.getExternalId();
                        String str = externalId;
                        // The arguments, in order, are the parsed amount, the external id, the
                        // product id and the account id. The MTN payment type id and the financial
                        // transaction id follow, then fields left null, zero or empty, with the
                        // phone number last.
                        insuranceProductPaymentActivity.submitPaymentRequest(new InsuranceProductPaymentRequest(parseInt, str, parseInt2, this.accountId, (String) null, (String) null, id2, mTNGetPaymentRequestResponse.getFinancialTransactionId(), (String) null, (String) null, (String) null, 0, "", 0.0d, phoneNumber));
                        break;
                    }
                    break;
                case 35394935:
                    // A pending answer is matched but nothing is done. The timer is not cancelled,
                    // so later answers can still arrive here.
                    status.equals("PENDING");
                    break;
                case 2066319421:
                    if (status.equals("FAILED")) {
                        // Failure performs the same dialog and timer cleanup as success but leaves
                        // paymentInProgress false.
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
                        String string = insuranceProductPaymentActivity.getString(R.string.payment_failed);
                        // The reason text follows the word STATUS in the failure message; a null
                        // reason would appear as the text null.
                        String string2 = insuranceProductPaymentActivity.getString(R.string.payment_failed_reason, "STATUS " + mTNGetPaymentRequestResponse.getReasonText());
                        CommonUtilsKt.showSimpleAlertDialog(insuranceProductPaymentActivity, string, string2, false, null, null, 60);
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
