package app.listeners;

import android.view.View;
import app.payment.PaymentProcessor;
import com.facebook.login.widget.ToolTipPopup;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library-internal cases of the R8-merged {@link ViewClickDispatcher}, moved here verbatim: a
 * payment SDK's processor cancel (kind 7) and the facebook login tooltip's dismiss click (kind 14).
 * The app creates ViewClickDispatcher only with its own kinds; the served libraries hold these.
 * This file stays out of the build.
 */
final class ViewClickDispatcherLibraryCases implements View.OnClickListener {
    public final int kind;
    public final Object target;

    ViewClickDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        Object captured = target;
        switch (kind) {
            case 7: {
                PaymentProcessor processor = (PaymentProcessor) captured;
                Intrinsics.checkNotNullParameter(processor, "this$0");
                processor.cancel();
                return;
            }
            case 14:
                ToolTipPopup.a((ToolTipPopup) captured, view);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
