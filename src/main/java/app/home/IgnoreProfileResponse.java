package app.home;

import com.ixrevio.entities.profileResponse.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared callback for profile reloads whose result is not used. It only checks that the argument
 * is non-null profile data.
 */
public final class IgnoreProfileResponse extends Lambda implements Function1 {

    public static final IgnoreProfileResponse INSTANCE = new IgnoreProfileResponse(1);

    @Override
    public final Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((ProfileResponse.ProfileResponseData) obj, "it");

        return Unit.INSTANCE;
    }

    public IgnoreProfileResponse(int arity) {
        super(arity);
    }
}
