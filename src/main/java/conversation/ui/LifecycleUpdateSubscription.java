/*
 * Coroutine body that reconnects a ConversationSession to a given conversation when the session
 * has no current state value yet but reports itself ready. It runs to completion in one step
 * without suspending.
 */
package conversation.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationTypingEvents$subscribeToLifecycleUpdate$2", f = "ConversationTypingEvents.kt", l = {}, m = "invokeSuspend")
public final class LifecycleUpdateSubscription extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationSession owner;
    public final String conversationId;

    public LifecycleUpdateSubscription(ConversationSession owner, String conversationId,
            Continuation<? super LifecycleUpdateSubscription> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.conversationId = conversationId;
    }

    // The incoming value is ignored; each call copies the owner and conversation id into a fresh
    // instance tied to the new completion.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LifecycleUpdateSubscription(owner, conversationId,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the fresh instance at once with Unit as the resume value, so every invocation
        // runs the check exactly once.
        return ((LifecycleUpdateSubscription) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the session is touched.
        ResultKt.throwOnFailure(result);
        ConversationSession session = owner;
        // Both conditions must hold: a session that already has a value, or one that is not ready,
        // is left untouched.
        if (session.state.currentValue == null && session.isReady()) {
            session.reconnect(conversationId);
        }
        return Unit.INSTANCE;
    }
}
