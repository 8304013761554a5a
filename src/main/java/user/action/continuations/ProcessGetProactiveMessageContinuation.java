/*
 * Keeps processGetProactiveMessage resumable across its one suspension point. invokeSuspend stores
 * the resumed value, sets the label's sign bit and calls the method again with this object. The
 * proactive message request is held in a field so it is still available after the pause.
 */
package user.action.continuations;

import app.conversation2.ChatEventState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1441},
        m = "processGetProactiveMessage",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessGetProactiveMessageContinuation extends ContinuationImpl {
    public Object result;
    // The sign bit is added on resume, so index 1 reads as -2147483647.
    public int label;
    public ChatEventState.ProactiveMessageRequest proactiveMessageRequest;
    public final UserActionProcessor processor;

    public ProcessGetProactiveMessageContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        // The completion is the caller's continuation; it receives whatever the method finally
        // returns.
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.processGetProactiveMessage(null, this);
    }
}
