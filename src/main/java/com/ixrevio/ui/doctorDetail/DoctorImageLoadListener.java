/*
 * Glide request listener for the doctor avatar on DoctorDetailActivity. On either outcome it hides
 * the download progress bar, and on success it also puts the loaded drawable in the avatar view.
 * Both callbacks read the activity's binding and throw if it was never set.
 */
package com.ixrevio.ui.doctorDetail;

import android.graphics.drawable.Drawable;

import app.ui.binding.DocumentsActivityBinding;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class DoctorImageLoadListener
  implements RequestListener<Drawable>
{
  public final DoctorDetailActivity activity;
  
  public DoctorImageLoadListener(DoctorDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource)
  {
    Intrinsics.checkNotNullParameter(target, "target");
    DocumentsActivityBinding binding = activity.binding;
    if (binding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.downloadBar.setVisibility(8);
    // Returning true tells Glide the failure is handled, so Glide skips the target's own failure
    // handling.
    return true;
  }
  
  @Override
  public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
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
    binding = activity.binding;
    if (binding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.avatarImage.setImageDrawable(drawable);
    // Returning true stops Glide from setting the resource on the target itself, so the drawable
    // reaches the view only through the line above.
    return true;
  }
}
