/*
 * Context element that turns a continuation into an intercepted one and is later asked to release
 * it. The Key singleton is how it is looked up in a context.
 */
package app.coroutines;

import continuations.BaseContinuation;

import dispatch.InterceptedContinuation;

public interface ContinuationInterceptor extends CoroutineContext.Element2 {
    InterceptedContinuation intercept(BaseContinuation continuation);
    void releaseInterceptedContinuation(Continuation2<?> continuation);

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }
}
