package app.payment.callbacks2;


import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixrevio.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

/**
 * Library-internal cases of the R8-merged {@link ResponseHandlerLambda}: zendesk messaging's conversations-list bottom sheet state (any kind above 1), moved here verbatim. The app creates
 * ResponseHandlerLambda only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class ResponseHandlerLambdaLibraryCases extends Lambda implements Function1 {
    public final int kind;
    public final Context context;
    public final Object target;

    public ResponseHandlerLambdaLibraryCases(Context context, Object obj, int i) {
        super(1);
        this.kind = i;
        this.context = context;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                Qe.b_2 bottomSheetState = (Qe.b_2) obj;
                Intrinsics.checkNotNullParameter(bottomSheetState, "state");
                Context context = this.context;
                String string2 = context.getString(2131953398);
                String string3 = context.getString(2131953399);
                int color = ContextCompat.getColor(context, R.color.zma_default_background);
                int color1 = ContextCompat.getColor(context, R.color.nav_link);
                int color2 = ContextCompat.getColor(context, R.color.nav_link);
                // The flag is true only when the conversations state is exactly FAILED.
                boolean failed = ((ConversationsListScreenView) this.target).A.h.j == app.conversations.D_2.FAILED;
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.zma_n\u2026conversation_error_alert)");
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.zma_n\u2026ror_alert_dismiss_button)");
                // The original state is passed in, and only the fields given here are replaced.
                return Qe.b_2.a(bottomSheetState, string2, string3, failed, color, color1, color2);
        }
    }
}
