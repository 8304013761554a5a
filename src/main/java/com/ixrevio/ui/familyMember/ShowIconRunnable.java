/*
 * Sets a drawable resource as the end icon of the form's nameLayout when run; PhoneTextWatcher
 * posts it once the text is exactly one e-mail address. It reads binding only at run time, so it
 * throws UninitializedPropertyAccessException if the binding is unset.
 */
package com.ixrevio.ui.familyMember;

import app.ui.binding.ProfileFormBinding;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ShowIconRunnable implements Runnable {

    public final AddFamilyMemberActivity activity;


    @Override
    public final void run() {
        ProfileFormBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Drawable drawable = ContextCompat.getDrawable(activity, 2131231451);
        currentBinding.nameLayout.setEndIconDrawable(drawable);
    }

    public ShowIconRunnable(AddFamilyMemberActivity addactivity) {
        super();
        activity = addactivity;
    }
}
