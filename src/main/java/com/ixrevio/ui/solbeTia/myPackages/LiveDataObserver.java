package com.ixrevio.ui.solbeTia.myPackages;

import core.KCallable;

import app.box.FunctionAdapter;

import androidx.lifecycle.Observer;

/**
 * Wraps PlanResponseHandler as a LiveData Observer. Equality and hash follow the wrapped handler,
 * so two wrappers around one handler compare equal.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final PlanResponseHandler responseHandler;

    public LiveDataObserver(PlanResponseHandler planResponseHandler) {
        responseHandler = planResponseHandler;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            return responseHandler.equals(((FunctionAdapter) obj).getFunction());
        }
        return false;
    }

    @Override
    public KCallable<?> getFunction() {
        return responseHandler;
    }

    @Override
    public int hashCode() {
        return responseHandler.hashCode();
    }

    @Override
    public void onChanged(Object obj) {
        // Forwards every emitted value unchanged to the handler.
        this.responseHandler.invoke(obj);
    }
}
