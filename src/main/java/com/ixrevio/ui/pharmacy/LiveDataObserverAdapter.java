/*
 * Adapts a PharmacyPageHandler to an androidx Observer. Each LiveData value goes straight to the
 * handler's invoke, and getFunctionDelegate exposes that same handler, so equality and hashing
 * follow it.
 */
package com.ixrevio.ui.pharmacy;

import app.pharmacy.ui.PharmacyPageHandler;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final PharmacyPageHandler handler;

    public LiveDataObserverAdapter(PharmacyPageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = false;
        // Counts as equal to any Observer that is also a FunctionAdapter whose delegate equals
        // this handler, even if it is a different class; hashCode uses the same handler, so the
        // two stay consistent.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            Function delegate = ((FunctionAdapter) object).getFunctionDelegate();
            equal = this.handler.equals(delegate);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.handler.invoke(object);
    }
}
