package app.ui.callbacks;

import android.content.Intent;

import com.ixrevio.entities.SpecialitiesResponse;

/**
 * Lookups through the typed extra getters added in API 33; callers check SDK_INT first and use the
 * untyped getters below it.
 */
public final class SpecialistExtras {
    private SpecialistExtras() {
    }

    /** The "specialist" extra the doctor search screens are opened with. */
    public static SpecialitiesResponse.Paging.SpecialitiesData getSpecialist(Intent intent) {
        return intent.getParcelableExtra("specialist", SpecialitiesResponse.Paging.SpecialitiesData.class);
    }
}
