/*
 * Identity function over QuickReplyUiState: after a null check it returns the state it was given,
 * so applying it changes nothing.
 */
package app.quickreply.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickReplyUiStateIdentity extends Lambda implements Function1 {
    /**
     * Single shared instance of arity 1, since the lambda holds no state.
     */
    public static final QuickReplyUiStateIdentity INSTANCE = new QuickReplyUiStateIdentity(1);

    public QuickReplyUiStateIdentity(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        QuickReplyUiState quickReplyUiState = (QuickReplyUiState) obj;
        // A null argument throws here, so the function never returns null.
        Intrinsics.checkNotNullParameter(quickReplyUiState, "it");
        return quickReplyUiState;
    }
}
