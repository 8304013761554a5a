/*
 * Function0 callback that, when invoked, passes the detail screen's current doctorAbout and the
 * value 1085 to routeConsultation on the same activity, then returns Unit.
 */
package app.doctordetail.callbacks;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraPermissionAction extends Lambda implements Function0 {
    public final DoctorDetailActivity activity;

    public CameraPermissionAction(DoctorDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DoctorDetailActivity this$0 = this.activity;
        this$0.routeConsultation(this$0.doctorAbout, 1085);
        return Unit.INSTANCE;
    }
}
