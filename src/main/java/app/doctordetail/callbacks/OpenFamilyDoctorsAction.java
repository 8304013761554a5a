/*
 * Opens the doctor search screen for family doctors. It builds a SearchDoctorActivity intent
 * carrying a synthetic speciality category as the "category" extra, then starts the activity.
 */
package app.doctordetail.callbacks;

import android.content.Intent;

import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenFamilyDoctorsAction extends Lambda implements Function0 {
    public final DoctorDetailActivity activity;

    public OpenFamilyDoctorsAction(DoctorDetailActivity doctorDetailActivity) {
        super(0);
        this.activity = doctorDetailActivity;
    }

    @Override
    public final Object invoke() {
        DoctorDetailActivity doctorDetailActivity = this.activity;
        Intent intent = new Intent(doctorDetailActivity, SearchDoctorActivity.class);
        // The category has id 0 and empty names. Only its query string, family_doctors=1 with
        // speciality and specialty ids of 0, sets it apart from the category the specialty search
        // passes.
        intent.putExtra("category", new SpecialityMainResponse.Paging.SpecialityMainCategory(0, "", "", null, false, false, "family_doctors=1&speciality_id=0&specialty_id=0", null, true, false, false));
        doctorDetailActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
