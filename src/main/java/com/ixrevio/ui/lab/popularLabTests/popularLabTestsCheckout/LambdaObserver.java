/*
 * Adapts a one-argument Kotlin function into a LiveData Observer. Each onChanged value goes to the
 * wrapped function, and equals and hashCode follow that function, so two wrappers of the same
 * function compare equal.
 */
package com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public LambdaObserver(Function1 function) {
        // The argument must also extend Lambda; any other Function1 fails this cast with a
        // ClassCastException.
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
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
    public final int hashCode() {
        return this.function.hashCode();
    }
}
