package chat.attachment;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/**
 * LiveData observer that forwards each value to a Function1 callback.
 * Implements FunctionAdapter so equality and hashing go through the
 * wrapped function.
 *
 * @property callback Function to invoke when the LiveData value changes
 */
public final class CallbackObserver implements Observer, FunctionAdapter {

    public final Lambda callback;

    /**
     * The function must be a Lambda; anything else fails the cast.
     */
    public CallbackObserver(Function1 function) {
        this.callback = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
     * wrappers of one handler compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
            Function delegate = ((FunctionAdapter) o).getFunctionDelegate();
            return this.callback.equals(delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    /**
     * Every emitted value, null included, goes straight to the callback.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.callback).invoke(obj);
    }
}
