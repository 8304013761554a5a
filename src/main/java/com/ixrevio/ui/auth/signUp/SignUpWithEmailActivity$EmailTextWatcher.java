/*
 * Checks the email field after each edit and toggles its end icon. The trimmed text is tested,
 * then a runnable that sets or clears the icon on the second input layout is posted to that
 * layout. beforeTextChanged and onTextChanged do nothing.
 */
package com.ixrevio.ui.auth.signUp;

import app.support.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CountryPhoneBinding;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class SignUpWithEmailActivity$EmailTextWatcher implements TextWatcher {

    public final SignUpWithEmailActivity activity;

    public SignUpWithEmailActivity$EmailTextWatcher(SignUpWithEmailActivity signUpWithEmailActivity) {
        this.activity = signUpWithEmailActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable leaves the icon as it is.
        if (editable != null) {
            String obj = StringsKt.trim(editable.toString()).toString();
            boolean valid = true;
            // Valid means the text is non-empty and extractEmails returns exactly one match equal
            // to the whole trimmed text. A second match, or a match covering only part of the
            // text, makes it invalid.
            if (obj.length() <= 0 || CommonUtilsKt.extractEmails(obj).size() != 1 || !Intrinsics.areEqual(CommonUtilsKt.extractEmails(obj).get(0), obj)) {
                valid = false;
            }
            if (valid) {
                CountryPhoneBinding countryPhoneBinding = this.activity.binding;
                if (countryPhoneBinding != null) {
                    // Posting defers the icon change to the layout's message queue instead of
                    // applying it inside the text callback.
                    countryPhoneBinding.secondInputLayout.post(new SignUpWithEmailActivity$SetIconRunnable(this.activity));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                CountryPhoneBinding clearBinding = this.activity.binding;
                if (clearBinding != null) {
                    clearBinding.secondInputLayout.post(new SignUpWithEmailActivity$ClearIconRunnable(this.activity));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
