/*
 * Frame for the static StateViewModel.refreshState. Alongside the receiver and the resume value it
 * keeps a Conversation, so that object survives a suspension and is available when refreshState
 * resumes.
 */
package conversation.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zendesk.conversationkit.android.model.Conversation;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel", f = "ConversationScreenViewModel.kt", l = {539, 541}, m = "refreshState")
public final class RefreshStateContinuation extends ContinuationImpl {
    public StateViewModel viewModel;
    public Conversation conversation;
    public Object result;
    public int stateFlags;
    public final StateViewModel this$0;

    public RefreshStateContinuation(StateViewModel stateViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = stateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateFlags = Integer.MIN_VALUE | this.stateFlags;
        // The outer view model is passed explicitly because refreshState is static.
        return StateViewModel.refreshState(this$0, this);
    }
}
