/*
 * Adapts a DalreZoResponseHandler to a LiveData Observer: each onChanged value is passed to the
 * handler. Equality and hash code are delegated to that handler, so two adapters around the same
 * handler compare equal.
 */
package dalrezo;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final DalreZoResponseHandler handler;

    public LiveDataObserver(DalreZoResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        // Only an object that is both an Observer and a FunctionAdapter can be equal; anything
        // else, null included, gives false.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function delegate = ((FunctionAdapter) other).getFunctionDelegate();
            equal = this.handler.equals(delegate);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object p) {
        this.handler.invoke(p);
    }
}
