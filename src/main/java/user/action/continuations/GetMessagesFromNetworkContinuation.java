/*
 * Saves the progress of getMessagesFromNetwork across its single suspension point. On resume,
 * invokeSuspend keeps the value it is given, marks the label and calls the method again with null,
 * 0.0 and this object. Apart from the processor, no extra fields are kept.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {684},
        m = "getMessagesFromNetwork",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class GetMessagesFromNetworkContinuation extends ContinuationImpl {
    public Object result;
    // After resuming from the only suspension point, the index 1 with the sign bit set reads as
    // -2147483647.
    public int label;
    public final UserActionProcessor processor;

    public GetMessagesFromNetworkContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.getMessagesFromNetwork(null, 0.0D, this);
    }
}
