/*
 * Returns, as a one-argument suspend function, the string held in field b of a shared Ad.n_2
 * holder. The field is read each time the body runs, not at construction, so a change to holder.b
 * shows up in later results. create copies the holder into each new instance.
 */
package app.common;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "zendesk.messaging.android.internal.rest.HeaderFactory$createHeaderInterceptor$3", f = "HeaderFactory.kt", l = {}, m = "invokeSuspend")
public final class HeaderValueLambda extends SuspendLambda implements Function1<Object, Object> {
    // Every instance that create makes shares this holder, so all of them read the same value.
    public final Ad.n_2 holder;

    public HeaderValueLambda(Ad.n_2 holder, Continuation<? super HeaderValueLambda> continuation) {
        super(1, (Continuation) continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HeaderValueLambda(this.holder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke returns invokeSuspend's own result, holder.b cast to String. A non-string value
        // there throws ClassCastException.
        return ((HeaderValueLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return (String) this.holder.b;
    }
}
