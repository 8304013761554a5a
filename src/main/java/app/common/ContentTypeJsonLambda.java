/*
 * Gives the constant "application/json" as a one-argument suspend function object. create makes a
 * new instance tied to the supplied continuation, and invoke runs that instance's invokeSuspend
 * and then returns the constant itself. invokeSuspend rethrows a failed result passed into it
 * through throwOnFailure and otherwise returns the constant. Instances hold no state of their own.
 */
package app.common;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "zendesk.messaging.android.internal.rest.HeaderFactory$createHeaderInterceptor$1", f = "HeaderFactory.kt", l = {}, m = "invokeSuspend")
public final class ContentTypeJsonLambda extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContentTypeJsonLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ContentTypeJsonLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return "application/json";
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return "application/json";
    }

    public ContentTypeJsonLambda() {
        super(0);
        throw null;
    }

    // Arity and continuation go to SuspendLambda unchanged, and create passes arity 1.
    public ContentTypeJsonLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
