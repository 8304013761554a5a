/*
 * Adapts ProfileResultHandler to a LiveData Observer, passing each emitted value to the handler.
 * Equality and hash code follow the wrapped handler, so two wrappers around the same handler
 * compare equal.
 */
package com.ixrevio.ui.insuranceProduct.partner;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class ProfileResultObserver implements Observer, FunctionAdapter {
    public final ProfileResultHandler handler;

    public ProfileResultObserver(ProfileResultHandler profileResultHandler) {
        this.handler = profileResultHandler;
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both Observer and FunctionAdapter can be equal, and only through the handler
        // they return.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            // Compares this handler with the other adapter's delegate, which for this class is its
            // own handler.
            return this.handler.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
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
