/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, forwarding each changed value to
 * it. Two such adapters are equal when they wrap equal functions, which lets removing an observer
 * find an adapter built around the same function.
 */
package com.ixrevio.ui.discussionForum.post.createEditPost;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override // FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter compares by its delegate
        // function; for anything else z is false, and that false is returned.
        boolean z = (obj instanceof Observer) && (obj instanceof FunctionAdapter);
        if (z) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
