/*
 * Function reference that takes a position and a PaymentOption and logs both through Logger2. The
 * generic two-argument invoke casts its arguments and then calls the boxed overload. That overload
 * unboxes the position and reaches the int overload, which does the logging.
 */
package com.ixrevio.ui.consultation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.PaymentOption;

import logging.Logger2;

/* Function reference that logs the chosen payment option. */
public final class PaymentOptionHandler extends FunctionReferenceImpl implements Function2 {
    public PaymentOptionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // Throws ClassCastException if the first argument is not an Integer or the second is not a
        // PaymentOption.
        return invoke((Integer) p0, (PaymentOption) p1);
    }

    public Unit invoke(Integer num, PaymentOption paymentOption) {
        // A null Integer throws NullPointerException here when unboxed, before anything is logged.
        invoke(num.intValue(), paymentOption);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, PaymentOption paymentOption) {
        // A null option fails here with an exception naming the parameter "p1".
        Intrinsics.checkNotNullParameter(paymentOption, "p1");
        Logger2.tree.info("onPaymentOption: position: " + position + ", item: " + paymentOption);
    }
}
