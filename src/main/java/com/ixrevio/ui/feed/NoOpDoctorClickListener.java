/*
 * A single shared instance; onCreate sets it as the reply field's doctor callback, so that
 * callback only checks its argument.
 */
package com.ixrevio.ui.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import doctors.Doctor2;

// Mention callback of the comment field that does nothing
public final class NoOpDoctorClickListener extends Lambda implements Function1 {
    public static final NoOpDoctorClickListener INSTANCE = new NoOpDoctorClickListener();

    public NoOpDoctorClickListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Doctor2 doctor = (Doctor2) o;
        // A null doctor throws; any other doctor is ignored.
        Intrinsics.checkNotNullParameter(doctor, "doctor");
        return Unit.INSTANCE;
    }
}
