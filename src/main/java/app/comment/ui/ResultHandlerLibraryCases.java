package app.comment.ui;


import android.content.Context;


import com.ixrevio.R;


import Ne.b_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;

/**
 * Library-internal cases of the R8-merged {@link ResultHandler}: zendesk messaging's retry label state (kind 3), moved here verbatim. The app creates
 * ResultHandler only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class ResultHandlerLibraryCases extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ResultHandlerLibraryCases(int kind, Object target, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        Object arg = this.argument;
        switch (this.kind) {
            // Kind 3: the same primary color goes into both color slots of the built state.
            case 3:
                Intrinsics.checkNotNullParameter((b_2) obj, "state");
                Context context = (Context) target;
                int color = ContextCompat.getColor(context, R.color.zuia_color_primary);
                String string4 = context.getString(R.string.zuia_message_label_tap_to_retry);
                Integer num = ContextCompat.getColor(context, R.color.zuia_color_primary);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.zuia_\u2026ssage_label_tap_to_retry)");
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "retryMessageText");
                return new b_2(str, num, string4, Integer.valueOf(color));
        }
        throw new IllegalStateException("Unhandled kind: " + this.kind);
    }
}
