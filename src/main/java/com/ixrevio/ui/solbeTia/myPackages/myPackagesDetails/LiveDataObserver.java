/*
 * Wraps a MyPackageDetailsBinder as a LiveData Observer and passes each emitted value to the
 * binder's invoke.
 */
package com.ixrevio.ui.solbeTia.myPackages.myPackagesDetails;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

import solnerio.MyPackageDetailsBinder;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final MyPackageDetailsBinder function;

    public LiveDataObserver(MyPackageDetailsBinder function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer && obj instanceof FunctionAdapter)) {
            return false;
        }
        // Two adapters are equal when they wrap equal delegates. hashCode also uses only the
        // wrapped binder, so it stays consistent with equals.
        return function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
