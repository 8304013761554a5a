/*
 * Wraps an AnonymousProfileUpdateHandler as a LiveData Observer. Each value passed to onChanged
 * goes to the handler's invoke. Equality and hash code both come from the wrapped handler, so two
 * adapters around the same handler compare equal.
 */
package com.ixrevio.ui.auth;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import app.auth.AnonymousProfileUpdateHandler;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final AnonymousProfileUpdateHandler handler;

    public ObserverAdapter(AnonymousProfileUpdateHandler function) {
        this.handler = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The other object counts as equal only if it is both an Observer and a FunctionAdapter
        // and its delegate equals this handler.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return this.handler.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
