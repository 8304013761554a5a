/*
 * Wraps a one-argument Kotlin function so it can be registered as a LiveData Observer, and
 * forwards each emitted value to that function.
 */
package com.ixrevio.ui.consultation.searchDoctor;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

/**
 * Adapts DoctorListResultHandler to a LiveData Observer.
 * Adapts DoctorListCallback to a LiveData Observer.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 handler;

    public LiveDataObserver(DoctorListResultHandler handler) {
        this.handler = handler;
    }

    public LiveDataObserver(DoctorListCallback fn) {
        this.handler = fn;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    /**
     * Two adapters are equal when the other one is both an Observer and a FunctionAdapter and
     * wraps an equal function; hashCode uses the same function, so the two methods agree.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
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
