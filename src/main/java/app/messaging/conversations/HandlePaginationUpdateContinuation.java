/*
 * Holds a suspended pagination update of the conversations list: the repository, the current
 * screen state and a flag are kept across the suspension. invokeSuspend records the resumed value
 * in result and hands this object back to updateConversationsState.
 */
package app.messaging.conversations;

import app.conversations.ConversationsListScreenState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationsListRepository", f = "ConversationsListRepository.kt", l = 476, m = "handlePaginationUpdate$zendesk_messaging_messaging_android")
public final class HandlePaginationUpdateContinuation extends ContinuationImpl {
    public ConversationsListRepository L$0;
    public ConversationsListScreenState L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ConversationsListRepository this$0;

    public HandlePaginationUpdateContinuation(ConversationsListRepository conversationsListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationsListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the re-entry as a resumption without losing the
        // recorded suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateConversationsState(null, null, false, this);
    }
}
