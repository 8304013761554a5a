/*
 * A one-argument suspend function object whose only result is the constant "application/json".
 * create binds a fresh instance to the given continuation, and invoke runs that instance's body
 * and then returns the constant. invokeSuspend first rethrows a failed incoming result with
 * throwOnFailure and otherwise returns the constant. Instances keep no state between calls.
 */
package app.common;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "zendesk.messaging.android.internal.rest.HeaderFactory$createHeaderInterceptor$2", f = "HeaderFactory.kt", l = {}, m = "invokeSuspend")
public final class AcceptJsonLambda extends SuspendLambda implements Function1<Object, Object> {
    // Arity and continuation pass straight to SuspendLambda; create always uses arity 1.
    public AcceptJsonLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AcceptJsonLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((AcceptJsonLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return "application/json";
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return "application/json";
    }

    public AcceptJsonLambda() {
        super(0);
        throw null;
    }
}
