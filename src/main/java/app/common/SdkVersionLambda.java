/*
 * Yields a fixed SDK version string as a one-argument suspend function object. create binds a
 * fresh instance to the given continuation, and invoke runs that body and then returns the
 * constant itself. invokeSuspend rethrows a failed incoming result through throwOnFailure and
 * otherwise returns the same constant. Instances keep no state.
 */
package app.common;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "zendesk.messaging.android.internal.rest.HeaderFactory$createHeaderInterceptor$6", f = "HeaderFactory.kt", l = {}, m = "invokeSuspend")
public final class SdkVersionLambda extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SdkVersionLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SdkVersionLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return "2.13.0";
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return "2.13.0";
    }

    public SdkVersionLambda() {
        super(0);
        throw null;
    }

    // Arity and continuation go to SuspendLambda unchanged, and create passes arity 1.
    public SdkVersionLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
