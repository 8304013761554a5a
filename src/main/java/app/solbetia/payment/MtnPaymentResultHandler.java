/*
 * Processes one MTN payment status response for SolbeTiaPaymentActivity, and acts only while the
 * activity's paymentCompleted flag is false. A SUCCESSFUL status marks the payment complete,
 * closes the payment dialog and the countdown timer, and submits a SolbeTiaPaymentRequest. That
 * request is built from the calculation model, the response's external and financial transaction
 * ids, and the stored reference id. A FAILED status closes the same dialog and timer and shows a
 * failure message with the reason text. PENDING and any other status change nothing.
 */
package app.solbetia.payment;

import app.chat.CompositeHandler;

import app.payment.MTNGetPaymentRequestResponse;


import app.support.CommonUtilsKt;

import kotlin.Unit;

import app.timer.CountdownTimer;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.entities.solbeTia.payment.SolbeTiaPaymentRequest;
import com.ixrevio.entities.solbeTia.payment.PaymentType;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles an MTN payment status result on the family package screen; every path returns Unit.INSTANCE.
 */
public final class MtnPaymentResultHandler extends Lambda implements Function1 {
    public final SolbeTiaPaymentActivity activity;
    public final String referenceId;

    public MtnPaymentResultHandler(SolbeTiaPaymentActivity solbeTiaPaymentActivity, String referenceId) {
        super(1);
        this.activity = solbeTiaPaymentActivity;
        this.referenceId = referenceId;
    }

    @Override
    public final Object invoke(Object value) {
        MTNGetPaymentRequestResponse mtnResponse = (MTNGetPaymentRequestResponse) value;
        Intrinsics.checkNotNullParameter(mtnResponse, "mtnResponse");
        SolbeTiaPaymentActivity solbeTiaPaymentActivity = this.activity;
        // Once paymentCompleted is true, every call returns at once. A status that arrives after
        // success therefore cannot submit a second time or show a failure.
        if (!solbeTiaPaymentActivity.paymentCompleted) {
            String status = mtnResponse.status;
            // A null status throws NullPointerException here. Otherwise the hash picks a branch
            // and equals then confirms the exact string, so a different status with a matching
            // hash still does nothing.
            int hashCode = status.hashCode();
            if (hashCode == -248539494) {
                if (status.equals("SUCCESSFUL")) {
                    // The flag is set before the submission, so any later response is ignored even
                    // if submitPayment throws.
                    solbeTiaPaymentActivity.paymentCompleted = true;
                    CompositeHandler compositeHandler = solbeTiaPaymentActivity.paymentDialog;
                    if (compositeHandler != null) {
                        compositeHandler.dismissDialog();
                    }
                    // Cancelling is wrapped so that an exception from the timer is printed and
                    // does not stop the submission that follows.
                    try {
                        CountdownTimer countdownTimer = solbeTiaPaymentActivity.countdownTimer;
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
                    // phoneNumber stays "" when no number is selected, and becomes "" again when
                    // the selected number returns null. The request therefore never receives null
                    // here.
                    String phoneNumber = "";
                    if (paymentNumber != null && (phoneNumber = paymentNumber.getPhoneNumber()) == null) {
                        phoneNumber = "";
                    }
                    // The reference id given at construction goes beside the response's
                    // externalId, and financialTransactionId is passed after the MTN payment type
                    // id.
                    SolbeTiaPaymentRequest solbeTiaPaymentRequest = new SolbeTiaPaymentRequest(payable, mtnResponse.externalId, solbeTiaId, this.referenceId, null, null, null, null, null, id, mtnResponse.financialTransactionId, 0, "", 0.0, phoneNumber);
                    solbeTiaPaymentActivity.submitPayment(solbeTiaPaymentRequest);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            } else if (hashCode != 35394935) {
                if (hashCode == 2066319421 && status.equals("FAILED")) {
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
                    String string = solbeTiaPaymentActivity.getString(R.string.lbl_payment_failed);
                    // The reason text is prefixed with "STATUS " before formatting, so a reason of
                    // X produces the argument "STATUS X".
                    String string2 = solbeTiaPaymentActivity.getString(R.string.error_ur_payment, "STATUS " + mtnResponse.getReasonText());
                    CommonUtilsKt.showMessageDialog(solbeTiaPaymentActivity, string, string2, false, null, null, 60);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            } else {
                // PENDING and unmatched statuses return alike, leaving the dialog, the timer and
                // the flag untouched for the next response.
                if (status.equals("PENDING")) {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
