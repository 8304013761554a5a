/*
 * Adapts a LogoutResultHandler into an androidx Observer: each onChanged value goes to the
 * handler's invoke. Equality and hashing go by the wrapped handler, so two adapters around the
 * same handler count as one observer.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer<Object>, FunctionAdapter {
    public final LogoutResultHandler function;

    public FunctionObserver(LogoutResultHandler logoutResultHandler) {
        this.function = logoutResultHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        // Any object that is both an Observer and a FunctionAdapter matches when its delegate
        // equals this handler. Any other object, null included, is never equal.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            equal = this.function.equals(delegate);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
