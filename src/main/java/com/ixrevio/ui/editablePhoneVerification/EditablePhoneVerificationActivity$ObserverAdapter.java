/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each onChanged value is passed
 * to the wrapped function, and equals and hashCode are delegated to that function, so two adapters
 * around equal functions compare equal and hash alike.
 */
package com.ixrevio.ui.editablePhoneVerification;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class EditablePhoneVerificationActivity$ObserverAdapter implements Observer, FunctionAdapter {

    public final Lambda function;

    public EditablePhoneVerificationActivity$ObserverAdapter(Function1 function) {
        super();
        // The cast requires the passed function to be a Lambda subclass; any other Function1 fails
        // here with ClassCastException.
        this.function = (Lambda) function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
            result = this.function.equals(delegate);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.function).invoke(value);
    }
}
