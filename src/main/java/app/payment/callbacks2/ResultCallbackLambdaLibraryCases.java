package app.payment.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Library-internal case of the R8-merged {@link ResultCallbackLambda}: zendesk messaging's
 * message-log entry forwarded to a callback (kind 1), moved here verbatim. The app creates
 * ResultCallbackLambda only with its own kind; the served library or its stand-in holds this. This
 * file stays out of the build.
 */
final class ResultCallbackLambdaLibraryCases extends Lambda implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object onComplete;

    public ResultCallbackLambdaLibraryCases(Function1 function1, ye.d_2.b_2 messageEntry) {
        super(1);
        this.kind = 1;
        this.callback = function1;
        this.onComplete = messageEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                // The string must be non-null but is otherwise ignored. The entry fixed at
                // construction is passed on instead.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((Function1) this.callback).invoke((ye.d_2.b_2) this.onComplete);
                return Unit.INSTANCE;
        }
    }
}
