/*
 * Wraps a ContactUsHandler as a LiveData Observer and passes each value from onChanged to the
 * handler's invoke. Equality and hash code come from the wrapped function, so two wrappers around
 * the same handler are treated as one observer.
 */
package com.ixrevio.ui.settings;

import androidx.lifecycle.Observer;

import handlers.ContactUsHandler;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ContactUsObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public ContactUsObserver(ContactUsHandler contactUsHandler) {
        this.function = contactUsHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    /**
     * True only for another Observer that is also a FunctionAdapter and whose delegate equals this
     * function by the null-safe Intrinsics.areEqual.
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
        return this.function.hashCode();
    }

    @Override
    public void onChanged(Object p0) {
        // Forwards the changed value as is. The handler's return value is dropped.
        this.function.invoke(p0);
    }
}
