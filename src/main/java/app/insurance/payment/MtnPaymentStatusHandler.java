/*
 * Handles each MTN status answer for a request and, unlike MtnPaymentResultHandler, drives its own
 * re-polling. On a pending answer, it opens a waiting dialog only on the first round. Through the
 * activity's main handler, it then schedules a fresh instance, flagged as a re-poll, that asks for
 * the status again after 5000 ms, so the chain continues while answers stay pending. Success marks
 * the activity's payment as in progress and submits the payment record. Failure closes the waiting
 * dialog and shows an alert whose text depends on the reason. The shared paymentInProgress flag
 * stops every instance once a success has been taken.
 */
package app.insurance.payment;

import android.os.Handler;

import app.chat.CompositeHandler;
import app.faq.binding.GlideRequests;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.payment.PaymentType;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.insuranceProduct.payment.InsuranceProductPaymentRequest;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnPaymentStatusHandler extends Lambda implements Function1 {
        public final InsuranceProductPaymentActivity activity;
        /**
         * When built by PaymentReferenceCallback, this holds the reference id and payToken holds
         * the access token; both pass unchanged to each re-poll.
         */
        public final String accessToken;
        /**
         * Shown in the waiting dialog; PaymentReferenceCallback fills it with the account holder
         * id.
         */
        public final String xAuthToken;
        public final String payToken;
        /**
         * False on instances made by the constructor alone and true only on instances created by
         * the delayed re-poll, so the waiting dialog is created once per chain.
         */
        private boolean repoll;

        public MtnPaymentStatusHandler(InsuranceProductPaymentActivity insuranceProductPaymentActivity, String str, String str2, String str3) {
            super(1);
    this.activity = insuranceProductPaymentActivity;
    this.accessToken = str;
    this.xAuthToken = str2;
    this.payToken = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse = (MTNGetPaymentRequestResponse) obj;
        Intrinsics.checkNotNullParameter(mTNGetPaymentRequestResponse, "mtnResponse");
        InsuranceProductPaymentActivity insuranceProductPaymentActivity = this.activity;
        // Once any instance has taken a success, this check makes every later answer, including
        // re-polls already scheduled, return without action.
        if (!insuranceProductPaymentActivity.paymentInProgress) {
            String status = mTNGetPaymentRequestResponse.getStatus();
            switch (status.hashCode()) {
                case -248539494:
                    if (status.equals("SUCCESSFUL")) {
                        insuranceProductPaymentActivity.paymentInProgress = true;
                        // A success from the re-poll closes the waiting dialog that the pending
                        // status opened.
                        if (insuranceProductPaymentActivity.ads != null) {
                            insuranceProductPaymentActivity.ads.dismissDialog();
                        }
                        // Integer.parseInt requires a whole-number payable. For example, 1500
                        // parses, while 1500.50 throws after paymentInProgress has already been
                        // set.
                        int parseInt = Integer.parseInt(insuranceProductPaymentActivity.getCalculationModel().getPayable());
                        int parseInt2 = insuranceProductPaymentActivity.getCalculationModel().getInsuranceProductId();
                        int id2 = PaymentType.MTNMoney.getId();
                        PaymentNumber selectedPaymentNumber = insuranceProductPaymentActivity.getSelectedPaymentNumber();
                        String phoneNumber;
                        if (selectedPaymentNumber == null || (phoneNumber = selectedPaymentNumber.getPhoneNumber()) == null) {
                            phoneNumber = "";
                        }
                        String externalId = mTNGetPaymentRequestResponse.getExternalId();
                        String str = externalId;
                        // The held accessToken goes into the account slot of the request, the same
                        // slot MtnPaymentResultHandler fills with its accountId.
                        insuranceProductPaymentActivity.submitPaymentRequest(new InsuranceProductPaymentRequest(parseInt, str, parseInt2, this.accessToken, (String) null, (String) null, id2, mTNGetPaymentRequestResponse.getFinancialTransactionId(), (String) null, (String) null, (String) null, 0, "", 0.0d, phoneNumber));
                        break;
                    }
                    break;
                case 35394935:
                    if (status.equals("PENDING")) {
                        GlideRequests glideRequests = insuranceProductPaymentActivity.getGlideRequests();
                        String str2 = this.xAuthToken;
                        String payable = insuranceProductPaymentActivity.getCalculationModel().getPayable();
                        String currency = insuranceProductPaymentActivity.getCalculationModel().getCurrency();
                        // On re-polls, ads is left untouched, so the dismiss calls on success or
                        // failure reach the dialog made in the first round.
                        if (!this.repoll) {
                            // The dialog receives the xAuthToken value and the amount joined with
                            // the currency, for example 1500 and XAF giving "1500 XAF".
                            insuranceProductPaymentActivity.ads = new CompositeHandler(insuranceProductPaymentActivity, glideRequests, str2, payable + " " + currency);
                        }
                        Handler handler = insuranceProductPaymentActivity.mainHandler;
                        // Without a main handler, nothing is scheduled and the chain stops at this
                        // answer.
                        if (handler != null) {
                            // The status of the same request (reference id, access token) is
                            // asked again 5000 ms after each pending status.
                            handler.postDelayed(() -> {
                                // The new instance carries the same three values. Setting repoll
                                // before the status call ensures its own pending answers skip
                                // dialog creation.
                                MtnPaymentStatusHandler next = new MtnPaymentStatusHandler(insuranceProductPaymentActivity, this.accessToken, this.xAuthToken, this.payToken);
                                next.repoll = true;
                                // The reference id is read from accessToken and the token from
                                // payToken, matching the order PaymentReferenceCallback used for
                                // the first call.
                                insuranceProductPaymentActivity.checkTransactionStatus(next, this.accessToken, this.payToken);
                            }, 5000);
                            break;
                        }
                    }
                    break;
                case 2066319421:
                    if (status.equals("FAILED")) {
                        // An INTERNAL_PROCESSING_ERROR reason gets a generic retry message. Any
                        // other reason, including null, is shown after the word STATUS.
                        if (Intrinsics.areEqual(mTNGetPaymentRequestResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                            string = insuranceProductPaymentActivity.getString(R.string.error_occurred_Please_retry);
                        } else {
                            string = insuranceProductPaymentActivity.getString(R.string.payment_failed_reason, "STATUS " + mTNGetPaymentRequestResponse.getReasonText());
                        }
                        String string2 = insuranceProductPaymentActivity.getString(R.string.payment_failed);
                        // Unlike the poll result handler, this path cancels no timer; the waiting
                        // dialog that an earlier pending status opened is dismissed.
                        if (insuranceProductPaymentActivity.ads != null) {
                            insuranceProductPaymentActivity.ads.dismissDialog();
                        }
                        // paymentInProgress stays false on failure, so any answer still in flight
                        // is processed as usual.
                        CommonUtilsKt.showSimpleAlertDialog(insuranceProductPaymentActivity, string2, string, false, null, null, 60);
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
