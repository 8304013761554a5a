/*
 * Resume state for processGetConversations, which has one suspension point. invokeSuspend records
 * the value, flags the label and calls the method again with 0 as its int argument and this
 * object. No other fields are stored.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1514},
        m = "processGetConversations",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessGetConversationsContinuation extends ContinuationImpl {
    public Object result;
    // After the single suspension point, index 1 becomes -2147483647 when invokeSuspend sets the
    // sign bit.
    public int label;
    public final UserActionProcessor processor;

    public ProcessGetConversationsContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.processGetConversations(0, this);
    }
}
