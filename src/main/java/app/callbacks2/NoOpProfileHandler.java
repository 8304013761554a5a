/*
 * Profile-data callback that only rejects a null argument and otherwise ignores the data. The
 * static instance lets one object stand in wherever a handler must be supplied.
 */
package app.callbacks2;

import com.ixrevio.entities.profileResponse.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpProfileHandler extends Lambda implements Function1 {
    /**
     * Stateless, so a single shared instance serves every caller.
     */
    public static final NoOpProfileHandler instance = new NoOpProfileHandler(1);
    public NoOpProfileHandler(int arity) { super(arity); }

    @Override
    public Object invoke(Object userData) {
        ProfileResponse.ProfileResponseData it = (ProfileResponse.ProfileResponseData) userData;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
