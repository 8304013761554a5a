/*
 * Wraps a one-argument Kotlin lambda as a LiveData Observer and passes each changed value to it.
 * Equality and hash code follow the wrapped lambda, so wrappers around the same lambda compare
 * equal and hash alike.
 */
package com.ixrevio.ui.auth.signUp;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public final class SignUpWithEmailActivity$FunctionObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public SignUpWithEmailActivity$FunctionObserver(Function1 function) {
        // The argument must be a Lambda subclass, or this cast throws ClassCastException; the
        // activity's nested loaders all extend Lambda.
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        if (this.function.equals(((FunctionAdapter) obj).getFunctionDelegate())) {
            equal = true;
        }
        return equal;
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
