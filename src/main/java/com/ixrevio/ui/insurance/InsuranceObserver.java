/*
 * Adapts a PaymentCallback into a LiveData Observer and passes every emitted value to its invoke.
 * Equality, hash code and getFunctionDelegate all defer to that callback, so two observers
 * wrapping the same callback instance compare equal under equality-based lookups.
 */
package com.ixrevio.ui.insurance;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import app.payment.callbacks.PaymentCallback;

public final class InsuranceObserver implements Observer<Object>, FunctionAdapter {
    public final PaymentCallback function;

    public InsuranceObserver(PaymentCallback paymentCallback) {
        this.function = paymentCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
