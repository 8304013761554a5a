/*
 * Writes the text of a received ApiError to the error log via Timber; INSTANCE is the single
 * instance it creates.
 */
package com.ixrevio.ui.forum;

import api.ApiError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ThrowableLoggerSecond extends Lambda implements Function1 {

    public static final ThrowableLoggerSecond INSTANCE = new ThrowableLoggerSecond();

    @Override
    public final Object invoke(Object o) {
        // A null argument throws; a non-ApiError one fails the cast.
        Intrinsics.checkNotNullParameter((ApiError) o, "it");
        Timber.e(o.toString());

        return Unit.INSTANCE;
    }

    public ThrowableLoggerSecond() {
        super(1);
    }
}
