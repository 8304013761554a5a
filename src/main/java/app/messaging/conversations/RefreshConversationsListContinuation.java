/*
 * Holds a suspended load of a page of conversations, which can suspend at two points. The
 * repository, the screen state, the pagination value and a flag are kept across the suspension.
 * invokeSuspend stores the resumed value in result and passes this object back to
 * loadConversationsPage.
 */
package app.messaging.conversations;

import app.conversations.ConversationsListScreenState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import zendesk.conversationkit.android.model.ConversationsPagination;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationsListRepository", f = "ConversationsListRepository.kt", l = {218,
        222}, m = "refreshConversationsList$zendesk_messaging_messaging_android")
public final class RefreshConversationsListContinuation extends ContinuationImpl {
    public ConversationsListRepository L$0;
    public ConversationsListScreenState L$1;
    public ConversationsPagination L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ConversationsListRepository this$0;

    public RefreshConversationsListContinuation(ConversationsListRepository conversationsListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationsListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption in the sign bit of label; the lower bits keep which of
        // the two suspension points was reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadConversationsPage(null, false, 0, this);
    }
}
