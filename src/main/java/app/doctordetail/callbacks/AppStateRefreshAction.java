package app.doctordetail.callbacks;

import com.ixrevio.App;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

/**
 * When invoked, logs in again with the application's current user.
 */
public final class AppStateRefreshAction extends Xb.l_2 implements Wb.a_2 {
  public final DoctorDetailActivity activity;

  @Override
  public final Object invoke() {
    App.loginWithCurrentUser(this.activity.getApp());
    return Jb.D_2.a;
  }

  public AppStateRefreshAction (final DoctorDetailActivity activity) {
    super(0);
    this.activity = activity;
  }
}
