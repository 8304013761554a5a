/*
 * Fold step that merges one incoming element into an accumulated context. It first drops any entry
 * with the same key, then wraps the element with what remains. A continuation interceptor found in
 * the remainder is always placed in the outer slot of the new CombinedContext.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombineContextsFunction extends Lambda implements Function2 {
        public static final CombineContextsFunction INSTANCE = new CombineContextsFunction(2);

        public CombineContextsFunction(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object accumulated, Object next) {
            CoroutineContext acc = (CoroutineContext) accumulated;
            CoroutineContext.Element2 element = (CoroutineContext.Element2) next;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(element, "element");
            // Removing the same-key entry first means the newer element replaces it rather than
            // sitting beside it.
            CoroutineContext remaining = acc.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            // If nothing else is left, the element alone is the result, with no CombinedContext
            // wrapper.
            if (remaining == empty) {
                return element;
            } else {
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
                ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(element, remaining);
                } else {
                    CoroutineContext rest = remaining.minusKey(interceptorKey);
                    return rest == empty ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, rest));
                }
            }
        }
}
