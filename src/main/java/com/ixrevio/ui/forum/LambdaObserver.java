/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and passes each emitted value
 * straight to that function.
 */
package com.ixrevio.ui.forum;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public LambdaObserver(Function1 callback) {
        this.function = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two wrappers are equal when the other object is both an Observer and a FunctionAdapter and
     * the delegates are equal, so separate wrappers around one function match. hashCode follows
     * the delegate to stay consistent with this.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) return equal;
        Function1 delegate = ((FunctionAdapter) other).getFunctionDelegate();
        equal = Intrinsics.areEqual(this.function, delegate);
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
