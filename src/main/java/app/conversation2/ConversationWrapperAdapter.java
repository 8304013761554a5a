/*
 * Stateless one-argument function that wraps a Conversation in a
 * ConversationEvent.ConversationUpdated event, so the single shared INSTANCE can serve every
 * caller.
 */
package app.conversation2;

import kotlin.jvm.internal.Lambda;
import chat.impl.ConversationEvent;
import kotlin.jvm.functions.Function1;
import zendesk.conversationkit.android.model.Conversation;

public final class ConversationWrapperAdapter extends Lambda implements Function1 {
    public static final ConversationWrapperAdapter INSTANCE = new ConversationWrapperAdapter(1);

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a Conversation fails here with ClassCastException.
        Conversation conversation = (Conversation) o;
        return new ConversationEvent.ConversationUpdated(conversation);
    }

    public ConversationWrapperAdapter(int arity) {
        super(arity);
    }
}
