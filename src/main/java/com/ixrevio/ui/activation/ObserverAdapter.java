/*
 * Adapts an ActivationResultHandler to a lifecycle Observer. Each onChanged value is passed to the
 * handler's invoke, and the same handler is exposed as the function delegate.
 */
package com.ixrevio.ui.activation;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

import app.activation.ActivationResultHandler;

/**
 * Observer that forwards each change to the wrapped handler.
 *
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final ActivationResultHandler handler;

    public ObserverAdapter(ActivationResultHandler activationResultHandler) {
        this.handler = activationResultHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the matching hashCode follow the wrapped handler, so two adapters around
        // the same handler count as one observer.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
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
