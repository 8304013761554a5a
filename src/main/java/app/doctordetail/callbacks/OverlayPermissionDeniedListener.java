package app.doctordetail.callbacks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity.NoOpActionC;

/**
 * Dialog handler for declining the draw-over-other-apps permission.
 */
public final class OverlayPermissionDeniedListener
        implements DialogInterface.OnClickListener {
  public final DoctorDetailActivity activity;
  public final Xb.l_2 callback;

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    final DoctorDetailActivity activity = this.activity;
    final int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
    Xb.k_2.f(
        activity, "this$0"
    );
    final Xb.l_2 callback = this.callback;
    Xb.k_2.f(
        callback, "$callback"
    );
    final SharedPreferences sharedPreferences = activity.getSharedPreferences("AuthPrefs", 0);
    Xb.k_2.e(sharedPreferences, "getSharedPreferences(...)");
    // Records the refusal in "AuthPrefs" so later checks can read it. apply writes asynchronously.
    sharedPreferences
        .edit()
        .putBoolean("draw_over_other_app_permission_denied", true)
        .apply();
    ((Wb.a_2) callback).invoke();
    activity.onCallDialogDismiss = NoOpActionC.INSTANCE;
  }

  public OverlayPermissionDeniedListener (final DoctorDetailActivity activity,
                                          final Wb.a_2 callback) {
    super();
    this.activity = activity;
    this.callback = (Xb.l_2) callback;
  }
}
