package app.extras;

import android.content.Intent;
import android.location.Location;

/**
 * Lookups through the typed extra getters added in API 33; callers check SDK_INT first and use the
 * untyped getters below it.
 */
public final class BuildExtras {
    private BuildExtras() {
    }

    /** The "location" extra the doctor filter screen returns. */
    public static Location getLocation(Intent intent) {
        return intent.getParcelableExtra("location", Location.class);
    }
}
