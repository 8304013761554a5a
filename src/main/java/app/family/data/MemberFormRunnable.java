package app.family.data;

import app.ui.binding.ProfileFormBinding;

import com.ixrevio.entities.ViewFamilyMemberResponse;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills one field of the family member form from the loaded member; FamilyMemberLoader posts it
 * to the form's views. BIRTH_DATE writes the birth date, EMAIL the email, and EMAIL_LOCKED keeps
 * an email the member already has from being edited.
 */
public final class MemberFormRunnable implements Runnable {
    public static final int BIRTH_DATE = 0;
    public static final int EMAIL = 1;
    public static final int EMAIL_LOCKED = 2;

    public final int kind;
    public final AddFamilyMemberActivity activity;
    public final ViewFamilyMemberResponse.ViewFamilyMemberResponseData data;

    public MemberFormRunnable(int kind, AddFamilyMemberActivity activity,
            ViewFamilyMemberResponse.ViewFamilyMemberResponseData data) {
        this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run() {
        ProfileFormBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        switch (kind) {
            case BIRTH_DATE:
                binding.birthDateInput.setText(data.getBirthDate());
                break;
            case EMAIL:
                binding.emailInput.setText(data.getEmail());
                break;
            default:
                binding.emailLayout.setEnabled(false);
                break;
        }
    }
}
