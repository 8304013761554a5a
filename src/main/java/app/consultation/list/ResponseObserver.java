/*
 * Adapts a ConsultationResponseHandler to LiveData's Observer, passing each emitted value straight
 * to the handler's invoke.
 */
package app.consultation.list;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class ResponseObserver implements Observer, FunctionAdapter {
    public final ConsultationResponseHandler handler;

    public ResponseObserver(ConsultationResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    /**
     * Two adapters are equal when they wrap equal handlers, and hashCode delegates to the handler
     * to stay consistent with that. Anything that is not both an Observer and a FunctionAdapter is
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer) {
            if (obj instanceof FunctionAdapter) {
                return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
            }
        }
        return false;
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
