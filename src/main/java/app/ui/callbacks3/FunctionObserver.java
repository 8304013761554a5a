/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each new value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package app.ui.callbacks3;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public FunctionObserver(Function1 function) {
        // The cast needs a Lambda subclass; any other Function1 throws ClassCastException here.
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = obj instanceof Observer;
        if (z && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }
}
