package app.mention;

import android.content.Intent;

import app.patient.select.PatientPickerDialog;
import app.ui.binding.RegistrationFormBinding;
import app.ui.binding.ScreenBindingBase;

import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred actions posted to a view or a main-thread Handler; kind selects the action and how
 * target and payload are cast, so a mismatched pair fails with ClassCastException when run.
 */
public final class MentionRequest implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MentionRequest(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                // The anonymous profile was saved in the picture dialog: the reply text goes out
                // as it would have without the dialog.
                ArticleReplyActivity activity = (ArticleReplyActivity) this.target;
                String reply = (String) this.payload;
                activity.sendReply(reply, new com.ixrevio.ui.feed.ReplyInsertedHandler(activity));
                return;
            }
            case 9: {
                ProfileActivity activity = (ProfileActivity) this.target;
                ProfileResponse.ProfileResponseData profile = (ProfileResponse.ProfileResponseData) this.payload;
                RegistrationFormBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // emailInput is the city field of the profile form (it is sent as "city").
                binding.emailInput.setText(profile.getCity());
                return;
            }
            case 11: {
                // Runs after the payment dialog has been dismissed.
                InsuranceProductPaymentActivity activity = (InsuranceProductPaymentActivity) this.target;
                activity.startActivity((Intent) this.payload);
                return;
            }
            default: {
                // Kind 12: the patient chosen in the picker's popup is shown in its field.
                PatientPickerDialog dialog = (PatientPickerDialog) this.target;
                Patient patient = (Patient) this.payload;
                ScreenBindingBase binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                binding.searchField.setText(patient.getName());
                return;
            }
        }
    }
}
