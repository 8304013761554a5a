/*
 * Adapts a PasswordChangeHandler into a LiveData Observer: each value delivered through onChanged
 * is passed unchanged to the handler's invoke. Equality and hashing come from the handler.
 */
package com.ixrevio.ui.settings;

import androidx.lifecycle.Observer;

import app.account.PasswordChangeHandler;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final PasswordChangeHandler function;

    public FunctionObserver(PasswordChangeHandler passwordChangeHandler) {
        this.function = passwordChangeHandler;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
}
