/*
 * Kotlin no-argument lambda. When invoked, it passes the held DoctorDetailActivity's App instance
 * to App.loginWithCurrentUser and returns Unit.
 */
package app.doctordetail.callbacks;

import com.ixrevio.App;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppStateRefreshAction extends Lambda implements Function0 {
  public final DoctorDetailActivity activity;

  @Override
  public final Object invoke() {
    App.loginWithCurrentUser(this.activity.getApp());
    return Unit.INSTANCE;
  }

  public AppStateRefreshAction (final DoctorDetailActivity activity) {
    super(0);
    this.activity = activity;
  }
}
