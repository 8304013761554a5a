/*
 * Adapts a ResponseHandler to LiveData's Observer, passing each emitted value straight to the
 * handler.
 */
package com.ixrevio.ui.consultation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final ResponseHandler handler;

    public LiveDataObserver(ResponseHandler responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    /**
     * Two adapters are equal when they wrap equal handlers, and hashCode also follows the handler.
     * Equality therefore depends on the wrapped function, not on the wrapper.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            z = this.handler.equals(delegate);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
