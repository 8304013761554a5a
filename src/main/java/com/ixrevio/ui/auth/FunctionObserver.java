package com.ixrevio.ui.auth;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

/**
 * Adapts a Function1 into a LiveData Observer. Equality and hash come from the wrapped function,
 * so two wrappers of the same function count as the same observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Lambda function;

    public FunctionObserver(Function1 function) {
        // A Function1 that is not an Lambda fails here with a ClassCastException.
        this.function = (Lambda) function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }

    @Override // FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object obj) {
        // Only objects that are both Observer and FunctionAdapter can be equal, and only when
        // their delegates are equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            if (this.function.equals(((FunctionAdapter) obj).getFunctionDelegate())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
