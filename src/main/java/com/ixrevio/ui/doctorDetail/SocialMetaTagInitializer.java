/*
 * Fills the social preview of a Firebase Dynamic Link from the doctor shown in
 * DoctorDetailActivity. The doctor's name becomes the title and the profile image URL the image.
 * The description is the doctor's categories, built with a string resource.
 */
package com.ixrevio.ui.doctorDetail;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.entities.DoctorsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SocialMetaTagInitializer
  extends Lambda
  implements Function1
{
  public final DoctorDetailActivity activity;
  
  public SocialMetaTagInitializer(DoctorDetailActivity activity)
  {
    super(1);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke(Object parameters)
  {
    DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) parameters;
    Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
    DoctorDetailActivity activity = this.activity;
    // Reads activity.doctor directly, so the doctor must be set before the link is built; a null
    // doctor throws here.
    builder.setTitle(activity.doctor.getName());
    builder.setImageUrl(Uri.parse(activity.doctor.getProfileImage()));
    DoctorsResponse.Paging.DoctorData doctor = activity.doctor;
    String str = activity.getString(2131952337);
    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
    builder.setDescription(doctor.categories(str));
    return Unit.INSTANCE;
  }
}
