/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and hands each onChanged value to
 * it. Equality and hash code follow the wrapped function, so two adapters around the same function
 * count as one observer.
 */
package com.ixrevio.ui.familyMember;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Bridges a LiveData Observer to a Kotlin function.
 */
public final class CallbackObserver implements Observer, FunctionAdapter {

    public final Lambda function;


    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return result;
    }


    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        ((Function1) function).invoke(p0);
    }

    /**
     * The argument must be a Lambda subclass, or this cast throws ClassCastException.
     */
    public CallbackObserver(Function1 functionOne) {
        super();
        function = (Lambda) functionOne;
    }
}
