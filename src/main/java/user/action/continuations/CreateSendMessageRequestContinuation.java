/*
 * Holds the suspended state of the processor's createSendMessageRequestDto, which has one
 * suspension point. When the coroutine resumes, invokeSuspend stores the incoming value, sets the
 * sign bit on the label and calls that method again with this same object. The client,
 * conversation, message body, message id and builder fields keep their values across the pause.
 */
package user.action.continuations;

import app.conversation2.ChatEventState;
import app.conversation2.ClientDtoBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1099},
        m = "createSendMessageRequestDto",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class CreateSendMessageRequestContinuation extends ContinuationImpl {
    public Object result;
    // The low bits hold the state index and the sign bit is the resume flag, so a saved index of 1
    // reads as -2147483647 after invokeSuspend ORs in Integer.MIN_VALUE.
    public int label;
    public String clientId;
    public String conversationId;
    public ChatEventState.MessageBody messageBody;
    public final UserActionProcessor processor;
    public String messageId;
    public ClientDtoBuilder message;

    public CreateSendMessageRequestContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.createSendMessageRequestDto(null, this);
    }
}
