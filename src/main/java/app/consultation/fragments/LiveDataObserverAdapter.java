/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. onChanged forwards each value to
 * the wrapped function. Equality and hashing are based on that function, so two wrappers of the
 * same function count as the same observer.
 */
package app.consultation.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Lambda function;

    public LiveDataObserverAdapter(Function1 function) {
        // The argument is cast to Lambda, so a Function1 that is not a Lambda fails here with
        // ClassCastException.
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    // Two adapters are equal when both are observers wrapping the same function.
    @Override
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        boolean result = false;
        if (isObserver && other instanceof FunctionAdapter) {
            Function delegate = ((FunctionAdapter) other).getFunctionDelegate();
            result = this.function.equals(delegate);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the same function as equals, so equal adapters always produce equal hashes.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.function).invoke(value);
    }
}
