/*
 * Adapts a FileSelectedHandler to a LiveData Observer. onChanged forwards each value to the
 * handler, and equality and hashing delegate to that handler. Two adapters around the same handler
 * therefore compare equal and share a hash code.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverCallbackAdapter implements Observer, FunctionAdapter {

    public final FileSelectedHandler handler;

    public ObserverCallbackAdapter(FileSelectedHandler fileSelectedHandler) {
        this.handler = fileSelectedHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter; then only the wrapped
        // functions are compared.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
