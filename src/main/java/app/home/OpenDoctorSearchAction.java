/*
 * Opens a doctor-picking screen from the home activity through its chooseDoctorLauncher, so the
 * result comes back to that launcher. The is_activa_user flag in the AuthPrefs preferences picks
 * the target. When it is true, the doctor search screen opens with a fixed family-doctor category;
 * otherwise the general doctor chooser opens. Both launches use a fade animation, and nothing is
 * launched when the launcher is null.
 */
package app.home;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDoctorSearchAction extends Lambda implements Function0 {


    public final HomeActivity activity;


    public OpenDoctorSearchAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        HomeActivity homeActivity = activity;
        try {
            final Context context = homeActivity;
            ActivityResultLauncher<Intent> activityResultLauncher = homeActivity.chooseDoctorLauncher;
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // A missing key reads as false, so a user with no saved flag gets the chooser screen.
            if (sharedPreferences.getBoolean("is_activa_user", false)) {
                if (activityResultLauncher != null) {
                    Intent intent = new Intent(context, SearchDoctorActivity.class);

                    // The category is built from fixed values; its query string sets
                    // family_doctors=1 and sets the international and company doctor kinds to 0.
                    intent.putExtra("category", new SpecialityMainResponse.Paging.SpecialityMainCategory(
                            63, "My Family Doctor", "12", null, false, false, "intl_doctors=0&family_doctors=1&company_doctors=0", null, false, false, false));
                    ActivityOptionsCompat fadeOptions =
                            ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out);
                    activityResultLauncher.launch(intent, fadeOptions);
                }
            } else {
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(new Intent(context, ChooseDocActivity.class), ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out));
                }
            }

        } catch (Exception e10) {
            e10.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
