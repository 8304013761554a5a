/*
 * Holds the suspended state of UtilsKt.ixrevioApiCallAsync between resumptions: result keeps the
 * value it is resumed with and label keeps its progress. invokeSuspend stores that value, sets
 * label's top bit and calls the function again with this object.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixrevio.util.UtilsKt", f = "Utils.kt", l = {872, 873}, m = "ixrevioApiCallAsync")
public final class ApiCallContinuation<T> extends ContinuationImpl {
    public Object result;
    public int label;

    public ApiCallContinuation() {
        super(null);
        throw null;
    }

    public ApiCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UtilsKt.ixrevioApiCallAsync(null, this);
    }
}
