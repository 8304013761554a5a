/*
 * Lets a Kotlin one-argument function serve as an androidx Observer: onChanged passes each value
 * to the wrapped function. Equality and hashing follow that function, so two wrappers around equal
 * functions compare equal.
 */
package com.ixrevio.ui.insurance.reportAnAccident;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public LiveDataObserver(Function1 function1) {
        // Only Kotlin Lambda subclasses are accepted; any other Function1 makes this cast throw
        // ClassCastException.
        this.function = (Lambda) function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            equals = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return equals;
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
