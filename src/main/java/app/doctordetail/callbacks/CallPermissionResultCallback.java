package app.doctordetail.callbacks;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import app.support.CommonUtilsKt;

public final class CallPermissionResultCallback extends Xb.l_2 implements Wb.l_2 {
    public final DoctorDetailActivity activity;

    public CallPermissionResultCallback(DoctorDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null result would throw on unboxing.
        boolean granted = (Boolean) obj;
        DoctorDetailActivity activity = this.activity;
        // On grant, the overlay check runs before routing with 1084. On denial, only a message is
        // shown.
        if (granted) {
            CallPermissionRequestAction requestAction = new CallPermissionRequestAction(activity);
            int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
            activity.checkOverlayPermission(requestAction);
        } else {
            String deniedMsg = activity.getString(2131951728);
            Xb.k_2.e(deniedMsg, "getString(...)");
            CommonUtilsKt.showMessage(activity, deniedMsg, true, true);
        }
        return Jb.D_2.a;
    }
}
