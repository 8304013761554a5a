package app.payment.callbacks;

import conversation.ui.HostHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The library-internal case of the R8-merged {@link ActivityResultLambda}, moved here verbatim:
 * kind 3, zendesk messaging's host callback (conversation.ui.HostHolder). The app creates
 * ActivityResultLambda only with its own kinds; the served library or its stand-in holds this.
 * This file stays out of the build.
 */
final class ActivityResultLambdaLibraryCases extends Lambda implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object target;

    ActivityResultLambdaLibraryCases(int kind, Object target, Object payload) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 3:
                String str2 = (String) target;
                // For this kind target is the string and payload the HostHolder. A null string
                // skips the callback.
                if (str2 != null) {
                    ((HostHolder) payload).callback.invoke(str2);
                }
                return unit;
            default:
                return unit;
        }
    }
}
