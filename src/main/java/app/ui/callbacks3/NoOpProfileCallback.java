/*
 * A profile callback that checks its argument and otherwise does nothing; it is handed to calls
 * such as me that need a callback but no follow-up.
 */
package app.ui.callbacks3;

import com.ixrevio.entities.profileResponse.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpProfileCallback extends Lambda implements Function1 {
    public static final NoOpProfileCallback noOpProfile = new NoOpProfileCallback(1);

    public NoOpProfileCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The check throws if the profile data is null.
        Intrinsics.checkNotNullParameter((ProfileResponse.ProfileResponseData) obj, "it");
        return Unit.INSTANCE;
    }
}
