/*
 * Stateless one-argument function, shared through INSTANCE, that wraps a conversation model in a
 * ConversationEvent.ConversationItem.
 */
package app.conversation2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import chat.impl.ConversationEvent;

public final class ConversationMapper extends Lambda implements Function1 {
    public static final ConversationMapper INSTANCE = new ConversationMapper(1);

    public final Object invoke(Object obj) {
        zendesk.conversationkit.android.model.Conversation conversation = (zendesk.conversationkit.android.model.Conversation) obj;
        // Throws on a null argument instead of producing an item.
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        return new ConversationEvent.ConversationItem(conversation);
    }

    public ConversationMapper(int i) {
        super(i);
    }
}
