/*
 * Identity mapping for QuickReplyConfig that behaves exactly like QuickReplyConfigIdentity: it
 * null-checks the argument and hands back the same object.
 */
package app.quickreply.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickReplyConfigPassthrough extends Lambda implements Function1 {
    /**
     * Single stateless instance, created with Lambda arity 1.
     */
    public static final QuickReplyConfigPassthrough INSTANCE = new QuickReplyConfigPassthrough(1);

    public QuickReplyConfigPassthrough(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        QuickReplyConfig quickReplyConfig = (QuickReplyConfig) obj;
        Intrinsics.checkNotNullParameter(quickReplyConfig, "it");
        // The object is returned as received, so the caller keeps the same reference.
        return quickReplyConfig;
    }
}
