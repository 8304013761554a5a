/*
 * A zero-argument callback that does nothing and returns Unit; its shared INSTANCE fills callback
 * slots where no reaction is wanted.
 */
package com.ixrevio.ui.quickActions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    public NoOpCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
