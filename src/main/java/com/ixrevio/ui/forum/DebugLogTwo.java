/*
 * Singleton one-argument Kotlin lambda that casts its argument to ApiError, sends its toString
 * text to Logger2.tree at debug level and returns Unit; other argument types throw
 * ClassCastException.
 */
package com.ixrevio.ui.forum;

import api.ApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

public final class DebugLogTwo extends Lambda implements Function1 {
    public static final DebugLogTwo INSTANCE = new DebugLogTwo();

    public DebugLogTwo() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError it = (ApiError) obj;
        Logger2.tree.debug(it.toString());
        return Unit.INSTANCE;
    }
}
