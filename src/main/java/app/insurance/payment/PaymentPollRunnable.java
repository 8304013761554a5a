/*
 * Starts timer-based polling for a payment, replacing any timer the activity already holds in
 * pollingTask.
 */
package app.insurance.payment;

import app.lab.status.WrappedAction;
import app.support.TimerDefaults;
import androidx.lifecycle.LifecycleOwnerKt;
import app.timer.CountdownTimer;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;

public final class PaymentPollRunnable implements Runnable {
    public final InsuranceProductPaymentActivity activity;
    public final String accessToken;
    public final String xAuthToken;
    public final String payToken;

    public PaymentPollRunnable(InsuranceProductPaymentActivity insuranceProductPaymentActivity, String str, String str2, String str3) {
        this.activity = insuranceProductPaymentActivity;
        this.accessToken = str;
        this.xAuthToken = str2;
        this.payToken = str3;
    }

    @Override
    public final void run() {
        InsuranceProductPaymentActivity insuranceProductPaymentActivity = this.activity;
        try {
            // The old timer is cancelled first so that pollingTask refers to a single running
            // timer. An exception from cancel is printed and does not stop the replacement.
            CountdownTimer countdownTimer = insuranceProductPaymentActivity.pollingTask;
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The timer runs in the activity's lifecycle scope at TimerDefaults.interval, and each
        // tick uses an AuthorizedPollAction built from the three tokens in the same order.
        insuranceProductPaymentActivity.pollingTask = new CountdownTimer(LifecycleOwnerKt.getLifecycleScope(insuranceProductPaymentActivity), TimerDefaults.interval, new AuthorizedPollAction(insuranceProductPaymentActivity, this.accessToken, this.xAuthToken, this.payToken), new WrappedAction(insuranceProductPaymentActivity, 14));
    }
}
