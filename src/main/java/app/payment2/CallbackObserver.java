/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to that
 * function. Equality and hash code follow the wrapped function, so two adapters around the same
 * function compare equal.
 */
package app.payment2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Lambda callback;

    public CallbackObserver(Function1 function1) {
        // The cast requires the function to be a Lambda subclass; a function of any other class
        // throws ClassCastException here.
        this.callback = (Lambda) function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    public final boolean equals(final Object obj) {
        boolean isEqual = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            isEqual = this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return isEqual;
    }

    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.callback).invoke(value);
    }
}
