/*
 * Saved frame for StateViewModel.createConversation. It keeps the receiver in viewModel and the
 * resumed value in result, and on resuming hands itself back to createConversation.
 */
package conversation.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel", f = "ConversationScreenViewModel.kt", l = {683}, m = "createConversation")
public final class CreateConversationContinuation extends ContinuationImpl {
    public StateViewModel viewModel;
    public Object result;
    public int stateFlags;
    public final StateViewModel this$0;

    public CreateConversationContinuation(StateViewModel stateViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = stateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this frame as resumed rather than newly created.
        stateFlags = Integer.MIN_VALUE | this.stateFlags;
        return this$0.createConversation(this);
    }
}
