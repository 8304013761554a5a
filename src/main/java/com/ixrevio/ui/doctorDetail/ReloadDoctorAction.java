/*
 * Zero-argument action that sets the activity's call type to "1" and then starts an RTM call; the
 * type is set first so it is already in place when startRtmCall runs.
 */
package com.ixrevio.ui.doctorDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadDoctorAction
  extends Lambda
  implements Function0
{
  public final DoctorDetailActivity activity;
  
  public ReloadDoctorAction(DoctorDetailActivity activity)
  {
    super(0);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke()
  {
    DoctorDetailActivity activity = this.activity;
    activity.setCallType("1");
    activity.startRtmCall();
    return Unit.INSTANCE;
  }
}
