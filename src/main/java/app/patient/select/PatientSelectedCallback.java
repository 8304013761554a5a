/*
 * A one-argument Kotlin function that records the patient handed to it on the picker dialog. It
 * stores the patient in selectedPatient, loads its profile image into the dialog's selected-image
 * view, dismisses the popup, and 200 ms later posts a MentionRequest built from the dialog and
 * patient to the main thread.
 */
package app.patient.select;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import app.mention.MentionRequest;
import app.ui.binding.ScreenBindingBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatientSelectedCallback extends Lambda implements Function1 {
    public final PatientPickerDialog dialog;
    public final PopupWindow popupWindow;

    public PatientSelectedCallback(PatientPickerDialog dialog, PopupWindow popupWindow) {
        // Arity 1 matches the single patient argument of invoke.
        super(1);
        this.dialog = dialog;
        this.popupWindow = popupWindow;
    }

    @Override
    public final Object invoke(Object obj) {

        Patient patient = (Patient) obj;
        // A non-Patient argument fails at the cast and a null one here, before any state changes.
        Intrinsics.checkNotNullParameter(patient, "patient");

        PatientPickerDialog dialog = this.dialog;
        dialog.selectedPatient = patient;

        ViewDataBinding viewDataBinding = dialog.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }

        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) Glide.with(viewDataBinding.getRoot()).load(patient.getProfileImage()).placeholder(2131231607);
        ScreenBindingBase screenBindingBase = dialog.binding;

        if (screenBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }

        requestBuilder.into(screenBindingBase.selectedImageView);

        // The popup closes before the delayed step, which runs on the main looper so it may touch
        // views; invoke itself returns Unit at once.
        this.popupWindow.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(new MentionRequest(12, dialog, patient), 200L);
        return Unit.INSTANCE;
    }
}
