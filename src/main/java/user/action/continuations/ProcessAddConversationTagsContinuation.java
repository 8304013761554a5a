/*
 * State for processAddConversationTags, which has one suspension point. Resuming runs
 * invokeSuspend, which saves the delivered value, sets the label's sign bit and re-enters the
 * method with this object. No fields beyond the result, label and processor are needed.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1587},
        m = "processAddConversationTags",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessAddConversationTagsContinuation extends ContinuationImpl {
    public Object result;
    // Index 1 with the sign bit set is -2147483647; masking that bit off gives 1 again.
    public int label;
    public final UserActionProcessor processor;

    public ProcessAddConversationTagsContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.processAddConversationTags(null, this);
    }
}
