/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and passes each change to it.
 * Equality and hash code go through the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package homesearch;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Lambda f;

    public ObserverWrapper(Function1 fn) {
        // The cast needs a Lambda subclass; any other Function1 fails here with
        // ClassCastException.
        f = (Lambda) fn;
    }
    @Override
    public Function<?> getFunctionDelegate() {
        return f;
    }

    public boolean equals(Object other) {
        boolean isEqual;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            isEqual = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    public int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.f).invoke(value);
    }
}
