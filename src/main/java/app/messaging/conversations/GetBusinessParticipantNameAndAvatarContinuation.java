/*
 * Keeps the suspended state of the mapper's business-participant name-and-avatar lookup, which can
 * suspend at two points. On resumption, invokeSuspend stores the incoming value in result and
 * hands this object back to getBusinessParticipantNameAndAvatar.
 */
package app.messaging.conversations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationLogEntryMapper", f = "ConversationLogEntryMapper.kt", l = {96,
        112}, m = "getBusinessParticipantNameAndAvatar")
public final class GetBusinessParticipantNameAndAvatarContinuation extends ContinuationImpl {
    public ConversationMapper L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final ConversationMapper this$0;

    public GetBusinessParticipantNameAndAvatarContinuation(ConversationMapper conversationMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the saved suspension point remains in the lower bits of
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBusinessParticipantNameAndAvatar(false, null, null, this);
    }
}
