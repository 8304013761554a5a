/*
 * One-argument lambda that takes a Boolean permission outcome. When granted, it calls
 * checkOverlayPermission and hands it a new CallPermissionRequestAction. When denied, it shows a
 * string-resource message through showMessage.
 */
package app.doctordetail.callbacks;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallPermissionResultCallback extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;

    public CallPermissionResultCallback(DoctorDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing the argument throws if it is null or is not a Boolean.
        boolean granted = (Boolean) obj;
        DoctorDetailActivity activity = this.activity;
        if (granted) {
            // A fresh action is built on each grant, so it reads the activity's doctorAbout only
            // when it is later invoked.
            CallPermissionRequestAction requestAction = new CallPermissionRequestAction(activity);
            int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
            activity.checkOverlayPermission(requestAction);
        } else {
            String deniedMsg = activity.getString(2131951728);
            Intrinsics.checkNotNullExpressionValue(deniedMsg, "getString(...)");
            CommonUtilsKt.showMessage(activity, deniedMsg, true, true);
        }
        return Unit.INSTANCE;
    }
}
