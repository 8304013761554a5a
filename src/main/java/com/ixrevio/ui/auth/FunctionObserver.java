package com.ixrevio.ui.auth;

import Xb.l_2;

import androidx.lifecycle.Observer;

import functions.Function1;

import app.box.FunctionAdapter;

import kotlin.Function;

/**
 * Adapts a Function1 into a LiveData Observer. Equality and hash come from the wrapped function,
 * so two wrappers of the same function count as the same observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final l_2 function;

    public FunctionObserver(Function1 function) {
        // A Function1 that is not an l_2 fails here with a ClassCastException.
        this.function = (l_2) function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }

    @Override // app.box.FunctionAdapter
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
