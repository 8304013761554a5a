/*
 * Holds the suspended state of a view-model coroutine between suspension points. When resumed, it
 * stores the result, flags itself as resumed and re-enters
 * ConversationsListViewModel.syncConversations with itself as the continuation.
 */
package app.conversations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel", f = "ConversationsListScreenViewModel.kt", l = {323, 338, 342, 349, 362, 366}, m = "checkEntryPointStateForUser")
public final class CheckEntryPointContinuation extends ContinuationImpl {
    public ConversationsListViewModel viewModel;
    public ConversationsListScreenState entryState;
    // Receives the resumption value, either a result or a wrapped failure, before the state
    // machine runs again.
    public Object entryCache;
    public int labelBits;
    public final ConversationsListViewModel viewModelRef;

    public CheckEntryPointContinuation(ConversationsListViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        viewModelRef = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.entryCache = result;
        // Setting the sign bit follows the Kotlin coroutine state-machine convention. It lets the
        // re-entered method tell a resumption from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return ConversationsListViewModel.syncConversations(viewModelRef, null, this);
    }
}
