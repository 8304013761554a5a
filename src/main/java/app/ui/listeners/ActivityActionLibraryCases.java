package app.ui.listeners;

import app.conversation2.ActionRegistry;
import androidx.activity.OnBackPressedDispatcher;

import chat.impl.ConversationEvent;
import chat.impl.Outcome;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Library cases moved out of ActivityAction (R8 merged them there): Zendesk's conversation-kit
 * result event and conversations-list retry, and androidx.activity's back-press callback. Nothing
 * in the app creates them; this file stays out of the build.
 */
public final class ActivityActionLibraryCases extends Lambda implements Function0 {
    public final int type;
    public final Object target;

    public ActivityActionLibraryCases(Object obj, int type) {
        super(0);
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 1:
                return new ConversationEvent.Received(((Outcome.Success) ((ActionRegistry.ResultAction) this.target).result).value);
            case 2:
                ((OnBackPressedDispatcher) this.target).c();
                return Unit.INSTANCE;
            case 5:
                ((Function0) ((ConversationsListScreenView) this.target).A.d_4).invoke();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
