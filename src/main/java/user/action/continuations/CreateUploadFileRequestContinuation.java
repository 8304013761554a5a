/*
 * Carries createUploadFileRequestDto across its two suspension points. Resuming goes through
 * invokeSuspend, which records the value delivered, flags the label and re-enters that method with
 * this object. The upload parameters, request, file name, data, metadata, content type and URI are
 * held in fields for the whole call.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1126, 1127},
        m = "createUploadFileRequestDto",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class CreateUploadFileRequestContinuation extends ContinuationImpl {
    public Object result;
    // With two suspension points the saved index is 1 or 2 when resuming; setting the sign bit
    // turns 2 into -2147483646 and leaves the index bits untouched.
    public int label;
    public Object uploadParams;
    public final UserActionProcessor processor;
    public Object fileRequest;
    public String fileName;
    public Object fileData;
    public Object fileMetadata;
    public String contentType;
    public Object fileUri;

    public CreateUploadFileRequestContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.createUploadFileRequestDto(null, null, this);
    }
}
