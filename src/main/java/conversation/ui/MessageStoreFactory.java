/*
 * Singleton one-argument function that wraps a conversation store in a DispatchLambda, after
 * rejecting a null store.
 */
package conversation.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.conversation2.DispatchLambda;
import kotlin.jvm.functions.Function1;

public final class MessageStoreFactory extends Lambda<DispatchLambda> implements Function1<ConversationStore, DispatchLambda> {
    public static final MessageStoreFactory INSTANCE = new MessageStoreFactory(1);

    public MessageStoreFactory(int arity) {
        super(arity);
    }

    @Override
    public DispatchLambda invoke(ConversationStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        // A new DispatchLambda is made on every call, bound to the given store.
        DispatchLambda command = new DispatchLambda(store, 2);
        return command;
    }
}
