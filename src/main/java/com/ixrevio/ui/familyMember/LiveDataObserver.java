/*
 * Adapts a FamilyListHandler to a LiveData Observer, so each emitted value is passed to the
 * handler. equals and hashCode follow the wrapped handler, so two adapters around equal handlers
 * count as the same observer.
 */
package com.ixrevio.ui.familyMember;

import app.family.data.FamilyListHandler;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    private final FamilyListHandler handler;

    public LiveDataObserver(FamilyListHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        // Any other object that is both an Observer and a FunctionAdapter is equal when its
        // delegate equals this handler.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
            result = this.handler.equals(delegate);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.handler.invoke(value);
    }
}
