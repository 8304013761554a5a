package com.ixrevio.ui.consultation.searchDoctor;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts DoctorListCallback to a LiveData Observer.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final DoctorListCallback callback;

    public LiveDataObserver(DoctorListCallback fn) {
        this.callback = fn;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Equality and the hash follow the wrapped callback, so two wrappers around the same callback
     * count as the same observer.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;

        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Function functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            equal = this.callback.equals(functionDelegate);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    /**
     * Every emitted value goes straight to the callback.
     */
    @Override
    public final void onChanged(Object p0) {
        this.callback.invoke(p0);
    }
}
