/*
 * Handles each status response while a payment is being checked, acting only until
 * activity.paymentCompleted is set. SUCCESSFUL marks the payment complete, dismisses the polling
 * dialog and cancels the status poller. It then passes the transaction id, external id, the
 * activity's orderReference and the response amount to completePayment. FAILED does the same
 * cleanup, closes the activity dialog and shows an alert with the reason text. PENDING and any
 * other status leave the state unchanged.
 */
package app.payment.callbacks2;

import app.chat.CompositeHandler;
import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import com.ixrevio.R;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MtnPaymentResultCallback extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;

    public MtnPaymentResultCallback(ClaimPromoCodePayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        MTNGetPaymentRequestResponse response = (MTNGetPaymentRequestResponse) value;
        ClaimPromoCodePayActivity activity = this.activity;
        // A response that arrives after success has been recorded is ignored, which keeps
        // completePayment from running a second time.
        if (!activity.paymentCompleted) {
            String status = response.status;
            // dispatch on the status string by its hash code
            int statusHash = status.hashCode();
            // Each hash branch re-checks the literal with equals, so a different string sharing a
            // hash takes no action; status must be non-null since hashCode is called on it.
            if (statusHash != -248539494) {
                if (statusHash != 35394935) {
                    if (statusHash == 2066319421 && status.equals("FAILED")) {
                        CompositeHandler pollingJob = activity.pollingJob;
                        if (pollingJob != null) {
                            pollingJob.dismissDialog();
                        }

                        // Cancelling the poller is wrapped so that an exception there is printed
                        // and does not stop the alert below.
                        try {
                            CountdownTimer statusPoller = activity.statusPoller;
                            if (statusPoller != null) {
                                statusPoller.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        CommonUtilsKt.dismissActivityDialog(activity);
                        CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.attension), activity.getString(R.string.payment_p_failed_plain, "STATUS " + response.getReasonText()), false, null, null, 60);
                    }
                } else {
                    status.equals("PENDING");
                }
            } else if (status.equals("SUCCESSFUL")) {
                // The flag is set before cleanup and completion, so every later response is
                // skipped by the check above.
                activity.paymentCompleted = true;
                CompositeHandler pollingJob = activity.pollingJob;
                if (pollingJob != null) {
                    pollingJob.dismissDialog();
                }

                try {
                    CountdownTimer statusPoller = activity.statusPoller;
                    if (statusPoller != null) {
                        statusPoller.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String orderReference = activity.orderReference;
                String amount = response.amount;
                ClaimPromoCodePayActivity.completePayment(activity, response.financialTransactionId, response.externalId, orderReference, null, null, amount, 24);
                return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
