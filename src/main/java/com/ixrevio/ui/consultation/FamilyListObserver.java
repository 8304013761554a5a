/*
 * Adapts a FamilyListResultHandler to a LiveData Observer: each emitted value goes straight to the
 * handler, and the handler is exposed as the function delegate so that equality follows the
 * wrapped handler.
 */
package com.ixrevio.ui.consultation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FamilyListObserver implements Observer, FunctionAdapter {
    public final FamilyListResultHandler handler;

    public FamilyListObserver(FamilyListResultHandler familyListResultHandler) {
        this.handler = familyListResultHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object o) {
        // Two observers are equal when they wrap equal handlers, and hashCode below uses the same
        // handler, so equals and hashCode stay consistent.
        if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
            return this.handler.equals(((FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
