/*
 * Dialog click handler shared by two screens, with its behaviour chosen by the mode given at
 * construction. Mode 0 takes the argument as a string array of option labels for the profile
 * screen and records the chosen index. Every other mode takes the argument as an insurance partner
 * and, on the insurance claim screen, starts a video call activity. That call carries a reduced
 * doctor record, the insurance details and the captured signature. The target activity is cast to
 * the screen the mode expects, so a mode paired with the wrong activity fails with a
 * ClassCastException.
 */
package app.auth;

import app.callbacks2.BaseActivity;
import app.ui.binding.ActivityClaimInsurancePayViaBinding;
import app.ui.binding.RegistrationFormBinding;
import app.insurance2.InsuranceType;
import androidx.core.net.UriKt;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the profile option list, any other value for the
     * insurance partner choice.
     */
    public final int mode;
    public final BaseActivity target;
    /**
     * Holds a String array in mode 0 and an InsurancePartnerListResponseData in every other mode;
     * if its type does not match the mode, the cast in onClick throws.
     */
    public final Object argument;

    public DialogOptionClickListener(BaseActivity baseActivity, Object obj, int i) {
        this.mode = i;
        this.target = baseActivity;
        this.argument = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        Object obj = this.argument;
        BaseActivity baseActivity = this.target;
        switch (i2) {
            case 0:
                int i3 = ProfileActivity.DEFAULT_VALUE;
                ProfileActivity profileActivity = (ProfileActivity) baseActivity;
                String[] strArr = (String[]) obj;
                RegistrationFormBinding registrationFormBinding = profileActivity.binding;
                // The clicked index i picks both the label shown in cityInput and the stored
                // value, so the array order must match the order of the dialog items; strArr[i]
                // throws if the array is shorter than the list.
                registrationFormBinding.cityInput.setText(strArr[i]);
                // Stored one-based, so the first option (index 0) becomes 1; zero stays free to
                // mean no selection, because the submit listener sends a gender of 0 as null.
                profileActivity.gender = i + 1;
                return;
            default:
                int i4 = ClaimInsurancePayViaActivity.DEFAULT_INT;
                final ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) baseActivity;
                final InsurancePartnerListResponseData insurancePartnerListResponseData = (InsurancePartnerListResponseData) obj;
                final String userId = claimInsurancePayViaActivity.getApp().getUserId();
                // Per-click tag built from the user id and the current epoch milliseconds, e.g.
                // user 42 at 123456 ms gives "42_123456"; it is passed into the doctor record
                // below.
                final String str = userId + "_" + System.currentTimeMillis();
                Uri uri = claimInsurancePayViaActivity.signatureUri;
                // Three-way signature value: null when no signature URI is set, an empty string
                // when the URI is Uri.EMPTY, otherwise the absolute File behind the URI;
                // UriKt.toFile throws for URIs whose scheme is not file.
                final Serializable signatureData = uri != null
                        ? Intrinsics.areEqual(Uri.EMPTY, uri) ? "" : UriKt.toFile(uri).getAbsoluteFile()
                        : null;
                ActivityResultLauncher<Intent> activityResultLauncher = claimInsurancePayViaActivity.flutterwaveLauncher;
                // Without a registered launcher the click does nothing, so the call screen opens
                // only once the claim screen has set flutterwaveLauncher.
                if (activityResultLauncher != null) {
                    Intent intent = new Intent(claimInsurancePayViaActivity, (Class<?>) IxrevioCallActivity.class);
                    DoctorAboutResponse.DoctorAboutData doctorAboutData = claimInsurancePayViaActivity.doctorAbout;
                    int id = doctorAboutData.getId();
                    String name = doctorAboutData.getName();
                    String profileImage = doctorAboutData.getProfileImage();
                    String specialityId = doctorAboutData.getSpecialityId();
                    String specialistType = doctorAboutData.getSpecialistType();
                    ActivityClaimInsurancePayViaBinding activityClaimInsurancePayViaBinding = claimInsurancePayViaActivity.binding;
                    // The insurance number is trimmed, so surrounding spaces are not sent; an
                    // empty field is passed as an empty string.
                    String trimmedText = StringsKt.trim(String.valueOf(activityClaimInsurancePayViaBinding.insuranceNumberInput.getText())).toString();
                    String valueOf = String.valueOf(insurancePartnerListResponseData.getId());
                    // Pairs the chosen partner's id, as text, and its name with the typed
                    // insurance number.
                    DoctorAboutResponse.InsuranceCallData insuranceCallData = new DoctorAboutResponse.InsuranceCallData(valueOf, trimmedText, insurancePartnerListResponseData.getName());
                    // Copies only the id, name, profile image, speciality id and specialist type
                    // from the current doctor; apart from the per-click tag and the insurance
                    // data, every other constructor argument is an empty string, a zero, "0",
                    // false, a new PendingStatus or an empty collection.
                    DoctorAboutResponse.DoctorAboutData doctorAboutData2 = new DoctorAboutResponse.DoctorAboutData("", "", "", "", "", "", "", "", 0, 0, id, "", "", name, "", profileImage, "", "", 0, kotlin.collections.CollectionsKt.emptyList(), 0, "", 0, "", specialistType, "", "", specialityId, new com.ixrevio.entities.PendingStatus(), new com.ixrevio.entities.PendingStatus(), kotlin.collections.CollectionsKt.emptyList(), "0", new java.util.ArrayList<>(), "", false, new java.util.ArrayList<>(), new java.util.ArrayList<>(), false, 0.0, "0", false, 0, 0f, 0f, "", "", str, "", insuranceCallData);
                    intent.putExtra("doctorAbout", doctorAboutData2);
                    intent.putExtra("isFollowUpCall", "1");
                    // The follow-up flag is the string "1" rather than a boolean, and the call
                    // type is the text of the INSURANCE type.
                    intent.putExtra("followUpCallType", InsuranceType.INSURANCE.getText());
                    intent.putExtra("is_video_call", true);
                    intent.putExtra("extra_signature_data", signatureData);
                    // Launching through the result launcher lets the claim screen receive the call
                    // activity's outcome in its registered callback.
                    activityResultLauncher.launch(intent, null);
                    return;
                }
                return;
        }
    }
}
