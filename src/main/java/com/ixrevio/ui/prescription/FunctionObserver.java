/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and passes each changed value to
 * that function. Equality and hash code come from the wrapped function, so two wrappers around the
 * same function count as the same observer.
 */
package com.ixrevio.ui.prescription;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Lambda function;

    /**
     * The argument must be a Kotlin Lambda subclass; any other Function1 fails this cast with
     * ClassCastException.
     */
    public FunctionObserver(Function1 function1) {
        this.function = (Lambda) function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // A match needs an object that is both an Observer and a FunctionAdapter whose delegate
        // equals this wrapped function.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
        return this.function.equals(delegate);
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
