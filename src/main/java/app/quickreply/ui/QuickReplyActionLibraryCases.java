package app.quickreply.ui;

import android.view.KeyEvent;

import app.solbetia.payment.MtnPaymentStatusHandler;

import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zendesk.ui.android.conversation.quickreply.QuickReplyView;

/**
 * Library-internal case of the R8-merged {@link QuickReplyAction}, moved here verbatim: zendesk's
 * quick reply option state update (variant 0, built from a QuickReplyView). The app creates
 * QuickReplyAction only with the payment reference constructor; the served library or its stand-in
 * holds this. This file stays out of the build.
 */
final class QuickReplyActionLibraryCases extends Lambda implements Function1 {
    public final int variant;
    public final KeyEvent.Callback $context;
    public final String $referenceId;
    public final String $text;

    QuickReplyActionLibraryCases(String str, String str2, QuickReplyView quickReplyView) {
        super(1);
        this.variant = 0;
        this.$referenceId = str;
        this.$text = str2;
        this.$context = quickReplyView;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.$referenceId;
        String str2 = this.$text;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter((QuickReplyOptionState) obj, "state");
                // The new state keeps the view's current color; the incoming state is only
                // null-checked and never read.
                Integer color = ((QuickReplyView) this.$context).b.state.color;
                Intrinsics.checkNotNullParameter(str, "id");
                Intrinsics.checkNotNullParameter(str2, "text");
                return new QuickReplyOptionState(color, str, str2);
            }
        }
        return Unit.INSTANCE;
    }
}
