/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that forwards each changed value to
 * it, and bases equality and hash code on that function, so two adapters over the same function
 * compare equal.
 */
package com.ixrevio.ui.solbeTia.packagePurchaseFor;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final Lambda function;

    public ObserverAdapter(Function1 function) {
        // The argument must also extend Lambda; any other Function1 fails this cast with a
        // ClassCastException.
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can match, and then only
        // when its delegate equals this function.
        boolean isFunctionObserver = obj instanceof Observer && obj instanceof FunctionAdapter;
        if (isFunctionObserver) {
            Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return function.equals(delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) function).invoke(obj);
    }
}
