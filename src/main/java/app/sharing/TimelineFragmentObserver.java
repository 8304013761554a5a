/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each emitted value to
 * it. Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package app.sharing;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class TimelineFragmentObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public TimelineFragmentObserver(Function1 function) {
        // Throws ClassCastException if the function is not a Lambda subclass.
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ok;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            ok = this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
        } else {
            ok = false;
        }
        return ok;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(final Object p0) {
        ((Function1) this.function).invoke(p0);
    }
}
