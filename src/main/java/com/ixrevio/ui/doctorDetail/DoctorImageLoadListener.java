package com.ixrevio.ui.doctorDetail;

import android.graphics.drawable.Drawable;

import app.ui.binding.DocumentsActivityBinding;

import c2.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ends the avatar download: the download bar is hidden whether the load fails or succeeds.
 */
public final class DoctorImageLoadListener
  implements r2.f_2<Drawable>
{
  public final DoctorDetailActivity activity;
  
  public DoctorImageLoadListener(DoctorDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean a(o_2 exception, s2.g_2 target)
  {
    Intrinsics.checkNotNullParameter(target, "target");
    DocumentsActivityBinding binding = activity.binding;
    // binding is assigned after construction; reading it before then throws instead of returning
    // null.
    if (binding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // 8 is View.GONE.
    binding.downloadBar.setVisibility(8);
    return true;
  }
  
  @Override
  public final boolean b(Object resource, Object model, a2.a_2 dataSource)
  {
    Drawable drawable = (Drawable) resource;
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    DoctorDetailActivity activity = this.activity;
    DocumentsActivityBinding binding = activity.binding;
    if (binding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.downloadBar.setVisibility(8);
    // binding is read again before each use, so each access gets the same uninitialized check.
    binding = activity.binding;
    if (binding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.avatarImage.setImageDrawable(drawable);
    return true;
  }
}
