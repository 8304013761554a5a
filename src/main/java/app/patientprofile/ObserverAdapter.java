/*
 * Adapts a ProfileStateObserver function to a LiveData Observer, with onChanged forwarding each
 * value to the function. Equality and hash code follow the wrapped function, so two adapters
 * around the same function compare equal, as does any Observer FunctionAdapter whose delegate
 * equals it.
 */
package app.patientprofile;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final ProfileStateObserver function;

    public ObserverAdapter(ProfileStateObserver function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
