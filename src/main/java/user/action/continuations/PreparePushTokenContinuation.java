/*
 * Resume state for preparePushToken, which suspends once. invokeSuspend keeps the value it is
 * given, flags the label and calls the method again with this object. The token request is stored
 * in a field so it is still available after the pause.
 */
package user.action.continuations;

import app.conversation2.ChatEventState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserActionProcessor.kt",
        l = {1253},
        m = "preparePushToken",
        c = "zendesk.conversationkit.android.internal.user.UserActionProcessor"
)
public final class PreparePushTokenContinuation extends ContinuationImpl {
    public ChatEventState.TokenRequest tokenRequest;
    public Object result;
    // After the one suspension point the index is 1, which reads as -2147483647 with the sign bit
    // set.
    public int label;
    public final UserActionProcessor processor;

    public PreparePushTokenContinuation(UserActionProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.processor.preparePushToken(null, this);
    }
}
