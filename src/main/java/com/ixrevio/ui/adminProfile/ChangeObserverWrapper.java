/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value is passed
 * straight to the wrapped function. Equality and hash code follow that function, so two wrappers
 * around equal functions count as the same observer.
 */
package com.ixrevio.ui.adminProfile;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class ChangeObserverWrapper implements Observer, FunctionAdapter {
    
    public final Lambda function;

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        Object observer = obj;
        if (observer instanceof Observer && (observer instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) observer).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.function).invoke(value);
    }

    public ChangeObserverWrapper(Function1 function1) {
        // The cast requires a Kotlin Lambda subclass; any other Function1 implementation throws
        // ClassCastException here.
        this.function = (Lambda) function1;
    }
}
