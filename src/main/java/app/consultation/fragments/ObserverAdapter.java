/*
 * Adapts a LabDetailResultHandler to the LiveData Observer interface, passing each onChanged value
 * straight to the handler's invoke. Equality and hash code follow the wrapped handler, so two
 * adapters around equal handlers compare equal.
 */
package app.consultation.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final LabDetailResultHandler function;

    public ObserverAdapter(LabDetailResultHandler function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    // Two adapters are equal when they wrap equal functions
    @Override
    public final boolean equals(Object o) {
        boolean isObserver = o instanceof Observer;
        boolean result = false;
        // Only objects that are both Observer and FunctionAdapter can match; anything else,
        // including null, gives false.
        if (isObserver && o instanceof FunctionAdapter) {
            Function delegate = ((FunctionAdapter) o).getFunctionDelegate();
            result = function.equals(delegate);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
