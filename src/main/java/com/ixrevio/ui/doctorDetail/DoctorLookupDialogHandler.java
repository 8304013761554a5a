/*
 * Handles the save action of a PersonDetailsDialog on the doctor detail screen. It shows a loading
 * indicator and asks the doctor view model to update the current user's info with the six entered
 * strings. It then observes the returned LiveData on the activity with an UpdateUserInfoCallback,
 * which gets the dialog, the entered values and the supplied OnSuccessCallback.
 */
package com.ixrevio.ui.doctorDetail;

import androidx.lifecycle.LiveData;

import app.dialog.PersonDetailsDialog;
import app.doctordetail.callbacks.UpdateUserInfoCallback;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoctorLookupDialogHandler
  extends Lambda<Unit>
  implements Function7<PersonDetailsDialog, String, String, String, String, String, String, Unit>
{
  public final DoctorDetailActivity activity;
  public final OnSuccessCallback callback;
  
  public DoctorLookupDialogHandler(DoctorDetailActivity activity, OnSuccessCallback callback)
  {
    super(7);
    this.activity = activity;
    this.callback = callback;
  }
  
  @Override
  public final Unit invoke(PersonDetailsDialog dialog, String name, String lastName, String firstName, String address, String city, String phoneNumber)
  {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    // Only dialog and name are checked for null; the other five strings are passed on as given,
    // even when null.
    Intrinsics.checkNotNullParameter(name, "name");
    DoctorDetailActivity activity = this.activity;
    CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
    LiveData data = activity.getDoctorViewModel().updateUserInfo(activity.getApp().getUserId(), name, lastName, firstName, address, city, phoneNumber);
    UpdateUserInfoCallback userInfoCallback = new UpdateUserInfoCallback(activity, dialog, firstName, lastName, phoneNumber, address, city, callback);
    data.observe(activity, new LiveDataObserverAdapter(userInfoCallback));
    return Unit.INSTANCE;
  }
}
