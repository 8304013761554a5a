/*
 * Adapts an AccessToggleHandler to a LiveData Observer, so each emitted value goes straight to the
 * handler's invoke. Equality and hash come from the wrapped handler, so two wrappers around the
 * same handler compare equal.
 */
package com.ixrevio.ui.auth.dataPrivacy;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final AccessToggleHandler handler;

    public FunctionObserver(AccessToggleHandler accessToggleHandler) {
        this.handler = accessToggleHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Compares with the other adapter's delegate, not with the adapter itself.
            return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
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
