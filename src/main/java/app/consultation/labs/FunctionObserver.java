/*
 * Adapts a LabOrderResultHandler to a LiveData Observer: onChanged passes each emitted value
 * straight to the handler's invoke. equals and hashCode defer to the wrapped function, so two
 * wrappers of the same handler count as the same observer.
 */
package app.consultation.labs;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final LabOrderResultHandler function;

    public FunctionObserver(LabOrderResultHandler function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        ((Function1)this.function).invoke(t);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function1)this.function;
    }
    @Override
    public final boolean equals(Object other) {
        // An object can be equal only if it is both an Observer and a FunctionAdapter; a plain
        // Observer never matches.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
