/*
 * Holds the suspended state of StateViewModel.failedLoadMoreMessagesProgressBar. It keeps the
 * receiver and the resumed value so the method can pick up after its suspension point.
 */
package conversation.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel", f = "ConversationScreenViewModel.kt", l = {905}, m = "failedLoadMoreMessagesProgressBar")
public final class FailedLoadMoreProgressBarContinuation extends ContinuationImpl {
    public StateViewModel viewModel;
    public Object result;
    public int stateFlags;
    public final StateViewModel this$0;

    public FailedLoadMoreProgressBarContinuation(StateViewModel stateViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = stateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateFlags = Integer.MIN_VALUE | this.stateFlags;
        // Re-entry always passes null as the first argument, with this frame as the continuation.
        return this$0.failedLoadMoreMessagesProgressBar(null, this);
    }
}
