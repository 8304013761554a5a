package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

/**
 * No-op callback that only rejects a null Uri. It replaces pendingImageCallback after each
 * delivered result.
 */
public final class UriIgnoreAction4 extends Lambda implements Function1 {
    public static final UriIgnoreAction4 INSTANCE = new UriIgnoreAction4(1);

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Uri) value, "it");
        return Unit.INSTANCE;
    }

    public UriIgnoreAction4(int arity) {
        super(arity);
    }
}
