/*
 * Wraps a one-argument function so it can be registered as a LiveData Observer, and hands each
 * value from onChanged straight to that function. Equality and hash code are taken from the
 * wrapped function, so two adapters built around the same function compare equal.
 */
package com.ixrevio.ui.discussionForum.post.createEditPost;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Lets a function be used as a LiveData observer. */
public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Lambda function;

    public LiveDataObserverAdapter(Function1 function) {
        // The argument must be a Lambda subclass; any other Function1 implementation fails this
        // cast with ClassCastException.
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Only objects that are both Observer and FunctionAdapter can match, and they are compared
        // by their delegate functions, not by wrapper identity.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        Function<?> functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
        if (((Lambda) this.function).equals(functionDelegate)) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return ((Lambda) this.function).hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }
}
