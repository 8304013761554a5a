/*
 * Saves processCreateUser across its one suspension point. invokeSuspend keeps the incoming value,
 * flags the label and calls processCreateUser with only this object, since that method takes the
 * continuation alone. The user request, body and result are stored in fields.
 */
package user.action.continuations;

import chat.impl.UserRequest;
import chat.impl.UserResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import request.UserBody;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {213},
        m = "processCreateUser",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class ProcessCreateUserContinuation extends ContinuationImpl {
    public Object result;
    // Index 1 with the sign bit set becomes -2147483647.
    public int label;
    public final UserActionProcessor processor;
    public UserResult userResult;
    public UserBody userBody;
    public UserRequest.Create userRequest;

    public ProcessCreateUserContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        // The resumed method's return value goes to ContinuationImpl, which passes it to the
        // completion unless it is the suspension marker.
        return this.processor.processCreateUser(this);
    }
}
