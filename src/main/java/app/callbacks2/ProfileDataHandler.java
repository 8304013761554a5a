/*
 * Forwards each profile record it receives to SplashActivity.routeAfterLocaleCheck, together with
 * the activity given at construction. A null record is rejected before routing.
 */
package app.callbacks2;

import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the received profile data on to the splash screen's routing.
 */
public final class ProfileDataHandler extends Lambda implements Function1 {

    /**
     * Activity passed as the first argument to the static routing call.
     */
    public final SplashActivity activity;

    public ProfileDataHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        ProfileResponse.ProfileResponseData data = (ProfileResponse.ProfileResponseData) obj;
        // Fails with the parameter name "it" when the record is null, so routing never sees null.
        Intrinsics.checkNotNullParameter(data, "it");
        SplashActivity.routeAfterLocaleCheck(this.activity, data);
        return Unit.INSTANCE;
    }
}
