/*
 * A context is a collection of elements looked up by key, and an element is itself a context
 * holding only itself. ElementHelpersKt supplies that one-entry behaviour for get, minusKey and
 * plus. Combining folds the other context into this one, element by element, through
 * CombineContextsFunction.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {

    interface Element2 extends CoroutineContext {
        Key<?> getKey();

        final class ElementHelpersKt {
            public static <E extends CoroutineContext.Element2> E getMatchingElement(CoroutineContext.Element2 element,
                                                                         CoroutineContext.Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with equals, so an equal but distinct key instance also
                // matches; a mismatch returns null.
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                } else {
                    return (E) element;
                }
            }
            public static CoroutineContext minusMatchingKey(CoroutineContext.Element2 element, CoroutineContext.Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return (CoroutineContext)(Intrinsics.areEqual(element.getKey(), key) ? (CoroutineContext) EmptyCoroutineContext.INSTANCE : element);
            }
            public static CoroutineContext plusElement(CoroutineContext.Element2 element, CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Adding the empty context returns the element unchanged. Otherwise the other
                // context is folded with this element as the starting accumulator, so each of its
                // elements is merged in by CombineContextsFunction.
                return context == EmptyCoroutineContext.INSTANCE ? element : (CoroutineContext)context.fold(element, (Function2)(CombineContextsFunction.INSTANCE));
            }
        }
    }

    interface Key<E extends Element2> {
    }

    CoroutineContext plus(CoroutineContext other);

    <R> R fold(R initial,
               Function2<? super R, ? super Element2, ? extends R> operation);

    <E extends Element2> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);
}
