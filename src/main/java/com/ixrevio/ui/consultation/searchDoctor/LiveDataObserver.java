package com.ixrevio.ui.consultation.searchDoctor;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

/**
 * Adapts DoctorListResultHandler to a LiveData Observer.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final DoctorListResultHandler handler;

    public LiveDataObserver(DoctorListResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    /**
     * Equality follows the wrapped handler, so LiveData counts two wrappers around one handler as
     * the same observer.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
