/*
 * Opens the doctor search screen with a blank speciality category, so the search starts without a
 * preset filter from this action.
 */
package app.doctordetail.callbacks;

import android.content.Intent;

import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSpecialtySearchAction extends Lambda implements Function0 {
    public final DoctorDetailActivity activity;

    public OpenSpecialtySearchAction(DoctorDetailActivity doctorDetailActivity) {
        super(0);
        this.activity = doctorDetailActivity;
    }

    @Override
    public final Object invoke() {
        DoctorDetailActivity doctorDetailActivity = this.activity;
        Intent intent = new Intent(doctorDetailActivity, SearchDoctorActivity.class);
        // The category has the same shape as in the family-doctors action, but its query string is
        // empty, so no filter is added through it.
        intent.putExtra("category", new SpecialityMainResponse.Paging.SpecialityMainCategory(0, "", "", null, false, false, "", null, true, false, false));
        doctorDetailActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
