/*
 * Supplies one shared two-argument function that, given a ConversationStore and a conversation id,
 * builds an UploadHandler tagged 2 around them; the store must be non-null, while the id is passed
 * on even when null.
 */
package conversation.ui;

import app.comment.ui.UploadHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionBridgeFactory extends Lambda implements Function2 {
    public static final ActionBridgeFactory INSTANCE = new ActionBridgeFactory(2);

    @Override
    public final Object invoke(Object first, Object second) {
        ConversationStore store = (ConversationStore) first;
        String conversationId = (String) second;
        Intrinsics.checkNotNullParameter(store, "store");
        return new UploadHandler(2, conversationId, store);
    }

    public ActionBridgeFactory(int arity) {
        super(arity);
    }
}
