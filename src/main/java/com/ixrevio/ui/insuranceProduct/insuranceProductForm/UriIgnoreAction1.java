package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

/**
 * No-op callback that only rejects a null Uri. It is the initial value of pendingImageCallback.
 */
public final class UriIgnoreAction1 extends Lambda implements Function1 {
    public static final UriIgnoreAction1 INSTANCE = new UriIgnoreAction1(1);

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Uri) value, "it");
        return Unit.INSTANCE;
    }

    public UriIgnoreAction1(int arity) {
        super(arity);
    }
}
