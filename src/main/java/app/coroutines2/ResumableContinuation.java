/*
 * Continuation step that holds no state of its own beyond the continuation given to the
 * constructor.
 */
package app.coroutines2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ResumableContinuation extends RestrictedContinuationImpl {
    /**
     * A failed result is rethrown by throwOnFailure; any other result is handed back unchanged as
     * the step's value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ResumableContinuation(Continuation<Object> continuation) {
        super(continuation);
    }
}
