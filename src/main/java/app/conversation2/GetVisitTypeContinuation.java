/*
 * Holds the suspended state of storage.getVisitType between resumes, namely the pending visitType,
 * the last result delivered to it and the label.
 */
package app.conversation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import visits.VisitType;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.ConversationKitStorage", f = "ConversationKitStorage.kt", l = 96, m = "getVisitType")
public final class GetVisitTypeContinuation extends ContinuationImpl {
    public VisitType visitType;
    public Object result;
    public int label;
    public final ConversationKitStorage storage;

    public GetVisitTypeContinuation(ConversationKitStorage storage, ContinuationImpl completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the sign bit of label tells getVisitType that it is resuming with this
        // continuation, so it picks up its saved state rather than making a new continuation.
        label |= Integer.MIN_VALUE;
        return storage.getVisitType(this);
    }
}
