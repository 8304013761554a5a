/*
 * Holds a single shared, stateless instance of a one-argument Kotlin function that accepts a
 * Doctor2 and returns Unit, so callers can reuse INSTANCE instead of creating new objects.
 */
package com.ixrevio.util;

import doctors.Doctor2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** Default mention callback that ignores the selected doctor. */
public final class NoOpCallback extends Lambda implements Function1 {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast rejects arguments that are not a Doctor2, and the null check rejects null,
        // before Unit is returned.
        Intrinsics.checkNotNullParameter((Doctor2) o, "it");
        return Unit.INSTANCE;
    }
}
