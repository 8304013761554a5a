/*
 * Stores one proactive message in a coroutine lambda with no suspension point. The storage and
 * message are captured at construction, create copies them into a new instance per continuation,
 * and invoke runs invokeSuspend at once. The body passes ProactiveMessage.class, the message and a
 * key built from the message's a field to the b_2 store's b method, then returns Unit.
 */
package app.proactive.storage;

import He.b_2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import zendesk.conversationkit.android.internal.proactivemessaging.ProactiveMessagingStorage;
import zendesk.conversationkit.android.model.ProactiveMessage;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.proactivemessaging.ProactiveMessagingStorage$setProactiveMessage$2", f = "ProactiveMessagingStorage.kt", l = {}, m = "invokeSuspend")
public final class SetProactiveMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The message being written, which also supplies its own key.
    public final ProactiveMessage message;
    public final ProactiveMessagingStorage storage;

    public SetProactiveMessageContinuation(ProactiveMessagingStorage proactiveRendaRex, ProactiveMessage proactiveMessage, Continuation<? super SetProactiveMessageContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.storage = proactiveRendaRex;
        this.message = proactiveMessage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies share the same message object, so each start writes the same value under the same
        // key.
        return (Continuation) new SetProactiveMessageContinuation(this.storage, this.message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope cast throws for any other first argument, and the scope is not used
        // after it.
        return ((SetProactiveMessageContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here, so nothing is written.
        ResultKt.throwOnFailure(obj);
        b_2 eventStorage = (b_2) this.storage.a;
        ProactiveMessage proactiveMessage = this.message;
        // The key is String.valueOf of the message's a field. A later Get or Remove finds this
        // entry only when String.valueOf of its messageId gives the same string. A null message
        // throws NullPointerException at the field read.
        eventStorage.b(ProactiveMessage.class, proactiveMessage, String.valueOf(proactiveMessage.a));
        return Unit.INSTANCE;
    }
}
