/*
 * Runs the payment-reference callback for SolbeTiaPaymentActivity. The constructor captures the
 * activity, a reference id and a text. invoke takes the reference id passed to the callback, wraps
 * all of them in an MtnPaymentStatusHandler and gives that handler to the activity.
 */
package app.quickreply.ui;

import android.view.KeyEvent;

import app.solbetia.payment.MtnPaymentStatusHandler;

import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickReplyAction extends Lambda implements Function1 {
    // 0: quick reply option update (in QuickReplyActionLibraryCases), 1: payment reference callback
    public final int variant;
    public final KeyEvent.Callback $context;
    public final String $referenceId;
    public final String $text;

    public QuickReplyAction(SolbeTiaPaymentActivity activity, String str, String str2) {
        super(1);
        // The only constructor sets variant 1, and the switch has only a default branch, so every
        // call takes the payment path.
        this.variant = 1;
        this.$context = activity;
        this.$referenceId = str;
        this.$text = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.$referenceId;
        String str2 = this.$text;
        switch (this.variant) {
            default: {
                String referenceId = (String) obj;
                // A null argument throws here before any handler is built.
                Intrinsics.checkNotNullParameter(referenceId, "referenceId");
                SolbeTiaPaymentActivity activity = (SolbeTiaPaymentActivity) this.$context;
                // The argument order is activity, passed reference id, captured text, captured
                // reference id. The passed and captured reference ids both reach the activity.
                MtnPaymentStatusHandler handler = new MtnPaymentStatusHandler(activity, referenceId, str2, str);
                activity.processPaymentReference(handler, referenceId, str);
                return Unit.INSTANCE;
            }
        }
    }
}
