/*
 * Coroutine body that reports a TYPING_START action for one conversation through the session's
 * view model. create copies the session and the conversation id into a new instance. invoke runs
 * that copy with Unit, and invokeSuspend sends the event.
 */
package conversation.ui;

import actions.ActionType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* Sends a TYPING_START event for the conversation */
@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationTypingEvents$sendTypingStartEvent$1", f = "ConversationTypingEvents.kt", l = {}, m = "invokeSuspend")
public final class SendTypingStartEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationSession events;
    public final String conversationId;

    public SendTypingStartEventAction(ConversationSession events, String conversationId, Continuation<? super SendTypingStartEventAction> continuation2) {
        super(2, (Continuation) continuation2);
        this.events = events;
        this.conversationId = conversationId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // A fresh copy for each start keeps every launch independent; the scope argument is not
        // stored.
        return (Continuation<Unit>) (Continuation) new SendTypingStartEventAction(events, conversationId, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SendTypingStartEventAction) (Object) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the event is sent.
        ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so it finishes in one step.
        events.viewModel.sendEvent(new ScreenAction.ActionEvent(ActionType.TYPING_START, conversationId));
        return Unit.INSTANCE;
    }
}
