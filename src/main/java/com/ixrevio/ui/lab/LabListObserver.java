/*
 * Lets a LabMapResultHandler act as a LiveData Observer: each onChanged value goes directly to the
 * handler's invoke. Equality and hash code come from the wrapped handler. As a result, two
 * wrappers around the same handler count as the same observer.
 */
package com.ixrevio.ui.lab;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

import lab.LabMapResultHandler;

public final class LabListObserver implements Observer, FunctionAdapter {
    public final LabMapResultHandler function;

    public LabListObserver(LabMapResultHandler labMapResultHandler) {
        this.function = labMapResultHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!((obj instanceof Observer) && (obj instanceof FunctionAdapter))) {
            return false;
        }
        // Any other Observer that is also a FunctionAdapter matches when its delegate equals this
        // handler. The wrapper's own class is not compared.
        return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
