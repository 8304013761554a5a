/*
 * Reacts to the outcome of the Glide load of a signature image on the prescription screen by
 * toggling views of the activity's binding and recording in hasSignature whether a signature is
 * shown. Both callbacks hide layoutTwo; failure shows linearContainer and hides hintText, while
 * success shows imageView and hintText. Each returns false, so Glide still applies its own default
 * handling to the target afterwards.
 */
package app.prescription;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FormBinding;


import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class SignatureImageLoadListener implements RequestListener<Drawable> {
    public final PatientPrescriptionActivity activity;

    public SignatureImageLoadListener(PatientPrescriptionActivity patientPrescriptionActivity) {
        this.activity = patientPrescriptionActivity;
    }

    // Signature image failed to load: show the empty-signature layout.
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target p2, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(p2, "p2");
        PatientPrescriptionActivity patientPrescriptionActivity = this.activity;
        FormBinding formBinding = patientPrescriptionActivity.binding;
        if (formBinding != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so this hides layoutTwo and the next step
            // shows linearContainer.
            formBinding.layoutTwo.setVisibility(8);
            FormBinding formBinding2 = patientPrescriptionActivity.binding;
            if (formBinding2 != null) {
                formBinding2.linearContainer.setVisibility(0);
                FormBinding formBinding3 = patientPrescriptionActivity.binding;
                if (formBinding3 != null) {
                    formBinding3.hintText.setVisibility(8);
                    // Returning false lets Glide go on to pass the failure to the target as usual.
                    patientPrescriptionActivity.hasSignature = false;
                    return false;
                }
            }
        }
        // Reached when binding is null at any of the three reads; the call throws
        // UninitializedPropertyAccessException, so the throw after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Signature image loaded: show it.
    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable p0 = (Drawable) obj;
        // The model and data source must be non-null; a null value makes these checks throw before
        // any view changes.
        Intrinsics.checkNotNullParameter(obj2, "p1");
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        PatientPrescriptionActivity patientPrescriptionActivity = this.activity;
        FormBinding formBinding = patientPrescriptionActivity.binding;
        if (formBinding != null) {
            formBinding.layoutTwo.setVisibility(8);
            FormBinding formBinding2 = patientPrescriptionActivity.binding;
            if (formBinding2 != null) {
                formBinding2.imageView.setVisibility(0);
                FormBinding formBinding3 = patientPrescriptionActivity.binding;
                if (formBinding3 != null) {
                    formBinding3.hintText.setVisibility(0);
                    // Returning false lets Glide set the loaded drawable on imageView as usual.
                    patientPrescriptionActivity.hasSignature = true;
                    return false;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
