/*
 * Continuation that holds the suspended state of storage.getClientId between resumes: the pending
 * clientId, the last delivered result and the label.
 */
package app.conversation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.ConversationKitStorage", f = "ConversationKitStorage.kt", l = 78, m = "getClientId")
public final class GetClientIdContinuation extends ContinuationImpl {
    public String clientId;
    public Object result;
    public int label;
    public final ConversationKitStorage storage;

    public GetClientIdContinuation(ConversationKitStorage storage, ContinuationImpl completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume, so getClientId takes up this
        // object and its saved state instead of starting again.
        label |= Integer.MIN_VALUE;
        return storage.getClientId(this);
    }
}
