/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each delivered value
 * straight to that function.
 */
package com.ixrevio.ui.solbeTia.allPackages;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the wrapped function, so two wrappers around the same function
        // compare equal; anything that is not both an Observer and a FunctionAdapter is never
        // equal.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        FunctionAdapter functionAdapter = (FunctionAdapter) other;
        return Intrinsics.areEqual(getFunctionDelegate(), functionAdapter.getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the same function that equals compares, keeping the two consistent.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
