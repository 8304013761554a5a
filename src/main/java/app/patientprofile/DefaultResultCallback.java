/*
 * A no-op one-argument function that checks its PatientMiniProfile argument is non-null and
 * returns Unit; its shared INSTANCE is the initial onResult value in PatientProfileDialog.
 */
package app.patientprofile;

import com.ixrevio.entities.patientMiniProfile.PatientMiniProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultResultCallback extends Lambda implements Function1 {
    public static final DefaultResultCallback INSTANCE = new DefaultResultCallback(1);

    public DefaultResultCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PatientMiniProfile) obj, "it");
        return Unit.INSTANCE;
    }
}
