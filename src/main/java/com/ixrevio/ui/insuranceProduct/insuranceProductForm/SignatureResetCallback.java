package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

/**
 * No-op Uri callback. It rejects a null Uri and otherwise does nothing.
 * It replaces pendingImageCallback after each signature result.
 */
public final class SignatureResetCallback extends Lambda implements Function1 {
    public static final SignatureResetCallback INSTANCE = new SignatureResetCallback(1);

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Uri) value, "it");
        return Unit.INSTANCE;
    }

    public SignatureResetCallback(int arity) {
        super(arity);
    }
}
