/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, and onChanged forwards each value
 * to that function. equals and hashCode follow the wrapped function, so two adapters around the
 * same function count as the same observer.
 */
package com.ixrevio.ui.lab.brivaLix.labOrderDetail;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Lambda function;

    public LiveDataObserverAdapter(Function1 function1) {
        // Throws ClassCastException if the function given is not a Lambda.
        this.function = (Lambda) function1;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
}
