/*
 * Polls the payment status when the mode given at construction is 0, and shows the activity's hint
 * tip for any other mode, when run from the activity's main handler.
 */
package app.consultation3;

import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PayViaPollRunnable implements Runnable {

    public final PayViaActivity activity;

    public final int mode;

    public PayViaPollRunnable(PayViaActivity payViaActivity, int i) {
        this.mode = i;
        this.activity = payViaActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        PayViaActivity payViaActivity = this.activity;
        switch (i) {
            case 0:
                // The null check runs on each path, so a null activity throws before the static
                // call.
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                PayViaActivity.pollPaymentStatus(payViaActivity);
                return;
            default:
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                PayViaActivity.showHintTip(payViaActivity);
                return;
        }
    }
}
