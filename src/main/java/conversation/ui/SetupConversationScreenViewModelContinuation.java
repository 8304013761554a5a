/*
 * Suspension frame for ConversationActivity.setupConversationScreenViewModel, holding the
 * activity, the resumed value and the state flags. When resumed it passes itself back, so setup
 * continues from where it suspended.
 */
package conversation.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationActivity", f = "ConversationActivity.kt", l = {244}, m = "setupConversationScreenViewModel")
public final class SetupConversationScreenViewModelContinuation extends ContinuationImpl {
    public ConversationActivity activity;
    public Object result;
    public int stateFlags;
    public final ConversationActivity this$0;

    public SetupConversationScreenViewModelContinuation(ConversationActivity conversationActivity, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = conversationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateFlags = Integer.MIN_VALUE | this.stateFlags;
        // The method is static, so the outer activity is passed in; the sign bit set just before
        // marks this as a resumption, not a first call.
        return ConversationActivity.setupConversationScreenViewModel(this$0, this);
    }
}
