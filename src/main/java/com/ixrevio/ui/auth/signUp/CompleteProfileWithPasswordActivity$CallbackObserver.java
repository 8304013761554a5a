/*
 * Adapts a CompleteProfileResultHandler into a LiveData Observer. Each value passed to onChanged
 * goes straight to the handler's invoke. Equality and hash code follow the wrapped handler, so two
 * adapters around the same handler compare equal and hash alike.
 */
package com.ixrevio.ui.auth.signUp;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

import signup.CompleteProfileResultHandler;

public final class CompleteProfileWithPasswordActivity$CallbackObserver implements Observer, FunctionAdapter {
    public final CompleteProfileResultHandler handler;

    public CompleteProfileWithPasswordActivity$CallbackObserver(CompleteProfileResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        // Any other Observer that is also a FunctionAdapter counts as equal when its delegate
        // equals this handler, whatever its concrete class.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        if (this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate())) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The handler receives the value as given, with no null check or cast here.
        this.handler.invoke(obj);
    }
}
