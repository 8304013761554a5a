package app.doctordetail.callbacks;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

/**
 * Calls openSpecialitySearch on the activity, the same behavior as DoctorDetailReloadAction.
 */
public final class DoctorDetailRefreshAction extends Xb.l_2 implements Wb.a_2 {
  public final DoctorDetailActivity activity;

  @Override
  public final Object invoke() {
    DoctorDetailActivity.openSpecialitySearch(this.activity);
    return Jb.D_2.a;
  }

  public DoctorDetailRefreshAction (final DoctorDetailActivity activity) {
    super(0);
    this.activity = activity;
  }
}
