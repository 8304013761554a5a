/*
 * Wraps a retrofit Response in a two-argument suspend lambda whose body converts it with
 * UtilsKt.toResultState. create copies the lambda for a new continuation, and invoke builds such a
 * copy and runs its body at once.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

/**
 * Body of ixrevioApiCallAsync's inner block. It turns the deferred response into a result state in
 * one step, with no suspension points.
 */
@DebugMetadata(c = "com.ixrevio.util.UtilsKt$ixrevioApiCallAsync$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class ApiCallSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fixed at construction; every copy made by create carries this same Response object.
    public final Response<Object> deferred;

    public ApiCallSuspendBlock(Response<Object> response, Continuation<? super ApiCallSuspendBlock> continuation) {
        super(2, (Continuation) continuation);
        this.deferred = response;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new block bound to the given continuation; the first argument, the scope, is
        // not kept.
        return (Continuation<Unit>) (Continuation) new ApiCallSuspendBlock(this.deferred, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApiCallSuspendBlock) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so the response is converted only when the
        // block resumes normally.
        ResultKt.throwOnFailure(obj);
        return UtilsKt.toResultState(this.deferred);
    }
}
