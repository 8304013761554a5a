/*
 * Resume point for getConversationsFromNetwork, which suspends once. invokeSuspend saves the
 * delivered value, flags the label and re-enters the method with 0 as its int argument and this
 * object as the continuation. Two processor references exist here, but only the final one is
 * assigned by this class.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1530},
        m = "getConversationsFromNetwork",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class GetConversationsFromNetworkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserActionProcessor processor;
    // Not assigned by this class, so it is null unless other code stores a reference in it.
    public UserActionProcessor processorRef;

    public GetConversationsFromNetworkContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.getConversationsFromNetwork(0, this);
    }
}
