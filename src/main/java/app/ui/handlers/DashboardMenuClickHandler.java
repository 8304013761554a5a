/*
 * Opens the screen that matches a dashboard menu's action: consultation history, family members,
 * prescription upload, or doctor search. Matching is exact and case-sensitive, and any other
 * action does nothing. Only doctor search receives data, a category built from the menu's
 * parameters.
 */
package app.ui.handlers;

import android.content.Intent;

import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.entities.timelineResponse.DashboardMenu;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.familyMember.FamilyMemberActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardMenuClickHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public DashboardMenuClickHandler(DashboardFragment parent) {
        super(1);
        this.fragment = parent;
    }

    @Override
    public final Object invoke(Object menuItem) {
        DashboardMenu menu = (DashboardMenu) menuItem;
        Intrinsics.checkNotNullParameter(menu, "menu");
        // A null action would throw NullPointerException at the hashCode call below.
        String action = menu.getAction();

        // Switches on String.hashCode, then checks equals in each case, because different strings
        // can share a hash. A string that collides but is not equal falls through to break.
        switch (action.hashCode()) {
            case -2069397750:
                if (action.equals("consultations")) {
                    this.fragment.startActivity(new Intent(this.fragment.requireActivity(), ConsultationHistoryActivity.class));
                }
                break;

            case 1424778160:
                if (action.equals("family-members")) {
                    this.fragment.startActivity(new Intent(this.fragment.requireActivity(), FamilyMemberActivity.class));
                }
                break;

            case 1649307567:
                if (action.equals("submit-prescription")) {
                    this.fragment.startActivity(new Intent(this.fragment.requireActivity(), UploadNewPrescriptionActivity.class));
                }
                break;

            case 1828885300:
                if (action.equals("doctors")) {
                    Intent intent = new Intent(this.fragment.requireActivity(), SearchDoctorActivity.class);
                    String extras = menu.getParameters();
                    SpecialityMainResponse.Paging.SpecialityMainCategory category = null;
                    // Without parameters the category extra is null. With parameters, they are
                    // placed into a category whose other fields are fixed values.
                    if (extras != null) {
                        category = new SpecialityMainResponse.Paging.SpecialityMainCategory(63, "My Family Doctor", "12", null, false, false, extras, null, false, false, false);
                    }
                    intent.putExtra("category", category);
                    this.fragment.startActivity(intent);
                }
                break;

            default:
                break;
        }

        // Returns Unit to satisfy Function1.
        return Unit.INSTANCE;
    }
}
