/*
 * Singleton two-argument function that builds a PaymentCompletionHandler from a conversation store
 * and a conversation id, rejecting a null store first.
 */
package conversation.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.payment.callbacks.PaymentCompletionHandler;
import kotlin.jvm.functions.Function2;

public final class ChatModelFactory extends Lambda<PaymentCompletionHandler> implements Function2<ConversationStore, String, PaymentCompletionHandler> {
    /**
     * Shared instance; the arity of 2 matches the two parameters of invoke.
     */
    public static final ChatModelFactory INSTANCE = new ChatModelFactory(2);

    public ChatModelFactory(int arity) {
        super(arity);
    }

    @Override
    public PaymentCompletionHandler invoke(ConversationStore store, String conversationId) {
        Intrinsics.checkNotNullParameter(store, "store");
        // Only the store is null-checked, so a null conversation id is handed to the handler as it
        // is.
        return new PaymentCompletionHandler(conversationId, store);
    }
}
