/*
 * Click listener chosen by actionId: 0 passes the activity's current doctorAbout to bookNow, and
 * any other value triggers back navigation.
 */
package app.doctordetail.callbacks;

import android.view.View;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorDetailNavListener implements View.OnClickListener {
    public final int actionId;
    public final DoctorDetailActivity activity;

    public DoctorDetailNavListener(DoctorDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DoctorDetailActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.bookNow(activity.doctorAbout);
                break;
            }
            default: {
                int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the OnBackPressedDispatcher runs any registered back callbacks
                // before the default handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
