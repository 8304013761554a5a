/*
 * Lets a Kotlin one-argument function act as a LiveData Observer. onChanged passes every value
 * straight to the wrapped function. Equality and hashing follow that function, so two adapters
 * around the same function count as the same observer.
 */
package com.ixrevio.ui.scanner;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts the scanner's result callback (a Function1) into a LiveData Observer. Each value is handed to the wrapped callback.
 */
public final class ScanCallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ScanCallbackObserver(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    /**
     * Equal to any other object that is both an Observer and a FunctionAdapter whose delegate
     * equals this function, not only to instances of this class. hashCode uses the same function,
     * so equal adapters also hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
}
