/*
 * Yields the constant product string "mobile/android/sdk/messaging" as a one-argument suspend
 * function object. create makes a fresh instance on the supplied continuation, and invoke runs its
 * body and then returns the constant directly. invokeSuspend rethrows a failed incoming result
 * through throwOnFailure before returning the constant. Nothing is stored between calls.
 */
package app.common;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "zendesk.messaging.android.internal.rest.HeaderFactory$createHeaderInterceptor$5", f = "HeaderFactory.kt", l = {}, m = "invokeSuspend")
public final class SdkProductLambda extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SdkProductLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SdkProductLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return "mobile/android/sdk/messaging";
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return "mobile/android/sdk/messaging";
    }

    public SdkProductLambda() {
        super(0);
        throw null;
    }

    // Arity and continuation are handed to SuspendLambda unchanged, and create uses arity 1.
    public SdkProductLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
