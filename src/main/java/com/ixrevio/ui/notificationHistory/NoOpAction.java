/*
 * Shared zero-argument action that does nothing and returns Unit, for callers that require an
 * action but have nothing to run.
 */
package com.ixrevio.ui.notificationHistory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int i8) {
        super(i8);
    }

    @Override // Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
