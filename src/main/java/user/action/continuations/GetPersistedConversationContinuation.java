/*
 * Tracks getPersistedConversation through its two suspension points. invokeSuspend stores each
 * resumed value in result, flags the label and calls the method again with this object. A
 * conversation id and an earlier conversation result are kept in fields so they are still
 * available after the second pause.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1175, 1176},
        m = "getPersistedConversation",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class GetPersistedConversationContinuation extends ContinuationImpl {
    public Object result;
    // Index 2 with the sign bit set is -2147483646; clearing that bit recovers the 2.
    public int label;
    public final UserActionProcessor processor;
    public Object conversationResult;
    public String conversationId;

    public GetPersistedConversationContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.getPersistedConversation(null, this);
    }
}
