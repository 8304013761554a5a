/*
 * Adapts a PlanResponseHandler to the LiveData Observer interface, passing each emitted value
 * straight to the handler's invoke. Equality and hash code follow the wrapped handler, so another
 * Observer whose function delegate equals this handler compares equal.
 */
package com.ixrevio.ui.solbeTia.myPackages;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final PlanResponseHandler responseHandler;

    public LiveDataObserver(PlanResponseHandler planResponseHandler) {
        responseHandler = planResponseHandler;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            return responseHandler.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return responseHandler;
    }

    @Override
    public int hashCode() {
        return responseHandler.hashCode();
    }

    @Override
    public void onChanged(Object obj) {
        this.responseHandler.invoke(obj);
    }
}
