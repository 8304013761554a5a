/*
 * Holds one suspended call of the repository's conversations-list state change while it waits, as
 * Kotlin coroutines require. The public fields keep the values that must survive the suspension,
 * result receives the value the call resumes with, and label records where the call stopped.
 * Resuming goes through invokeSuspend, which calls back into refreshConversations with this
 * object.
 */
package app.messaging.conversations;

import app.conversations.ConversationsListScreenState;
import app.conversations.EntryPointState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationsListRepository", f = "ConversationsListRepository.kt", l = 540, m = "conversationsListStateChange$zendesk_messaging_messaging_android")
public final class ConversationsListStateChangeContinuation extends ContinuationImpl {
    public ConversationsListRepository L$0;
    public ConversationsListScreenState L$1;
    public EntryPointState L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ConversationsListRepository this$0;

    public ConversationsListStateChangeContinuation(ConversationsListRepository conversationsListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationsListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering the method to mark this call as a
        // resumption. The lower bits still hold the saved position.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshConversations(null, null, null, false, this);
    }
}
