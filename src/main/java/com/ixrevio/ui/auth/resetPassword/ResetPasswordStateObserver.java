/*
 * Adapts a ResetPasswordResultCallback to a LiveData Observer, passing each emitted value to its
 * invoke. equals and hashCode are delegated to the callback, and equals accepts any Observer that
 * is also a FunctionAdapter with an equal delegate. As a result, two wrappers of one callback are
 * equal observers.
 */
package com.ixrevio.ui.auth.resetPassword;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import app.ui.actions.ResetPasswordResultCallback;

import androidx.lifecycle.Observer;

public final class ResetPasswordStateObserver implements Observer, FunctionAdapter {
    public final ResetPasswordResultCallback callback;

    public ResetPasswordStateObserver(ResetPasswordResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
