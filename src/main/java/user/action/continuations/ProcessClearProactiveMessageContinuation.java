/*
 * Resume state for processClearProactiveMessage, which suspends once. invokeSuspend stores the
 * value, sets the sign bit on the label and calls the method again with this object. Only the
 * result, the label and the processor are held.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1455},
        m = "processClearProactiveMessage",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessClearProactiveMessageContinuation extends ContinuationImpl {
    public Object result;
    // After the one suspension point the label reads -2147483647, which is index 1 with the sign
    // bit set.
    public int label;
    public final UserActionProcessor processor;

    public ProcessClearProactiveMessageContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.processClearProactiveMessage(null, this);
    }
}
