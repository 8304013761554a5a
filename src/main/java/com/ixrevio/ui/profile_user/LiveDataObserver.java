package com.ixrevio.ui.profile_user;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument function to LiveData's Observer. Equality and hash follow the wrapped
 * function, so two wrappers around one function count as the same observer.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public LiveDataObserver(Function1 function) {
        // The function must also extend Lambda, or this cast throws ClassCastException at
        // construction.
        this.function = (Lambda) function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Only objects that are both Observer and FunctionAdapter can be equal. Comparison uses the other
        // side's a(), not its class.
        return function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) function).invoke(obj);
    }
}
