/*
 * Singleton two-argument function that builds a FieldsStore from a conversation store and a
 * conversation id, after rejecting a null store.
 */
package conversation.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ChatStoreFactory extends Lambda<FieldsStore> implements Function2<ConversationStore, String, FieldsStore> {
    /**
     * Shared instance; arity 2 matches invoke's two parameters.
     */
    public static final ChatStoreFactory INSTANCE = new ChatStoreFactory(2);

    public ChatStoreFactory(int arity) {
        super(arity);
    }

    @Override
    public FieldsStore invoke(ConversationStore store, String conversationId) {
        // The id is not checked, so a null id reaches the FieldsStore unchanged.
        Intrinsics.checkNotNullParameter(store, "store");
        FieldsStore chatStore = new FieldsStore(conversationId, store);
        return chatStore;
    }
}
