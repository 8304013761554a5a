/*
 * Acts on the payment data from an Orange push or status check according to its status. A success
 * status marks the activity's payment as succeeded and submits a payment request built from the
 * calculation model and the captured pay token. Failed, cancelled and expired statuses dismiss the
 * loading dialog and show an alert naming the status. A pending status sets up a CompositeHandler
 * with the amount text and schedules a PaymentAction for a later status check. The activity's
 * paymentSucceeded flag is shared by every call, so once it is set, later status data is ignored.
 */
package app.solbetia.payment;

import app.support.CommonUtilsKt;

import android.os.Handler;

import app.chat.CompositeHandler;

import app.faq.binding.GlideRequests;

import app.daltato.PaymentAction;

import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.entities.solbeTia.payment.SolbeTiaPaymentRequest;
import com.ixrevio.entities.solbeTia.payment.PaymentType;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrangePayStatusHandler2 extends Lambda implements Function1 {
    /**
     * These values are captured once at construction. The tokens are passed again to each delayed
     * PaymentAction.
     */
    public final SolbeTiaPaymentActivity activity;
    public final String payToken;
    public final PaymentNumber paymentNumber;
    public final String accessToken;
    public final String xAuthToken;

    public OrangePayStatusHandler2(PaymentNumber paymentNumber, SolbeTiaPaymentActivity activity, String payToken, String accessToken, String xAuthToken) {
        super(1);
        this.activity = activity;
        this.payToken = payToken;
        this.paymentNumber = paymentNumber;
        this.accessToken = accessToken;
        this.xAuthToken = xAuthToken;
    }

    @Override
    public final Object invoke(Object obj) {
        OrangePayData data = (OrangePayData) obj;
        // A null payData throws NullPointerException here, before any status is read.
        Intrinsics.checkNotNullParameter(data, "payData");
        SolbeTiaPaymentActivity activity = this.activity;
        // This guard keeps a success from being submitted twice. The flag is set on the first
        // success, and any data that arrives later, including from a check already scheduled,
        // returns without action.
        if (!activity.paymentSucceeded) {
            String status = data.getStatus();
            // Statuses are matched as exact, case-sensitive strings. A status other than the five
            // listed matches no branch, so nothing is shown and the loading dialog stays as it is.
            if (!Intrinsics.areEqual(status, "SUCCESSFULL")) {
                if (Intrinsics.areEqual(status, "FAILED")) {
                    CommonUtilsKt.dismissActivityDialog(activity);
                    // The three final failure statuses show the same alert with the status inside
                    // it, for example "STATUS EXPIRED" for an expired payment.
                    CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952788, ""), activity.getString(2131952829, "STATUS " + data.getStatus()), false, null, null, 60);
                } else if (Intrinsics.areEqual(status, "CANCELLED")) {
                    CommonUtilsKt.dismissActivityDialog(activity);
                    CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952788, ""), activity.getString(2131952829, "STATUS " + data.getStatus()), false, null, null, 60);
                } else if (Intrinsics.areEqual(status, "EXPIRED")) {
                    CommonUtilsKt.dismissActivityDialog(activity);
                    CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952788, ""), activity.getString(2131952829, "STATUS " + data.getStatus()), false, null, null, 60);
                } else if (Intrinsics.areEqual(status, "PENDING")) {
                    // The pending path leaves the loading dialog open, and the new
                    // CompositeHandler replaces any one stored on the activity earlier.
                    GlideRequests glideRequests = activity.getGlideRequests();
                    String phoneNumber = this.paymentNumber.getPhoneNumber();
                    CalculationData calculationData = activity.calculationModel;
                    if (calculationData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                        throw null;
                    }
                    int payable = calculationData.getPayable();
                    CalculationData calculationData1 = activity.calculationModel;
                    if (calculationData1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                        throw null;
                    }
                    // The amount text joins payable and currency with a space, so a payable of
                    // 1500 with currency C gives "1500 C".
                    String concat = payable + " " + calculationData1.getCurrency();
                    activity.compositeHandler = new CompositeHandler(activity, glideRequests, phoneNumber, concat);
                    Handler handler = activity.handler;
                    // Without a handler the recheck is not scheduled, so a pending payment gets no
                    // further status check from this path.
                    if (handler != null) {
                        // check the payment status again in five seconds (PaymentAction's SolbeTia status request)
                        handler.postDelayed(new PaymentAction(activity, this.accessToken, this.xAuthToken, this.payToken, 1)::invoke, 5000L);
                    }
                }
            } else {
                // The flag is set before the request is built, so any status data that arrives
                // during submission is already ignored.
                activity.paymentSucceeded = true;
                CalculationData calculationData2 = activity.calculationModel;
                if (calculationData2 != null) {
                    int payable = calculationData2.getPayable();
                    CalculationData calculationData3 = activity.calculationModel;
                    if (calculationData3 != null) {
                        int solbeTiaId = calculationData3.getSolbeTiaId();
                        String txnmode = data.getTxnmode();
                        int paymentTypeId = PaymentType.OrangePay.getId();
                        CalculationData calculationData4 = activity.calculationModel;
                        if (calculationData4 != null) {
                            String transactionId = calculationData4.getTransactionId();
                            PaymentNumber paymentNumber2 = activity.paymentNumber;
                            // The payer phone comes from the activity's own paymentNumber, not the
                            // one captured here. When that is null, an empty string is sent.
                            String payerPhoneNumber = paymentNumber2 != null ? paymentNumber2.getPhoneNumber() : null;
                            if (payerPhoneNumber == null) {
                                payerPhoneNumber = "";
                            }
                            // The request carries the OrangePay type id, the captured pay token
                            // and the txnmode from this status data. The remaining fields are
                            // empty strings, nulls or zeros.
                            activity.submitPayment(new SolbeTiaPaymentRequest(payable, "", solbeTiaId, null, this.payToken, txnmode, null, null, null, paymentTypeId, transactionId, 0, "", 0.0d, payerPhoneNumber));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
