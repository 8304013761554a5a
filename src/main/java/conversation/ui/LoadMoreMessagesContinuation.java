/*
 * Suspension frame for the static StateViewModel.loadMoreMessages. Besides result and stateFlags,
 * it keeps a view model object, a cursor string, a pending lc.J_2 value and a progress number, so
 * they survive between suspensions.
 */
package conversation.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel", f = "ConversationScreenViewModel.kt", l = {775, 781, 782, 789, 792}, m = "loadMoreMessages")
public final class LoadMoreMessagesContinuation extends ContinuationImpl {
    public Object viewModel;
    public String cursor;
    public lc.J_2 pendingState;
    public double progress;
    public Object result;
    public int stateFlags;
    public final StateViewModel this$0;

    public LoadMoreMessagesContinuation(StateViewModel stateViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = stateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateFlags = Integer.MIN_VALUE | this.stateFlags;
        // Calls the static method with the outer view model and null for the middle argument.
        return StateViewModel.loadMoreMessages(this$0, null, this);
    }
}
