/*
 * Adapts a ChangePasswordHandler, a Kotlin Function1, into a LiveData Observer. Each value given
 * to onChanged is passed as is to the function. equals and hashCode depend only on that function,
 * so two adapters around the same handler count as the same observer.
 */
package com.ixrevio.ui.settings;

import androidx.lifecycle.Observer;

import handlers.ChangePasswordHandler;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordObserver implements Observer, FunctionAdapter {

    public final Function1 function;
    public ChangePasswordObserver(ChangePasswordHandler changePasswordHandler) {
        this.function = changePasswordHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    /**
     * True only when the other object is both an Observer and a FunctionAdapter and its delegate
     * is equal to this function. Intrinsics.areEqual also handles null.
     */
    public final boolean equals(Object other) {
        boolean z = other instanceof Observer;
        if (!z || !(other instanceof FunctionAdapter)) {
            return false;
        }
        z = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        return z;
    }

    @Override
    public final int hashCode() {
        // Uses the function's hash so that it agrees with equals.
        return this.function.hashCode();
    }



    @Override
    public void onChanged(Object p0) {
        // The function's return value is ignored, since Observer.onChanged returns nothing.
        this.function.invoke(p0);
    }
}
