/*
 * A no-argument callback that clears the lockedByBiometric flag of the App it was built with and
 * returns Unit.
 */
package com.ixrevio;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda implements Function0 {
    public final App app;

    public ResetFlagAction(App app) {
        super(0);
        this.app = app;
    }

    @Override
    public Object invoke() {
        this.app.lockedByBiometric = false;
        return Unit.INSTANCE;
    }
}
