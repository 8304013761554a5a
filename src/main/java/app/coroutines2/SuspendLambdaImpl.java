/*
 * Continuation step bound to both a completion continuation and a coroutine context.
 */
package app.coroutines2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaImpl extends ContinuationImpl {
    /**
     * throwOnFailure rethrows the exception inside a failed result; a successful one passes
     * through unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendLambdaImpl(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
