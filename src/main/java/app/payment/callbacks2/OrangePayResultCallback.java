/*
 * Handles a later status report for an order payment, acting only while activity.paymentCompleted
 * is false. A labelled block lets the failure states CANCELLED, EXPIRED and FAILED share one exit.
 * Their plain break leaves only the switch and reaches the shared cleanup and alert, while every
 * other outcome breaks out of the whole block. SUCCESSFULL marks the payment complete, dismisses
 * the polling dialog, cancels the status poller and calls completePayment with the amount read
 * from payData. PENDING and unknown statuses do nothing.
 */
package app.payment.callbacks2;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrangePayResultCallback extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;

    public OrangePayResultCallback(ClaimPromoCodePayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        OrangePayData payData = (OrangePayData) value;
        ClaimPromoCodePayActivity activity = this.activity;
        handleStatus:
        {
            if (!activity.paymentCompleted) {
                String status = payData.getStatus();
                // dispatch on the status string by its hash code; failure states fall through to the alert below
                switch (status.hashCode()) {
                    case -1031784143:
                        if (!status.equals("CANCELLED")) {
                            break handleStatus;
                        }
                        // This plain break exits only the switch, so execution goes on to the
                        // cleanup and failure alert below.
                        break;
                    case -591252731:
                        if (!status.equals("EXPIRED")) {
                            break handleStatus;
                        }
                        break;
                    case 35394935:
                        status.equals("PENDING");
                        break handleStatus;
                    case 885210354:
                        if (!status.equals("SUCCESSFULL")) {
                            break handleStatus;
                        }

                        // The flag is set before cleanup, so any later report is skipped by the
                        // check above.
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

                        String txnId = payData.getTxnid();
                        String txnMode = payData.getTxnmode();
                        String payToken = payData.getPayToken();
                        // OrangePayDataHandler reuses its constructor amount, but here the amount
                        // is taken from the response, so 750 in payData is sent as "750".
                        String amount = String.valueOf(payData.getAmount());
                        ClaimPromoCodePayActivity.completePayment(this.activity, txnId, null, null, txnMode, payToken, amount, 6);
                        break handleStatus;
                    case 2066319421:
                        if (!status.equals("FAILED")) {
                            break handleStatus;
                        }
                        break;
                    default:
                        break handleStatus;
                }

                // Reached only from the three failure cases. Only the polling dialog and poller
                // are closed here, not the activity dialog, and paymentCompleted stays false.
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

                CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(R.string.payment_title, ""), activity.getString(R.string.payment_p_failed_plain, "STATUS " + payData.getStatus()), false, null, null, 60);
            }
        }

        return Unit.INSTANCE;
    }
}
