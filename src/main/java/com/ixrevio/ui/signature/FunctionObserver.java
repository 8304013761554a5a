/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, forwarding each onChanged value
 * to that function.
 */
package com.ixrevio.ui.signature;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public FunctionObserver(Function1 function) {
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two observers are equal when they wrap equal functions, so a second wrapper around the same
     * function matches the first wherever LiveData compares observers.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        boolean result = false;
        if (isObserver && other instanceof FunctionAdapter) {
            Function<?> otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
            result = this.function.equals(otherFunction);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        ((Function1) this.function).invoke(p0);
    }
}
