/*
 * When run, shows the ic_taskdamaged_final drawable as the end icon of the activity's second input
 * layout. It reads binding only at run time, so it can be created before binding exists but must
 * run after.
 */
package com.ixrevio.ui.auth.signUp;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CountryPhoneBinding;

import com.ixrevio.R;

public final class SignUpWithEmailActivity$SetIconRunnable implements Runnable {

    public final SignUpWithEmailActivity activity;

    public SignUpWithEmailActivity$SetIconRunnable(SignUpWithEmailActivity signUpWithEmailActivity) {
        this.activity = signUpWithEmailActivity;
    }

    @Override
    public final void run() {
        CountryPhoneBinding countryPhoneBinding = this.activity.binding;
        if (countryPhoneBinding != null) {
            // ContextCompat resolves the drawable through the activity as context, including its
            // theme.
            countryPhoneBinding.secondInputLayout.setEndIconDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_taskdamaged_final));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
