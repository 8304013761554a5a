/*
 * Reacts to a microphone availability check for DoctorDetailActivity. The Boolean result is logged
 * first. An available microphone triggers a UI-thread action and starts the app's RTM session for
 * the current user, with errors going to an ErrorLogHandler, while an unavailable one shows a
 * simple alert built from a string resource.
 */
package com.ixrevio.ui.doctorDetail;

import app.doctordetail.callbacks.ErrorLogHandler;

import app.support.CommonUtilsKt;

import app.ui.callbacks.ActionRunnable;

import com.ixrevio.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class MicrophoneAvailabilityCallback
  extends Lambda
  implements Function1
{
  public final DoctorDetailActivity activity;
  
  public MicrophoneAvailabilityCallback(DoctorDetailActivity activity)
  {
    super(1);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke(Object result)
  {
    // Unboxing expects a non-null Boolean; a null result throws a NullPointerException here.
    boolean microphoneAvailable = (Boolean) result;
    Timber.i("isMicrophoneAvailable callback: microphoneAvailable " + microphoneAvailable);
    DoctorDetailActivity activity = this.activity;
    if (microphoneAvailable)
    {
      activity.runOnUiThread(new ActionRunnable(activity, 11));
      App app = activity.getApp();
      ErrorLogHandler errorLogHandler = new ErrorLogHandler(activity);
      app.launchRtm(app.getUserId(), errorLogHandler);
    }
    else
    {
      CommonUtilsKt.showSimpleAlertDialog(activity, null, activity.getString(2131952158), false, null, null, 61);
    }
    return Unit.INSTANCE;
  }
}
