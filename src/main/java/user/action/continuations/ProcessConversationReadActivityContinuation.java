/*
 * Holds processConversationReadActivity across three suspension points. invokeSuspend stores each
 * resumed value, sets the label's sign bit and calls the method again with this object. The
 * conversation, its id, a read receipt request and a second processor reference are kept as fields
 * so they are still available between pauses.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import request.ReadReceiptRequest;
import zendesk.conversationkit.android.model.Conversation;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1385, 1404, 1405},
        m = "processConversationReadActivity",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessConversationReadActivityContinuation extends ContinuationImpl {
    public Object result;
    // Index 2 becomes -2147483646 once the sign bit is set; the index bits are unchanged.
    public int label;
    public final UserActionProcessor processor;
    public Conversation conversation;
    public String conversationId;
    public ReadReceiptRequest readReceiptRequest;
    // Not assigned here, unlike the final processor, so it is null unless other code fills it.
    public UserActionProcessor processorRef;

    public ProcessConversationReadActivityContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.processConversationReadActivity(null, this);
    }
}
