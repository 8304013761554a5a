/*
 * Keeps the state of getConversationFromNetwork between its two suspension points.
 * ContinuationImpl.resumeWith runs invokeSuspend, which saves the value, flags the label and calls
 * the method again. Once the method returns something other than the suspension marker, that value
 * goes to the completion passed to the constructor.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {667, 670},
        m = "getConversationFromNetwork",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class GetConversationFromNetworkContinuation extends ContinuationImpl {
    public Object result;
    // OR-ing in Integer.MIN_VALUE sets only the sign bit, so index 1 becomes -2147483647 and index
    // 2 becomes -2147483646.
    public int label;
    public Object conversationResult;
    public final UserActionProcessor processor;

    public GetConversationFromNetworkContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.getConversationFromNetwork(null, this);
    }
}
