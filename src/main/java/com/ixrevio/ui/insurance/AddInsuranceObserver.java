/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes every emitted value
 * straight to it. Equality, hash code and getFunctionDelegate all defer to the wrapped function,
 * so two adapters around one function compare equal. The constructor casts to Lambda, so a
 * Function1 that is not a Lambda throws ClassCastException.
 */
package com.ixrevio.ui.insurance;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class AddInsuranceObserver implements Observer<Object>, FunctionAdapter {
    public final Lambda function;

    public AddInsuranceObserver(Function1 function) {
        this.function = (Lambda) function;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
