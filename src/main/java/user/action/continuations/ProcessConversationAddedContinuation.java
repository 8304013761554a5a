/*
 * Tracks processConversationAdded through three suspension points. Each resume runs invokeSuspend,
 * which saves the value, flags the label and calls the method again with this object. The
 * conversation and its fields object are kept here so they are still available after each pause.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zendesk.conversationkit.android.model.Conversation;

/**
 * Three suspension points are listed, so the resumed index is 1, 2 or 3.
 */
@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1473, 1475, 1481},
        m = "processConversationAdded",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessConversationAddedContinuation extends ContinuationImpl {
    public Object result;
    // Index 3 with the sign bit set reads as -2147483645.
    public int label;
    public Object conversationFields;
    public final UserActionProcessor processor;
    public Conversation conversation;

    public ProcessConversationAddedContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.processConversationAdded(null, this);
    }
}
