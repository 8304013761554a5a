/*
 * Adapts a TimelineStateHandler function to a LiveData Observer, forwarding each emitted value to
 * the handler.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final TimelineStateHandler handler;

    public ObserverWrapper(TimelineStateHandler function) {
        this.handler = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final void onChanged(Object p0) {
        this.handler.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers around equal handlers compare equal, which keeps equals consistent with
        // hashCode below.
        return (other instanceof Observer && (other instanceof FunctionAdapter)) && this.handler.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
