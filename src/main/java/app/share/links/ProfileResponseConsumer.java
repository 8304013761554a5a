/*
 * Shared, stateless one-argument Kotlin callback that accepts any value and returns Unit;
 * UserInfoUpdateHandler passes it as the result handler when it reloads the profile through
 * activity.me.
 */
package app.share.links;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileResponseConsumer extends Lambda implements Function1 {
    public ProfileResponseConsumer(int arity) { super(arity); }

    public static final ProfileResponseConsumer instance = new ProfileResponseConsumer(1);

    // The refreshed profile needs no further handling.
    @Override
    public final Object invoke(final Object o) {
        return Unit.INSTANCE;
    }
}
