/*
 * Shared factories that take a store and a conversation id and build a ComposerActionHandler for
 * that conversation: COMPOSER_TEXT yields the text-change handler and REPLY the reply handler.
 */
package conversation.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreActionFactory extends Lambda implements Function2 {
    public static final StoreActionFactory COMPOSER_TEXT = new StoreActionFactory(2, 0);
    public static final StoreActionFactory REPLY = new StoreActionFactory(2, 1);
    /**
     * A value of 0 builds a kind 0 handler, and every other value builds a kind 1 handler. The
     * arity argument goes to Lambda and is 2 for both shared instances.
     */
    public final int kind;

    public StoreActionFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    ConversationStore store = (ConversationStore) first;
                    String conversationId = (String) second;
                    // Only the store is checked; the id may be null, and then the resulting
                    // handler dispatches nothing.
                    Intrinsics.checkNotNullParameter(store, "store");
                    return new ComposerActionHandler(conversationId, store, 0);
                }
            default:
                {
                    ConversationStore store = (ConversationStore) first;
                    String conversationId = (String) second;
                    Intrinsics.checkNotNullParameter(store, "store");
                    return new ComposerActionHandler(conversationId, store, 1);
                }
        }
    }
}
