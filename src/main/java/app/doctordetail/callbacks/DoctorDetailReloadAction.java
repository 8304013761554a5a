/*
 * No-argument lambda whose invoke passes the held activity to the static openSpecialitySearch and
 * returns Unit, the same behaviour as DoctorDetailRefreshAction.
 */
package app.doctordetail.callbacks;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoctorDetailReloadAction extends Lambda implements Function0 {
  public final DoctorDetailActivity activity;

  @Override
  public final Object invoke() {
    DoctorDetailActivity.openSpecialitySearch(this.activity);
    return Unit.INSTANCE;
  }

  public DoctorDetailReloadAction (final DoctorDetailActivity activity) {
    super(0);
    this.activity = activity;
  }
}
