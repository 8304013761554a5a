/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value the LiveData emits is
 * passed to the wrapped function. Equality and hash code follow the wrapped function.
 */
package app.prescription.list;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class PrescriptionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public PrescriptionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another Observer that is also a FunctionAdapter wrapping an equal
        // function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
