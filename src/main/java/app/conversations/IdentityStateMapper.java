/*
 * Identity function over ConversationsListScreenConfig, used through a shared INSTANCE. It
 * null-checks its argument and returns the same config object unchanged.
 */
package app.conversations;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IdentityStateMapper extends Lambda implements Function1 {
    public static final IdentityStateMapper INSTANCE = new IdentityStateMapper(1);

    @Override
    public final Object invoke(Object obj) {
        ConversationsListScreenConfig it = (ConversationsListScreenConfig) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    public IdentityStateMapper(int arity) {
        super(arity);
    }
}
