/*
 * A Glide listener for the signature image on the claim-pay screen that switches views and the
 * activity's signatureLoaded flag according to the load outcome. On failure it hides the progress
 * bar and clear button, shows the placeholder and clears the flag. On success it hides the
 * progress bar, shows the image and clear button, sets the flag and places the drawable into the
 * image view itself.
 */
package app.consultation3;

import android.graphics.drawable.Drawable;

import app.ui.binding.ActivityClaimInsurancePayViaBinding;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class SignatureImageListener implements RequestListener<Drawable> {
   public final ClaimInsurancePayViaActivity activity;

   public SignatureImageListener(ClaimInsurancePayViaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
      Intrinsics.checkNotNullParameter(target, "p2");
      ClaimInsurancePayViaActivity activity = this.activity;
      ActivityClaimInsurancePayViaBinding progressBinding = activity.binding;
      if (progressBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // 8 is View.GONE and 0 is View.VISIBLE, here and below.
      progressBinding.progressBar.setVisibility(8);
      ActivityClaimInsurancePayViaBinding placeholderBinding = activity.binding;
      if (placeholderBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      placeholderBinding.placeholderView.setVisibility(0);
      ActivityClaimInsurancePayViaBinding clearBinding = activity.binding;
      if (clearBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      clearBinding.clearButton.setVisibility(8);
      activity.signatureLoaded = false;
      // Returning false lets Glide carry on with its own failure handling for the target.
      return false;
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      Drawable drawable = (Drawable)resource;
      Intrinsics.checkNotNullParameter(model, "p1");
      Intrinsics.checkNotNullParameter(dataSource, "p3");
      ClaimInsurancePayViaActivity activity = this.activity;
      ActivityClaimInsurancePayViaBinding progressBinding = activity.binding;
      if (progressBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      progressBinding.progressBar.setVisibility(8);
      ActivityClaimInsurancePayViaBinding imageBinding = activity.binding;
      if (imageBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      imageBinding.signatureImage.setVisibility(0);
      ActivityClaimInsurancePayViaBinding clearBinding = activity.binding;
      if (clearBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      clearBinding.clearButton.setVisibility(0);
      // The flag is set together with the clear button becoming visible, so the two stay in step.
      activity.signatureLoaded = true;
      ActivityClaimInsurancePayViaBinding drawableBinding = activity.binding;
      if (drawableBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // This line is required: returning true below stops Glide from setting the drawable on the
      // target itself.
      drawableBinding.signatureImage.setImageDrawable(drawable);
      // True tells Glide the result has been handled, so Glide leaves the target untouched.
      return true;
   }
}
