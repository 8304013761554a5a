/*
 * Keeps the suspended state of the mapper's conversion from a conversation to a list entry. The
 * fields hold the conversation, a string, a participant, a message and an int across the
 * suspension. invokeSuspend stores the resumed value in result and re-enters
 * mapToConversationEntry with this object.
 */
package app.messaging.conversations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.Participant;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationLogEntryMapper", f = "ConversationLogEntryMapper.kt", l = 59, m = "mapToConversationEntry$zendesk_messaging_messaging_android")
public final class MapToConversationEntryContinuation extends ContinuationImpl {
    public ConversationMapper L$0;
    public Conversation L$1;
    public String L$2;
    public Participant L$3;
    public Message L$4;
    public int I$0;
    public Object result;
    public int label;
    public final ConversationMapper this$0;

    public MapToConversationEntryContinuation(ConversationMapper conversationMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, while the lower bits keep the point where the
        // call stopped.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mapToConversationEntry(null, this);
    }
}
