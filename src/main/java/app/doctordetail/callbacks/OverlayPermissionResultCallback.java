/*
 * One-argument lambda that takes a Boolean permission outcome. If granted, it calls
 * checkOverlayPermission with a new OverlayPermissionRequestAction. If denied, it shows a denial
 * message from string resources.
 */
package app.doctordetail.callbacks;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayPermissionResultCallback extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;

    public OverlayPermissionResultCallback(DoctorDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null or is not a Boolean.
        boolean granted = (Boolean) obj;
        DoctorDetailActivity activity = this.activity;

        if (granted) {
            OverlayPermissionRequestAction requestAction = new OverlayPermissionRequestAction(activity);
            int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
            activity.checkOverlayPermission(requestAction);
        } else {
            // This is a different string resource from the one CallPermissionResultCallback shows
            // on denial.
            String deniedMsg = activity.getString(2131951725);
            Intrinsics.checkNotNullExpressionValue(deniedMsg, "getString(...)");
            CommonUtilsKt.showMessage(activity, deniedMsg, true, true);
        }

        return Unit.INSTANCE;
    }
}
