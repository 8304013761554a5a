/*
 * Runnable posted with a delay to run the next Orange payment status poll for PayViaActivity.
 */
package app.consultation3;

import com.ixrevio.ui.consultation.PayViaActivity;

public final class PayViaOrangePollRunnable implements Runnable {
    public final int mode;
    public final PayViaActivity activity;

    public PayViaOrangePollRunnable(PayViaActivity payViaActivity, int i) {
        this.mode = i;
        this.activity = payViaActivity;
    }

    @Override
    public final void run() {
        // Both branches call pollOrangePaymentStatus, so the mode value does not change behaviour.
        switch (this.mode) {
            case 0:
                PayViaActivity.pollOrangePaymentStatus(this.activity);
                break;
            default:
                PayViaActivity.pollOrangePaymentStatus(this.activity);
                break;
        }
    }
}
