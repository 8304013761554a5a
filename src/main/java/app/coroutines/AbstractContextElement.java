/*
 * Gives a context element with a single key the behaviour of a one-entry context. Lookup and
 * removal match only its own key, and fold visits it once. Adding another context goes through the
 * shared combining helper.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements CoroutineContext.Element2 {
    public final CoroutineContext.Key<?> key;

    public AbstractContextElement(CoroutineContext.Key<?> key){
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return CoroutineContext.Element2.ElementHelpersKt.plusElement(this, other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing its own key yields the empty context; any other key returns this element
        // unchanged.
        return CoroutineContext.Element2.ElementHelpersKt.minusMatchingKey(this, key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element2, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // A single element means the operation runs exactly once, with the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public <E extends CoroutineContext.Element2> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element2.ElementHelpersKt.getMatchingElement(this, key);
    }
}
