/*
 * Singleton callback that accepts profile data and does nothing with it beyond a non-null check.
 * SignatureSubmitResultHandler passes it to the activity's profile refresh after a successful
 * save.
 */
package app.signature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.profileResponse.ProfileResponse;

public final class ProfileDataNoOpConsumer extends Lambda implements Function1 {
    public static final ProfileDataNoOpConsumer INSTANCE = new ProfileDataNoOpConsumer(1);

    @Override
    public final Object invoke(Object profileData) {
        Intrinsics.checkNotNullParameter((ProfileResponse.ProfileResponseData) profileData, "it");
        return Unit.INSTANCE;
    }

    public ProfileDataNoOpConsumer(int arity) {
        super(arity);
    }
}
