/*
 * Callback for profile data that only checks its argument is non-null and returns Unit; the shared
 * INSTANCE, built with arity 1, serves wherever a handler is needed.
 */
package app.profile;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.profileResponse.ProfileResponse;
import kotlin.jvm.functions.Function1;

public final class ProfileDataCallback extends Lambda implements Function1 {
    public static final ProfileDataCallback INSTANCE = new ProfileDataCallback(1);

    public ProfileDataCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileResponse.ProfileResponseData it = (ProfileResponse.ProfileResponseData) obj;
        // A null profile data argument makes this check throw instead of returning Unit.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
