/*
 * Maps a Conversation to a new ConversationEvent.ConversationUpdated on every call and keeps no
 * state, so the shared INSTANCE is reusable anywhere.
 */
package app.conversation2;

import kotlin.jvm.internal.Lambda;
import chat.impl.ConversationEvent;
import kotlin.jvm.functions.Function1;
import zendesk.conversationkit.android.model.Conversation;

public final class ConversationWrapperFactory extends Lambda implements Function1 {
    public static final ConversationWrapperFactory INSTANCE = new ConversationWrapperFactory(1);

    @Override
    public final Object invoke(Object o) {
        // The unchecked cast means a wrong argument type throws ClassCastException instead of
        // returning.
        Conversation conversation = (Conversation) o;
        return new ConversationEvent.ConversationUpdated(conversation);
    }

    public ConversationWrapperFactory(int arity) {
        super(arity);
    }
}
