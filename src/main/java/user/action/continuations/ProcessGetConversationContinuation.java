/*
 * Tracks processGetConversation through four suspension points. Each resume runs invokeSuspend,
 * which stores the value, flags the label and re-enters the method with this object. The request
 * and a second processor reference are kept in fields so they are still available between pauses.
 */
package user.action.continuations;

import app.conversation2.ChatEventState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Four suspension points are listed, so a resumed index falls between 1 and 4.
 */
@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {478, 486, 487, 507},
        m = "processGetConversation",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessGetConversationContinuation extends ContinuationImpl {
    public Object result;
    // Index 4 with the sign bit set reads as -2147483644.
    public int label;
    public final UserActionProcessor processor;
    public UserActionProcessor processorRef;
    public ChatEventState.GetConversationRequest getConversationRequest;

    public ProcessGetConversationContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.processGetConversation(null, this);
    }
}
