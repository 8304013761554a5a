/*
 * Keeps processAddProactiveMessage resumable across its single suspension point. invokeSuspend
 * records the incoming value, flags the label and calls the method again with this object. Its
 * final return value reaches the completion given to the constructor.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1436},
        m = "processAddProactiveMessage",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessAddProactiveMessageContinuation extends ContinuationImpl {
    public Object result;
    // The sign bit is OR-ed in on resume, so index 1 becomes -2147483647.
    public int label;
    public final UserActionProcessor processor;

    public ProcessAddProactiveMessageContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.processAddProactiveMessage(null, this);
    }
}
