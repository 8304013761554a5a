/*
 * Resume state for processConversationRemoved, which suspends once. invokeSuspend saves the value
 * passed in, flags the label and calls the method again with this object. The conversation id is
 * kept in a field so it is still available after the pause.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1497},
        m = "processConversationRemoved",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessConversationRemovedContinuation extends ContinuationImpl {
    public Object result;
    // With one suspension point, the resumed label is index 1 with the sign bit set, or
    // -2147483647.
    public int label;
    public String conversationId;
    public final UserActionProcessor processor;

    public ProcessConversationRemovedContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.processConversationRemoved(null, this);
    }
}
