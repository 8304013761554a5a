/*
 * Key for a subtype of some base element type, holding the cast function and the outermost base
 * key.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public abstract class AbstractContextKey<B extends CoroutineContext.Element2, E extends B> implements CoroutineContext.Key<E> {
    public final Lambda safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element2, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Lambda) safeCast;
        // A key built on another AbstractContextKey takes over that key's topmostKey instead of
        // chaining, so every level of nesting points at the same first plain base key.
        this.topmostKey = baseKey instanceof AbstractContextKey
            ? ((AbstractContextKey<?, ?>) baseKey).topmostKey : baseKey;
    }
}
