/*
 * Carries handleCreateConversationResult through four suspension points. When resumed,
 * invokeSuspend stores the delivered value, sets the label's sign bit and calls the method again
 * with this object. The conversation id and two result fields are kept here in addition to the
 * processor.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Four suspension points are listed, so the saved index runs from 1 to 4.
 */
@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {458, 459, 457, 461},
        m = "handleCreateConversationResult",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class HandleCreateConversationResultContinuation extends ContinuationImpl {
    public String conversationId;
    public final UserActionProcessor processor;
    public UserActionProcessor conversationResult;
    public UserActionProcessor createdResult;
    // Index 3 becomes -2147483645 once invokeSuspend sets the sign bit.
    public int label;
    public Object result;

    public HandleCreateConversationResultContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.handleCreateConversationResult(null, this);
    }
}
