/*
 * Holds getProactiveMessageReferral across four suspension points. Each resume runs invokeSuspend,
 * which saves the value, flags the label and re-enters the method with this object. Between
 * pauses, the message, conversation reference, channel, referral message, referral id, campaign,
 * user and token values stay in fields.
 */
package user.action.continuations;

import app.conversation2.ClientDtoBuilder;
import conversation.ConversationRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The four entries match the four suspension points, so a resumed label carries an index from 1 to
 * 4.
 */
@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {558, 564, 554, 572},
        m = "getProactiveMessageReferral",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class GetProactiveMessageReferralContinuation extends ContinuationImpl {
    public Object result;
    // Index 4 with the sign bit set becomes -2147483644; the lower bits still read 4.
    public int label;
    public String messageId;
    public Object referralResult;
    public final UserActionProcessor processor;
    public ConversationRef conversationRef;
    public String channelId;
    public ClientDtoBuilder referralMessage;
    public String referralId;
    public String campaignId;
    public String userId;
    public String referralToken;

    public GetProactiveMessageReferralContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.getProactiveMessageReferral(null, this);
    }
}
