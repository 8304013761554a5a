/*
 * Adapts a state handler to the LiveData Observer interface, so each value the LiveData emits is
 * passed straight to the handler's invoke. Because the handler is exposed as the function
 * delegate, equality and hashing follow the wrapped handler rather than the observer instance.
 */
package com.ixrevio.ui.insuranceProduct.detail;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

import app.insurance.detail.DetailStateHandler;

/**
 * Observer that hands every emitted value to the detail state handler.
 */
public final class DataObserver implements Observer, FunctionAdapter {
    public final DetailStateHandler handler;

    public DataObserver(DetailStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object detailState) {
        // The value is passed on untyped; any cast or checking is left to the handler.
        this.handler.invoke(detailState);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return handler;
    }

    /**
     * True only when the other object is both an Observer and a FunctionAdapter and its delegate
     * equals this handler, so two DataObservers wrapping equal handlers compare equal, and
     * hashCode below stays consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof FunctionAdapter) ? this.handler.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
