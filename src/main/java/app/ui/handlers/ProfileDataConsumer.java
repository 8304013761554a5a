/*
 * Accepts profile data, checks only that it is not null and returns Unit, so the shared INSTANCE
 * serves as a one-argument callback that takes no action.
 */
package app.ui.handlers;

import com.ixrevio.entities.profileResponse.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileDataConsumer extends Lambda implements Function1 {
    public static final ProfileDataConsumer INSTANCE = new ProfileDataConsumer(1);

    @Override
    public final Object invoke(Object obj) {
        ProfileResponse.ProfileResponseData data = (ProfileResponse.ProfileResponseData) obj;
        Intrinsics.checkNotNullParameter(data, "it");
        return Unit.INSTANCE;
    }

    public ProfileDataConsumer(int arity) {
        super(arity);
    }
}
