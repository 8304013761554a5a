/*
 * Wraps a Kotlin Function1 as a LiveData Observer, so each onChanged passes the new value to the
 * function. equals and hashCode delegate to the wrapped function, so two wrappers around the same
 * function are equal and hash alike.
 */
package app.doctors;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class LiveDataObserver<T> implements Observer<T>, FunctionAdapter {

    public final Lambda function;

    public LiveDataObserver(Function1 function) {
        // The cast needs a Lambda subclass; any other Function1 throws ClassCastException.
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(T value) {
        ((Function1) this.function).invoke(value);
    }
}
