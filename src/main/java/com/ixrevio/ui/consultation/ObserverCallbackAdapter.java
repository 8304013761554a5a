/*
 * Lets a Kotlin one-argument function act as an androidx Observer by passing each onChanged value
 * to it. Equality and hash code follow the wrapped function, so two adapters built around the same
 * function compare equal.
 */
package com.ixrevio.ui.consultation;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

/* Wraps a one-argument function as a LiveData observer. */
public final class ObserverCallbackAdapter implements Observer<Object>, FunctionAdapter {
    public final Lambda function;

    public ObserverCallbackAdapter(Function1 function1) {
        // The cast requires a Lambda subclass; any other Function1 throws ClassCastException at
        // construction.
        this.function = (Lambda) function1;
    }

    @Override // FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can match, by comparing delegates;
        // anything else, null included, gives false.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? this.function.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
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
