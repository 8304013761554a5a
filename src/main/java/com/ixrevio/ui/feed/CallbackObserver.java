/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and sends every delivered value to
 * it. Equality and hash code both follow the wrapped function, so two wrappers of the same
 * function count as the same observer.
 */
package com.ixrevio.ui.feed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards every value to a Kotlin function
public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public CallbackObserver(Function1 callbackFunction) {
        this.callback = callbackFunction;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equals;
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            // areEqual compares by equals and also treats two nulls as equal.
            equals = Intrinsics.areEqual(callback, ((FunctionAdapter) object).getFunctionDelegate());
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        callback.invoke(p0);
    }
}
