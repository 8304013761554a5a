/*
 * Runnable that captures a request code and doctor data when it is built, and passes both to
 * routeConsultation on the activity when it runs.
 */
package app.doctordetail.callbacks;

import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorAboutRunnable implements Runnable {
    public final DoctorDetailActivity activity;
    public final DoctorAboutResponse.DoctorAboutData response;
    public final int requestCode;

    public DoctorAboutRunnable(int requestCode, DoctorAboutResponse.DoctorAboutData response, DoctorDetailActivity activity) {
        this.activity = activity;
        this.response = response;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        DoctorDetailActivity activity = this.activity;
        // The Kotlin intrinsic checks throw if the captured activity or response is null, before
        // any routing happens.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DoctorAboutResponse.DoctorAboutData response = this.response;
        Intrinsics.checkNotNullParameter(response, "$response");
        int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
        int requestCode = this.requestCode;
        // The data passed here is the snapshot taken at construction, not the activity's current
        // doctorAbout, which the request-action lambdas read instead.
        activity.routeConsultation(response, requestCode);
    }
}
