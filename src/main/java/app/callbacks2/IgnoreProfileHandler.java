/*
 * Profile-data callback that checks its argument is not null and otherwise discards it. The shared
 * instance can be passed wherever a handler is required but no reaction is wanted.
 */
package app.callbacks2;

import com.ixrevio.entities.profileResponse.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreProfileHandler extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared object can serve every caller.
     */
    public static final IgnoreProfileHandler instance = new IgnoreProfileHandler(1);

    public IgnoreProfileHandler(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj) {
        ProfileResponse.ProfileResponseData it = (ProfileResponse.ProfileResponseData) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
