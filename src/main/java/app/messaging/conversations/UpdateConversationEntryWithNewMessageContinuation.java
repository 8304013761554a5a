/*
 * Keeps the suspended state of the mapper's update of one conversation entry with a new message.
 * The fields hold the entry, a string, an object, a flag and an int across the suspension.
 * invokeSuspend stores the resumed value in result and re-enters
 * updateConversationEntryWithNewMessage with this object.
 */
package app.messaging.conversations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import messaging.model.ConversationItem;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationLogEntryMapper", f = "ConversationLogEntryMapper.kt", l = 220, m = "updateConversationEntryWithNewMessage$zendesk_messaging_messaging_android")
public final class UpdateConversationEntryWithNewMessageContinuation extends ContinuationImpl {
    public ConversationMapper L$0;
    public ConversationItem L$1;
    public String L$2;
    public Object L$3;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final ConversationMapper this$0;

    public UpdateConversationEntryWithNewMessageContinuation(ConversationMapper conversationMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption; the recorded suspension point stays in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateConversationEntryWithNewMessage(null, null, null, false, 0, this);
    }
}
