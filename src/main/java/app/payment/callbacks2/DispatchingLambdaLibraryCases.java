package app.payment.callbacks2;

import android.content.Context;
import android.view.KeyEvent;


import extras.MultiThunk;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;


/**
 * Library-internal cases of the R8-merged {@link DispatchingLambda}: zendesk messaging's conversations-list bottom sheet (any kind above 2), moved here verbatim. The app creates
 * DispatchingLambda only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class DispatchingLambdaLibraryCases extends Lambda implements Function1 {
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object payload;

    public DispatchingLambdaLibraryCases(KeyEvent.Callback callback, Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = callback;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                // Default kind: copies the rendering into a builder, then replaces a_5 and c.
                Qe.a_2 conversationsListScreenRendering = (Qe.a_2) obj;
                Intrinsics.checkNotNullParameter(conversationsListScreenRendering, "bottomSheetRendering");
                Qe.a_2.a_3 builder = new Qe.a_2.a_3();
                builder.a_5 = conversationsListScreenRendering.a_5;
                builder.b_5 = conversationsListScreenRendering.b_5;
                // c must be copied before it is passed to ResponseHandlerLambda below, which
                // derives the new state from it.
                builder.c = conversationsListScreenRendering.c;
                ConversationsListScreenView conversationsListScreenView = (ConversationsListScreenView) this.target;
                builder.a_5 = new MultiThunk(conversationsListScreenView, 7);
                Context context = (Context) this.payload;
                builder.c = (Qe.b_2) new ResponseHandlerLambda(context, conversationsListScreenView, 2).invoke(builder.c);
                return new Qe.a_2(builder);
        }
    }

    // Rethrows a checked exception without declaring it, as the Kotlin caller expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
