/*
 * Handles one Orange Money payment status on the claim pay screen in the same way the MTN handler
 * does. It acts only while the activity is not loading. "SUCCESSFULL", matched with exactly that
 * spelling, marks the activity as loading, dismisses the adController dialog, cancels the
 * paymentSubscription timer and starts the payment flow with the transaction id, mode, pay token,
 * lab order option and amount. The failure statuses share one cleanup-and-alert block after the
 * switch. PENDING and unknown statuses leave without any change.
 */
package app.consultation3;

import app.chat.CompositeHandler;
import app.support.CommonUtilsKt;
import app.timer.CountdownTimer;
import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimPendingOrangeStatusHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;

    public ClaimPendingOrangeStatusHandler(ClaimInsurancePayViaActivity claimInsurancePayViaActivity) {
        super(1);
        this.activity = claimInsurancePayViaActivity;
    }

    public final Object invoke(Object obj) {
        OrangePayData orangePayData = (OrangePayData) obj;
        Intrinsics.checkNotNullParameter(orangePayData, "payData");
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        // Inside this labelled block, break handled skips all remaining work, while a plain break
        // only leaves the switch and drops into the shared failure block after it.
        handled: {
            if (!claimInsurancePayViaActivity.isLoading) {
                String status = orangePayData.getStatus();
                // Only CANCELLED, EXPIRED and FAILED fall through to the failure dialog below
                switch (status.hashCode()) {
                    case -1031784143:
                        if (!status.equals("CANCELLED")) {
                            break handled;
                        }
                        break;
                    case -591252731:
                        if (!status.equals("EXPIRED")) {
                            break handled;
                        }
                        break;
                    case 35394935:
                        // The result of equals is discarded, so this case exits without action
                        // whether or not the status really is PENDING.
                        status.equals("PENDING");
                        break handled;
                    case 885210354:
                        if (!status.equals("SUCCESSFULL")) {
                            break handled;
                        }
                        claimInsurancePayViaActivity.isLoading = true;
                        CompositeHandler compositeHandler = claimInsurancePayViaActivity.adController;
                        if (compositeHandler != null) {
                            compositeHandler.dismissDialog();
                        }
                        try {
                            CountdownTimer countdownTimer = claimInsurancePayViaActivity.paymentSubscription;
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                        } catch (Exception e6) {
                            e6.printStackTrace();
                        }
                        // Unlike the MTN path, the second and third arguments are null here and
                        // the mode and pay token fill the next two. The amount is turned into a
                        // string with String.valueOf before it is passed.
                        ClaimInsurancePayViaActivity.startPaymentFlow(this.activity, orangePayData.getTxnid(), null, null, orangePayData.getTxnmode(), orangePayData.getPayToken(), claimInsurancePayViaActivity.labOrderOption, String.valueOf(orangePayData.getAmount()), 6);
                        break handled;
                    case 2066319421:
                        if (!status.equals("FAILED")) {
                            break handled;
                        }
                        break;
                    default:
                        break handled;
                }
                // This block is reached only through the plain breaks of the three failure cases.
                // isLoading stays false, as on the MTN failure path.
                CompositeHandler compositeHandler2 = claimInsurancePayViaActivity.adController;
                if (compositeHandler2 != null) {
                    compositeHandler2.dismissDialog();
                }
                try {
                    CountdownTimer countdownTimer2 = claimInsurancePayViaActivity.paymentSubscription;
                    if (countdownTimer2 != null) {
                        countdownTimer2.cancel();
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                // The title uses renewal_payment_failed with an empty argument. The body shows the
                // raw status, for example "STATUS EXPIRED".
                CommonUtilsKt.showSimpleAlertDialog(claimInsurancePayViaActivity, claimInsurancePayViaActivity.getString(R.string.renewal_payment_failed, ""), claimInsurancePayViaActivity.getString(R.string.renewal_payment_failed_mtn, "STATUS " + orangePayData.getStatus()), false, null, null, 60);
            }
        }
        return Unit.INSTANCE;
    }
}
