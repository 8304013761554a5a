/*
 * Glide request listener for the prescription preview image that switches the owning activity's
 * views once a load ends. Either outcome hides addressSection. Success shows ivPrescription and
 * imageOverlay and marks an image as selected, while failure shows placeholderLayout, hides the
 * overlay and clears that mark. Both callbacks read the activity's binding again at each step.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.UploadPrescriptionBinding;

import android.graphics.drawable.Drawable;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class PrescriptionImageLoadListener implements RequestListener<Drawable> {

    public final UploadNewPrescriptionActivity activity;

    public PrescriptionImageLoadListener(UploadNewPrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideLoadException, Object failedModel, Target target, boolean isFirstResource) {
        // Only target must be non-null; the exception and model are not checked and not used.
        Intrinsics.checkNotNullParameter(target, "p2");
        UploadNewPrescriptionActivity prescriptionActivity = this.activity;
        // If binding is null at any of the three reads, control drops out of the nesting to the
        // uninitialized-property throw below, after any views already changed.
        UploadPrescriptionBinding loaderBinding = prescriptionActivity.binding;
        if (loaderBinding != null) {
            loaderBinding.addressSection.setVisibility(8);
            UploadPrescriptionBinding placeholderBinding = prescriptionActivity.binding;
            if (placeholderBinding != null) {
                placeholderBinding.placeholderLayout.setVisibility(0);
                UploadPrescriptionBinding removeButtonBinding = prescriptionActivity.binding;
                if (removeButtonBinding != null) {
                    removeButtonBinding.imageOverlay.setVisibility(8);
                    // isImageSelected tracks the overlay: it is false whenever the button is
                    // hidden.
                    prescriptionActivity.setImageSelected(false);
                    // Returning false leaves Glide's own failure handling in place, so the target
                    // still receives any error drawable set on the request.
                    return false;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "p1");
        // model and dataSource must be non-null; the drawable itself is not checked.
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        UploadNewPrescriptionActivity prescriptionActivity = this.activity;
        UploadPrescriptionBinding loaderBinding = prescriptionActivity.binding;
        if (loaderBinding != null) {
            loaderBinding.addressSection.setVisibility(8);
            UploadPrescriptionBinding previewBinding = prescriptionActivity.binding;
            if (previewBinding != null) {
                // The preview is made visible here, but its drawable is not set here; Glide sets
                // it after this callback.
                previewBinding.ivPrescription.setVisibility(0);
                UploadPrescriptionBinding removeButtonBinding = prescriptionActivity.binding;
                if (removeButtonBinding != null) {
                    removeButtonBinding.imageOverlay.setVisibility(0);
                    // isImageSelected becomes true only once the preview and overlay are both
                    // showing.
                    prescriptionActivity.setImageSelected(true);
                    // Returning false lets Glide go on to put the drawable into the target;
                    // returning true would leave ivPrescription without the loaded image.
                    return false;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return false;
    }
}
