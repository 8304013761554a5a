/*
 * Removes the end icon from the form's nameLayout when run; PhoneTextWatcher posts it when the
 * text is not a single e-mail address, and it throws if the activity's binding is still unset.
 */
package com.ixrevio.ui.familyMember;

import app.ui.binding.ProfileFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClearIconRunnable implements Runnable {

    public final AddFamilyMemberActivity activity;


    @Override
    public final void run() {
        ProfileFormBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        currentBinding.nameLayout.setEndIconDrawable(null);
    }

    public ClearIconRunnable(AddFamilyMemberActivity addactivity) {
        super();
        activity = addactivity;
    }
}
