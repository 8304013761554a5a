/*
 * One-argument mapper from Conversation to ConversationEvent.ConversationUpdated that holds no
 * fields, so the static INSTANCE stands in for fresh objects.
 */
package app.conversation2;

import kotlin.jvm.internal.Lambda;
import chat.impl.ConversationEvent;
import kotlin.jvm.functions.Function1;
import zendesk.conversationkit.android.model.Conversation;

public final class ConversationWrapperMapper extends Lambda implements Function1 {
    public static final ConversationWrapperMapper INSTANCE = new ConversationWrapperMapper(1);

    @Override
    public final Object invoke(Object o) {
        // Passing anything other than a Conversation throws ClassCastException at this cast.
        Conversation conversation = (Conversation) o;
        return new ConversationEvent.ConversationUpdated(conversation);
    }

    public ConversationWrapperMapper(int arity) {
        super(arity);
    }
}
