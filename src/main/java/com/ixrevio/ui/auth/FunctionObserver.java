/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer, passing each onChanged value to
 * the function. equals and hashCode follow the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package com.ixrevio.ui.auth;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public FunctionObserver(Function1 function1) {
        // The cast means a Function1 that is not a Kotlin Lambda fails with ClassCastException.
        this.function = (Lambda) function1;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isSame = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            isSame = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return isSame;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }
}
