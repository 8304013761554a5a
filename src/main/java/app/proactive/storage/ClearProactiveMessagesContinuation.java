/*
 * Clears the proactive messaging storage as the body of a Kotlin coroutine lambda. A caller builds
 * it around a ProactiveMessagingStorage, create makes a fresh copy bound to a continuation, and
 * invoke runs invokeSuspend straight away. The body has no suspension point, so it finishes in one
 * call and returns Unit.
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

@DebugMetadata(c = "zendesk.conversationkit.android.internal.proactivemessaging.ProactiveMessagingStorage$clear$2", f = "ProactiveMessagingStorage.kt", l = {}, m = "invokeSuspend")
public final class ClearProactiveMessagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProactiveMessagingStorage storage;

    public ClearProactiveMessagesContinuation(ProactiveMessagingStorage proactiveRendaRex, Continuation<? super ClearProactiveMessagesContinuation> continuation) {
        // Arity 2 matches Function2, which takes a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.storage = proactiveRendaRex;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every start gets its own instance and completion continuation, while all copies act on
        // the same storage object.
        return (Continuation) new ClearProactiveMessagesContinuation(this.storage, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; past
        // the cast, its value is not used.
        return ((ClearProactiveMessagesContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed Result, its exception is rethrown here and
        // clear is never reached.
        ResultKt.throwOnFailure(obj);
        ((b_2) this.storage.a).clear();
        return Unit.INSTANCE;
    }
}
