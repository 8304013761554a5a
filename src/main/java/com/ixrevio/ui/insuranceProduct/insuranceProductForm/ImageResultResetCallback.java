/*
 * No-op Uri callback that only rejects a null Uri; the activity puts it into pendingImageCallback
 * after each image result, replacing the callback that has just run.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

public final class ImageResultResetCallback extends Lambda implements Function1 {
    public static final ImageResultResetCallback INSTANCE = new ImageResultResetCallback(1);

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Uri) value, "it");
        return Unit.INSTANCE;
    }

    public ImageResultResetCallback(int arity) {
        super(arity);
    }
}
