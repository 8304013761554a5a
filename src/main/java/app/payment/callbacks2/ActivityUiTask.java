/*
 * Runs one of several UI updates, picked by kind. It can finish the promo-code payment screen with
 * a result, show an address or a fallback text on the doctor detail screen, or copy an SMS code
 * into the verification PIN field. It can also open a server message dialog on the prescription
 * screen, or fill the contact form with the profile email. In every case one of target and payload
 * is the activity. The other is the data that run() applies to that activity's views or result.
 */
package app.payment.callbacks2;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.BaseActivity;
import app.consultation.list.ActionClickListener;
import app.ui.binding.DocumentsActivityBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.PinEntryBaseBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import layouts.DialogResponseMessageBinding;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.PhoneAuthCredential;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.auth.VerificationActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.ui.settings.ContactUsActivity;

/**
 * This Runnable covers several unrelated screens, selected by kind. The types of target and
 * payload differ per kind, so each pairing must match its casts.
 * The library-internal cases of this R8-merged class stand in ActivityUiTaskLibraryCases.
 */
public final class ActivityUiTask implements Runnable {
    /**
     * Only 0, 1, 3 and 4 have their own case. Any other value runs the default branch, so it must
     * come with that branch's binding and activity.
     */
    public final int kind; // 0=promo 1=doctor 2=fcmToken 3=verification 4=prescription else=contact

    /**
     * Case 0: the result Intent, which may be null. Case 1: the address string. Cases 3 and 4: the
     * activity. Default: the contact screen's view binding.
     */
    public final Object target;
    /**
     * Cases 0 and 1 and the default: the activity. Case 3: the phone auth credential. Case 4: the
     * server response.
     */
    public final Object payload;

    /**
     * Stores the values unchecked, so a wrong type only fails when run() casts it.
     */
    public ActivityUiTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;

        switch (kind)
        {
            // Sets RESULT_OK (-1) with the intent only when one was given. The activity is
            // finished in every case, so a null intent closes the screen with whatever result was
            // set before.
            case 0:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) payload;
                int requestCode = ClaimPromoCodePayActivity.REQUEST_CODE;
                // Throws at once if no activity was passed, before anything is changed.
                Intrinsics.checkNotNullParameter(claimPromoCodePayActivity, "this$0");
                Intent intent = (Intent) target;
                if (intent != null) {
                    claimPromoCodePayActivity.setResult(-1, intent);
                }
                claimPromoCodePayActivity.finish();
                return;
            // A non-empty address, for example "12 Main St", is shown as is. An empty one falls
            // through to a fixed string resource in the same text view.
            case 1:
                String str = (String) target;
                DoctorDetailActivity doctorDetailActivity = (DoctorDetailActivity) payload;
                int sourceType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
                Intrinsics.checkNotNullParameter(str, "$finalAddress");
                Intrinsics.checkNotNullParameter(doctorDetailActivity, "this$0");
                if (str.length() > 0) {
                    DocumentsActivityBinding documentsActivityBinding = doctorDetailActivity.binding;
                    if (documentsActivityBinding != null) {
                        documentsActivityBinding.amountText.setText(str);
                        return;
                    } else {
                        // The Intrinsics call always throws, so the throw null after it is never
                        // reached. Getting here means run() came before the activity set its
                        // binding.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                DocumentsActivityBinding documentsActivityBinding2 = doctorDetailActivity.binding;
                if (documentsActivityBinding2 != null) {
                    documentsActivityBinding2.amountText.setText(doctorDetailActivity.getString(2131952723));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Copies the SMS code carried by the credential into the PIN field. A null binding
            // throws as in case 1.
            case 3:
                VerificationActivity verificationActivity = (VerificationActivity) target;
                Intrinsics.checkNotNullParameter(verificationActivity, "this$0");
                PhoneAuthCredential phoneAuthCredential = (PhoneAuthCredential) payload;
                Intrinsics.checkNotNullParameter(phoneAuthCredential, "$credential");
                PinEntryBaseBinding pinEntryBaseBinding = verificationActivity.binding;
                if (pinEntryBaseBinding != null) {
                    pinEntryBaseBinding.pinEntry.setText(phoneAuthCredential.getSmsCode());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Wraps an inflated message layout in a themed dialog and shows the response's message
            // in it. The action button's listener is handed both the dialog and the activity.
            case 4:
                PrescriptionDetailActivity prescriptionDetailActivity = (PrescriptionDetailActivity) target;
                Intrinsics.checkNotNullParameter(prescriptionDetailActivity, "this$0");
                BaseResponse baseResponse = (BaseResponse) payload;
                Intrinsics.checkNotNullParameter(baseResponse, "$body");
                DialogResponseMessageBinding inflate = DialogResponseMessageBinding.inflate(prescriptionDetailActivity.getLayoutInflater());
                MaterialAlertDialogBuilder themedDialogBuilder = new MaterialAlertDialogBuilder(prescriptionDetailActivity, R.style.builder_2);
                // Back presses and outside touches do not dismiss this dialog.
                themedDialogBuilder.setCancelable(false);
                // The dialog is created before its button listener so that the listener can be
                // given this instance. It is shown only after the text and the click handler are
                // set.
                Dialog create = themedDialogBuilder.setView((MaterialCardView) inflate.root).create();
                ((TextView) inflate.messageText).setText(baseResponse.getMessage());
                ((AppCompatButton) inflate.actionButton).setOnClickListener(new ActionClickListener(7, create, prescriptionDetailActivity));
                create.show();
                return;
            // Puts the email from the app profile into the form's primary input field.
            default:
                int defaultValue = ContactUsActivity.DEFAULT_VALUE;
                ImagePreviewBinding imagePreviewBinding = (ImagePreviewBinding) target;
                Intrinsics.checkNotNullParameter(imagePreviewBinding, "$screen");
                BaseActivity contactUsActivity = (ContactUsActivity) payload;
                Intrinsics.checkNotNullParameter(contactUsActivity, "this$0");
                String email = contactUsActivity.getApp().profile.getEmail();
                ((TextInputEditText) imagePreviewBinding.primaryView).setText(email);
                return;
        }
    }
}
