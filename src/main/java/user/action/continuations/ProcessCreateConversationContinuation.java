/*
 * Carries processCreateConversation across its two suspension points. On resume, invokeSuspend
 * stores the value, sets the sign bit on the label and calls the method again with this object. It
 * keeps a second processor reference beside the final one.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {403, 417},
        m = "processCreateConversation",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessCreateConversationContinuation extends ContinuationImpl {
    public Object result;
    // Index 2 reads as -2147483646 after the sign bit is OR-ed in.
    public int label;
    public final UserActionProcessor processor;
    // Left unassigned by this class, so it starts as null.
    public UserActionProcessor processorRef;

    public ProcessCreateConversationContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.processCreateConversation(null, this);
    }
}
