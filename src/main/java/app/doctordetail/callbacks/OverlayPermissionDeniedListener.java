/*
 * Dialog button listener for declining the overlay permission. It records the refusal as a boolean
 * in the AuthPrefs shared preferences, runs the supplied callback, then resets the activity's
 * onCallDialogDismiss to NoOpActionC.INSTANCE.
 */
package app.doctordetail.callbacks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.doctorDetail.NoOpActionC;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayPermissionDeniedListener
        implements DialogInterface.OnClickListener {
  public final DoctorDetailActivity activity;
  public final Function0 callback;

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    final DoctorDetailActivity activity = this.activity;
    final int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
    Intrinsics.checkNotNullParameter(
        activity, "this$0"
    );
    final Function0 callback = this.callback;
    Intrinsics.checkNotNullParameter(
        callback, "$callback"
    );
    // Mode 0 is Context.MODE_PRIVATE.
    final SharedPreferences sharedPreferences = activity.getSharedPreferences("AuthPrefs", 0);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
    // apply writes to disk asynchronously, but the in-memory value changes at once, so later reads
    // in this process see true.
    sharedPreferences
        .edit()
        .putBoolean("draw_over_other_app_permission_denied", true)
        .apply();
    ((Function0) callback).invoke();
    activity.onCallDialogDismiss = NoOpActionC.INSTANCE;
  }

  public OverlayPermissionDeniedListener (final DoctorDetailActivity activity,
                                          final Function0 callback) {
    super();
    this.activity = activity;
    this.callback = callback;
  }
}
