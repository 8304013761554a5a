/*
 * Handles an MTN payment status response for SolbeTiaPaymentActivity and, while the payment is
 * pending, keeps the status check going. Nothing happens unless paymentCompleted is false.
 * SUCCESSFUL marks the payment complete and submits a SolbeTiaPaymentRequest built from the
 * calculation model and the response ids. FAILED shows one of two failure messages. PENDING stores
 * a new CompositeHandler as the activity's paymentDialog and posts a DispatchRunnable to the
 * activity's handler to run five seconds later. The payment number and transaction id this object
 * holds are used only on the pending path.
 */
package app.solbetia.payment;

import android.os.Handler;

import app.chat.CompositeHandler;

import app.dispatch.DispatchRunnable;

import app.faq.binding.GlideRequests;

import app.payment.MTNGetPaymentRequestResponse;


import app.support.CommonUtilsKt;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.entities.solbeTia.payment.SolbeTiaPaymentRequest;
import com.ixrevio.entities.solbeTia.payment.PaymentType;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MtnPaymentStatusHandler extends Lambda implements Function1 {
    public final SolbeTiaPaymentActivity activity;
    public final String referenceId;
    public final String paymentNumber;
    public final String transactionId;

    public MtnPaymentStatusHandler(SolbeTiaPaymentActivity solbeTiaPaymentActivity, String referenceId, String paymentNumber, String transactionId) {
        super(1);
        this.activity = solbeTiaPaymentActivity;
        this.referenceId = referenceId;
        this.paymentNumber = paymentNumber;
        this.transactionId = transactionId;
    }

    @Override
    public final Object invoke(Object value) {
        MTNGetPaymentRequestResponse mtnResponse = (MTNGetPaymentRequestResponse) value;
        Intrinsics.checkNotNullParameter(mtnResponse, "mtnResponse");
        SolbeTiaPaymentActivity solbeTiaPaymentActivity = this.activity;
        // Once a success has set paymentCompleted, later calls do nothing, and that includes
        // scheduling another pending check.
        if (!solbeTiaPaymentActivity.paymentCompleted) {
            String status = mtnResponse.status;
            int hashCode = status.hashCode();
            // A null status throws on hashCode. Otherwise the hash narrows the branch and equals
            // confirms the exact string.
            if (hashCode == -248539494) {
                if (status.equals("SUCCESSFUL")) {
                    // The flag is set before submitPayment, so any later response is ignored even
                    // if the submission throws.
                    solbeTiaPaymentActivity.paymentCompleted = true;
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
                    int id = PaymentType.MTNMoney.getId();
                    PaymentNumber paymentNumber = solbeTiaPaymentActivity.selectedPaymentNumber;
                    String phoneNumber = "";
                    // With no selected number, or with one whose phone number is null, the request
                    // gets "" rather than null.
                    if (paymentNumber != null && (phoneNumber = paymentNumber.getPhoneNumber()) == null) {
                        phoneNumber = "";
                    }
                    // payable and solbeTiaId come from the same calculation model. The reference
                    // id from the constructor is sent together with the response's externalId and
                    // financialTransactionId.
                    SolbeTiaPaymentRequest solbeTiaPaymentRequest = new SolbeTiaPaymentRequest(payable, mtnResponse.externalId, solbeTiaId, this.referenceId, null, null, null, null, null, id, mtnResponse.financialTransactionId, 0, "", 0.0, phoneNumber);
                    solbeTiaPaymentActivity.submitPayment(solbeTiaPaymentRequest);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            } else if (hashCode != 35394935) {
                if (hashCode == 2066319421 && status.equals("FAILED")) {
                    // Only the exact reason text INTERNAL_PROCESSING_ERROR gets the fixed
                    // try-again message. Any other reason is shown as "STATUS " plus the reason; a
                    // null reason appears as "STATUS null".
                    if (Intrinsics.areEqual(mtnResponse.getReasonText(), "INTERNAL_PROCESSING_ERROR")) {
                        String string = solbeTiaPaymentActivity.getString(R.string.lbl_payment_failed);
                        String string2 = solbeTiaPaymentActivity.getString(R.string.mtn_fail_try_again);
                        CommonUtilsKt.showMessageDialog(solbeTiaPaymentActivity, string, string2, false, null, null, 60);
                    } else {
                        String string3 = solbeTiaPaymentActivity.getString(R.string.lbl_payment_failed);
                        String string4 = solbeTiaPaymentActivity.getString(R.string.error_ur_payment, "STATUS " + mtnResponse.getReasonText());
                        CommonUtilsKt.showMessageDialog(solbeTiaPaymentActivity, string3, string4, false, null, null, 60);
                    }
                }
                return Unit.INSTANCE;
            } else {
                if (status.equals("PENDING")) {
                    GlideRequests glideRequests = solbeTiaPaymentActivity.getGlideRequests();
                    CalculationData calculationData3 = solbeTiaPaymentActivity.calculationModel;
                    if (calculationData3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                        throw null;
                    }
                    int payable2 = calculationData3.getPayable();
                    CalculationData calculationData4 = solbeTiaPaymentActivity.calculationModel;
                    if (calculationData4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                        throw null;
                    }
                    // The dialog amount is payable, a space and the currency, so 2500 with USD
                    // reads "2500 USD".
                    String amount = payable2 + " " + calculationData4.getCurrency();
                    // Each pending response overwrites paymentDialog with a fresh CompositeHandler
                    // built from the payment number and this amount.
                    solbeTiaPaymentActivity.paymentDialog = new CompositeHandler(solbeTiaPaymentActivity, glideRequests, this.paymentNumber, amount);
                    Handler handler = solbeTiaPaymentActivity.handler;
                    if (handler != null) {
                        // The next check is posted only when the activity has a handler. With a
                        // null handler, no further check is scheduled from here and the call just
                        // returns.
                        handler.postDelayed(new DispatchRunnable(solbeTiaPaymentActivity, this.transactionId, this.referenceId, 5), 5000L);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
