/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and passes each value to its
 * invoke. Equality and hashing use the wrapped function, so observers around equal functions
 * match.
 */
package com.ixrevio.ui.solbeTia.packageDetails;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class PackageDetailObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public PackageDetailObserver(Function1 function) {
        // Because of this cast, a Function1 that is not a Kotlin Lambda fails here with
        // ClassCastException.
        this.function = (Lambda) function;
    }

    @Override
    public final void onChanged(Object p02) {
        ((Function1) this.function).invoke(p02);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer && obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
