/*
 * Handles each ApiResult emitted for the patient profile load in PatientProfileDialog. Every
 * result first hides the progress bar. An Error shows its message and dismisses the dialog. A
 * Success fills the views from the PatientMiniProfile and wires click listeners to the phone text
 * and action button, and any other result changes nothing else. Each access to the dialog's
 * binding is checked and throws UninitializedPropertyAccessException if the binding was never
 * created.
 */
package app.patientprofile;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfile;
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfileResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.PatientProfileBinding;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.support.ItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ProfileStateObserver extends Lambda implements Function1 {
    /**
     * The dialog whose binding and dismissal this observer drives.
     */
    public final PatientProfileDialog this$0;

    public ProfileStateObserver(PatientProfileDialog patientProfileDialog) {
        super(1);
        this.this$0 = patientProfileDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        PatientProfileDialog patientProfileDialog = this.this$0;
        PatientProfileBinding patientProfileBinding = patientProfileDialog.binding;
        if (patientProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        View progressBar = (ProgressBar) patientProfileBinding.progressBar;
        // 8 is View.GONE; hiding happens before the type check, so every result, whatever its
        // kind, ends the loading state.
        progressBar.setVisibility(8);
        if (apiResult instanceof ApiResult.Error) {
            // The message comes from the Error itself, and the dialog is dismissed right after, so
            // no profile views are filled for a failed load.
            CommonUtilsKt.showFragmentMessage(patientProfileDialog, ((ApiResult.Error) apiResult).message, false, false);
            patientProfileDialog.dismiss();
        } else if (apiResult instanceof ApiResult.Success) {
            // The Success value is cast to PatientMiniProfileResponse; a Success carrying any
            // other type throws ClassCastException here.
            PatientMiniProfileResponse patientMiniProfileResponse = (PatientMiniProfileResponse) ((ApiResult.Success) apiResult).value;
            PatientMiniProfile patientMiniProfile = patientMiniProfileResponse.getPatientMiniProfile();
            PatientProfileBinding patientProfileBinding2 = patientProfileDialog.binding;
            if (patientProfileBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // Glide ties this request to the image view and shows the user placeholder until the
            // image is loaded.
            RequestBuilder<Drawable> requestBuilder = Glide.with((CircleImageView) patientProfileBinding2.profileImage)
                    .load(patientMiniProfile.getProfileImage()).placeholder(R.drawable.ic_user_pic);
            PatientProfileBinding patientProfileBinding3 = patientProfileDialog.binding;
            if (patientProfileBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            requestBuilder.into((CircleImageView) patientProfileBinding3.profileImage);
            PatientProfileBinding patientProfileBinding4 = patientProfileDialog.binding;
            if (patientProfileBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((AppCompatTextView) patientProfileBinding4.nameText).setText(patientMiniProfile.getName());
            PatientProfileBinding patientProfileBinding5 = patientProfileDialog.binding;
            if (patientProfileBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((AppCompatButton) patientProfileBinding5.actionButton).setVisibility(0);
            PatientProfileBinding patientProfileBinding6 = patientProfileDialog.binding;
            if (patientProfileBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // Prefixes the id: an id of 1042 gives the text "PID: 1042".
            String pid = "PID: " + patientMiniProfile.getIxrevioId();
            ((MaterialTextView) patientProfileBinding6.pidText).setText(pid);
            PatientProfileBinding patientProfileBinding7 = patientProfileDialog.binding;
            if (patientProfileBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((MaterialTextView) patientProfileBinding7.phoneText).setText(patientMiniProfile.getPhoneNumber());
            PatientProfileBinding patientProfileBinding8 = patientProfileDialog.binding;
            if (patientProfileBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((MaterialTextView) patientProfileBinding8.phoneText).setVisibility(!StringsKt.isBlank(patientMiniProfile.getPhoneNumber()) ? 0 : 8);
            PatientProfileBinding patientProfileBinding9 = patientProfileDialog.binding;
            if (patientProfileBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // The listener receives the dialog and the loaded profile, so a tap can act on this
            // patient's data.
            ItemClickListener phoneClickListener = new ItemClickListener(5, patientProfileDialog, patientMiniProfile);
            ((MaterialTextView) patientProfileBinding9.phoneText).setOnClickListener(phoneClickListener);
            PatientProfileBinding patientProfileBinding10 = patientProfileDialog.binding;
            if (patientProfileBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // Same pattern for the action button, capturing the dialog and this profile.
            ClickDispatcher actionClickListener = new ClickDispatcher(0, patientProfileDialog, patientMiniProfile);
            ((AppCompatButton) patientProfileBinding10.actionButton).setOnClickListener(actionClickListener);
        }
        // The result is discarded by ObserverAdapter.onChanged.
        return Unit.INSTANCE;
    }
}
