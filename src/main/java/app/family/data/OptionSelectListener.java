/*
 * Dialog item-click listener shared by two single-choice pickers and chosen by kind. Kind 0 writes
 * the chosen gender label into AddFamilyMemberActivity's phoneInput and stores a numeric code in
 * requestCount. Any other kind writes the chosen marital-status label into ProfileActivity's
 * zipInput. The target is cast per kind, so a mismatched pair throws ClassCastException.
 */
package app.family.data;

import android.content.DialogInterface;

import app.callbacks2.BaseActivity;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.RegistrationFormBinding;

import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OptionSelectListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseActivity target;
    public final String[] options;

    public OptionSelectListener(BaseActivity targetActivity, String[] optionArray, int type) {
        this.kind = type;
        this.target = targetActivity;
        this.options = optionArray;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final int selectedKind = this.kind;
        Object obj = this.target;
        String[] optionArray = this.options;
        switch (selectedKind) {
            case 0:
                int addMemberDefault = AddFamilyMemberActivity.DEFAULT_VALUE;
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) obj;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                Intrinsics.checkNotNullParameter(optionArray, "$genderArray");
                ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
                if (profileFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // which indexes options directly, so it must fall within the array the dialog was
                // built from.
                profileFormBinding.phoneInput.setText(optionArray[which]);
                // Stored 1-based: which 0 gives 1 and which 2 gives 3, matching the 1 to 3 codes
                // FamilyMemberLoader reads back from gender.
                addFamilyMemberActivity.requestCount = which + 1;
                return;
            default:
                int profileDefault = ProfileActivity.DEFAULT_VALUE;
                ProfileActivity profileActivity = (ProfileActivity) obj;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                Intrinsics.checkNotNullParameter(optionArray, "$maritalStatusArray");
                RegistrationFormBinding registrationFormBinding = profileActivity.binding;
                if (registrationFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the label is written; this picker stores no numeric code.
                registrationFormBinding.zipInput.setText(optionArray[which]);
                return;
        }
    }
}
