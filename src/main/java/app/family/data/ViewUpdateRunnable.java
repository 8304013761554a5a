/*
 * Runnable that FamilyMemberLoader posts onto form views to apply one of two changes to
 * AddFamilyMemberActivity's binding when it runs. Kind 0 makes phoneLayout visible, and any other
 * kind disables nameLayout. Either branch throws if the binding is not yet set.
 */
package app.family.data;

import app.ui.binding.ProfileFormBinding;

import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    public final AddFamilyMemberActivity activity;

    public ViewUpdateRunnable(AddFamilyMemberActivity addFamilyMemberActivity, int kind) {
        this.kind = kind;
        this.activity = addFamilyMemberActivity;
    }

    @Override
    public final void run() {
        final int selectedKind = this.kind;
        AddFamilyMemberActivity addFamilyMemberActivity = this.activity;
        switch (selectedKind) {
            case 0:
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
                if (profileFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE; this kind is posted for every loaded member.
                profileFormBinding.phoneLayout.setVisibility(0);
                break;
            default:
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                ProfileFormBinding profileFormBinding2 = addFamilyMemberActivity.binding;
                if (profileFormBinding2 != null) {
                    // FamilyMemberLoader posts this kind only when the member's email is
                    // non-empty.
                    profileFormBinding2.nameLayout.setEnabled(false);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
