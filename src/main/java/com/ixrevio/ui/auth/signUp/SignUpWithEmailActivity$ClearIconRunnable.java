/*
 * When run, removes the end icon of the activity's second input layout by passing null. It reads
 * binding at run time, so binding must be set by then.
 */
package com.ixrevio.ui.auth.signUp;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CountryPhoneBinding;

public final class SignUpWithEmailActivity$ClearIconRunnable implements Runnable {

    public final SignUpWithEmailActivity activity;

    public SignUpWithEmailActivity$ClearIconRunnable(SignUpWithEmailActivity signUpWithEmailActivity) {
        this.activity = signUpWithEmailActivity;
    }

    @Override
    public final void run() {
        CountryPhoneBinding countryPhoneBinding = this.activity.binding;
        if (countryPhoneBinding != null) {
            // Passing null drops whatever icon SignUpWithEmailActivity$SetIconRunnable last placed
            // there.
            countryPhoneBinding.secondInputLayout.setEndIconDrawable(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
