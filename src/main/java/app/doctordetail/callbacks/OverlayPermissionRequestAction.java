package app.doctordetail.callbacks;

import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

/**
 * Routes the consultation with request code 1085. doctorAbout is read at invoke time, not at
 * construction.
 */
public final class OverlayPermissionRequestAction extends Xb.l_2 implements Wb.a_2 {
    public final DoctorDetailActivity activity;

    public OverlayPermissionRequestAction(DoctorDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DoctorDetailActivity activity = this.activity;
        DoctorAboutResponse.DoctorAboutData data = activity.doctorAbout;
        activity.routeConsultation(data, 1085);
        return Jb.D_2.a;
    }
}
