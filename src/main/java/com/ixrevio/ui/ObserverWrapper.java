/*
 * Lets a Kotlin one-argument function serve as a LiveData Observer. onChanged forwards each value
 * to the function, and equality and hashing go by the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package com.ixrevio.ui;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Lambda function;

    public ObserverWrapper(Function1 function1) {
        this.function = (Lambda) function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isObserver = obj instanceof Observer;
        boolean result = false;
        // Equal only to another Observer that is also a FunctionAdapter whose delegate equals this
        // function.
        if (isObserver && obj instanceof FunctionAdapter) {
            Function other = ((FunctionAdapter) obj).getFunctionDelegate();
            result = this.function.equals(other);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }
}
