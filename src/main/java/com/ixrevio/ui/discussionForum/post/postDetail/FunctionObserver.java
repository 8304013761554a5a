/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, and onChanged hands each value
 * to that function. equals and hashCode follow the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final kotlin.Function function;

    public FunctionObserver(Function1 function) {
        this.function = (kotlin.Function) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        // Only an object that is both an Observer and a FunctionAdapter can be equal, and only
        // when it wraps an equal function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function<?> other = ((FunctionAdapter) obj).getFunctionDelegate();
            isEqual = this.function.equals(other);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }
}
