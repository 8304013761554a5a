/*
 * Turns a Conversation into a fresh ConversationEvent.ConversationUpdated event on each call;
 * having no fields, its static INSTANCE can be shared freely.
 */
package app.conversation2;

import kotlin.jvm.internal.Lambda;
import chat.impl.ConversationEvent;
import kotlin.jvm.functions.Function1;
import zendesk.conversationkit.android.model.Conversation;

public final class ConversationWrapperResolver extends Lambda implements Function1 {
    public static final ConversationWrapperResolver INSTANCE = new ConversationWrapperResolver(1);

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Conversation, or this cast throws ClassCastException.
        Conversation conversation = (Conversation) o;
        return new ConversationEvent.ConversationUpdated(conversation);
    }

    public ConversationWrapperResolver(int arity) {
        super(arity);
    }
}
