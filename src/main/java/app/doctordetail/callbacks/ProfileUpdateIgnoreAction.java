/*
 * One-argument lambda that UpdateUserInfoCallback passes to activity.me. It accepts profile data,
 * does nothing with it, and returns Unit.
 */
package app.doctordetail.callbacks;

import com.ixrevio.entities.profileResponse.ProfileResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileUpdateIgnoreAction extends Lambda implements Function1 {
    public static final ProfileUpdateIgnoreAction INSTANCE = new ProfileUpdateIgnoreAction(1);

    public ProfileUpdateIgnoreAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws for any other type and the null check throws for null, so only non-null
        // ProfileResponseData passes.
        Intrinsics.checkNotNullParameter((ProfileResponse.ProfileResponseData) value, "it");
        return Unit.INSTANCE;
    }
}
