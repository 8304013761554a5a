/*
 * Resume state for getProactiveCampaignData, which has one suspension point. invokeSuspend records
 * the value passed in, sets the sign bit on the label and calls the method again with this object.
 * Only the result, the label and the processor are stored.
 */
package user.action.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1460},
        m = "getProactiveCampaignData",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class GetProactiveCampaignDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // Final and set once in the constructor, so every resume calls back into the same processor
    // instance.
    public final UserActionProcessor processor;

    public GetProactiveCampaignDataContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.getProactiveCampaignData(null, this);
    }
}
