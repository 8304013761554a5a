/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each onChanged value goes to the
 * wrapped function, and the function's result is dropped. Equality and hash code follow the
 * wrapped function, so two adapters around the same function compare equal.
 */
package com.ixrevio.ui.pharmacy.profile.purchase;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Lambda function;

    public ObserverAdapter(Function1 function1) {
        // The cast throws ClassCastException unless the function is a Lambda subclass.
        this.function = (Lambda) function1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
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
