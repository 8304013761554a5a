/*
 * Receives an error code and a description as a two-argument callback and reacts on the UI thread.
 * Code -1 posts a ViewActionRunnable for the activity. Any other code posts an h_2 task with the
 * code and also logs the code and the description.
 */
package app.doctordetail.callbacks;

import android.app.Activity;

import app.ui.callbacks2.ViewActionRunnable;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import J.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ErrorLogHandler extends Lambda implements Function2 {
    public final DoctorDetailActivity activity;

    public ErrorLogHandler(DoctorDetailActivity doctorDetailActivity) {
        super(2);
        this.activity = doctorDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "errorDescription");
        Activity hostActivity = this.activity;
        // runOnUiThread lets the callback arrive from any thread and runs the task at once when
        // already on the main thread.
        if (intValue == -1) {
            hostActivity.runOnUiThread(new ViewActionRunnable(hostActivity, 13));
        } else {
            hostActivity.runOnUiThread(new h_2(intValue, 1, hostActivity));
            // Only codes other than -1 are logged, with the code and the description joined by " |
            // ".
            Timber.d(B.e_2.i(intValue, " | ", str));
        }
        return Unit.INSTANCE;
    }
}
