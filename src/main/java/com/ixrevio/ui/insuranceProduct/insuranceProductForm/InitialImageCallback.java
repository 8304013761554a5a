/*
 * No-op Uri callback that only rejects a null Uri; it is the starting value of
 * pendingImageCallback, so an image result that arrives before any file-picker click does nothing.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

public final class InitialImageCallback extends Lambda implements Function1 {
    public static final InitialImageCallback INSTANCE = new InitialImageCallback(1);

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Uri) value, "it");
        return Unit.INSTANCE;
    }

    public InitialImageCallback(int arity) {
        super(arity);
    }
}
