/*
 * Keeps the suspended state of ConversationsListActivity.setupConversationsListScreenViewModel. On
 * resumption it stores the result, flags itself and calls that method again with itself, so
 * execution continues from the saved point.
 */
package app.conversations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity", f = "ConversationsListActivity.kt", l = {150}, m = "setupConversationsListScreenViewModel")
public final class SetupViewModelContinuation extends ContinuationImpl {
    public ConversationsListActivity activity;
    public Object result;
    public int labelBits;
    public final ConversationsListActivity conversationsActivity;

    public SetupViewModelContinuation(ConversationsListActivity activity, ContinuationImpl continuation) {
        super(continuation);
        conversationsActivity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered method that this is a resumption rather than a
        // new call.
        this.labelBits |= Integer.MIN_VALUE;
        return ConversationsListActivity.setupConversationsListScreenViewModel(this.conversationsActivity, this);
    }
}
