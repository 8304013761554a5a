/*
 * Adapts a ContactUsHandler into a LiveData Observer: every value reaching onChanged is passed
 * unchanged to the handler's invoke. Equality and hashing come from the handler.
 */
package com.ixrevio.ui.settings;

import androidx.lifecycle.Observer;

import app.account.ContactUsHandler;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
    public final ContactUsHandler function;

    public FunctionObserver2(ContactUsHandler contactUsHandler) {
        this.function = contactUsHandler;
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
