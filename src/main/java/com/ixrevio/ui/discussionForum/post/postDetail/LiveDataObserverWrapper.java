/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value the LiveData emits is
 * passed to the wrapped function. equals and hashCode use the wrapped function, so two wrappers
 * around the same function count as the same observer.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {

    public final kotlin.Function function;

    public LiveDataObserverWrapper(Function1 function1) {
        this.function = (kotlin.Function) function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        ((Function1) this.function).invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // To be equal, the other object must be both an Observer and a FunctionAdapter, and its
        // delegate must equal this function.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) return false;
        Function<?> otherDelegate = ((FunctionAdapter) other).getFunctionDelegate();
        return this.function.equals(otherDelegate);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
