/*
 * No-argument lambda that routes a consultation for the activity's doctorAbout, read at invoke
 * time, using request code 1085.
 */
package app.doctordetail.callbacks;

import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverlayPermissionRequestAction extends Lambda implements Function0 {
    public final DoctorDetailActivity activity;

    public OverlayPermissionRequestAction(DoctorDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DoctorDetailActivity activity = this.activity;
        DoctorAboutResponse.DoctorAboutData data = activity.doctorAbout;
        // CallPermissionRequestAction makes the same call with 1084; the code passed to
        // routeConsultation is the only difference between the two.
        activity.routeConsultation(data, 1085);
        return Unit.INSTANCE;
    }
}
