/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged passes each value to the
 * function, and equality and hash code follow the wrapped function, so two wrappers of the same
 * function compare equal.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Lambda function;

    public LiveDataObserverWrapper(Function1 function) {
        // Because of the cast only Lambda instances are accepted; any other Function1 throws
        // ClassCastException.
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = false;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> otherDelegate = ((FunctionAdapter) other).getFunctionDelegate();
            isEqual = function.equals(otherDelegate);
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) function).invoke(value);
    }
}
