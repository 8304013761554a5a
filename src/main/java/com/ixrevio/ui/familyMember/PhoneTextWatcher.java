/*
 * Watches a text field of AddFamilyMemberActivity and after each edit posts either
 * ShowIconRunnable or ClearIconRunnable to nameLayout, based on whether the trimmed text is
 * exactly one e-mail address as found by extractEmails. Only afterTextChanged does any work.
 */
package com.ixrevio.ui.familyMember;

import app.support.CommonUtilsKt;

import app.ui.binding.ProfileFormBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class PhoneTextWatcher implements TextWatcher {

    public final AddFamilyMemberActivity activity;

    @Override
    public final void afterTextChanged(Editable s) {
        // A null Editable is ignored and leaves the icon as it was.
        if (s != null) {
            String cellPhone = StringsKt.trim(s.toString()).toString();

            // Show the icon only when the whole text is exactly one e-mail address
            if (cellPhone.length() > 0 && CommonUtilsKt.extractEmails(cellPhone).size() == 1 && Intrinsics.areEqual(CommonUtilsKt.extractEmails(cellPhone).get(0), cellPhone)) {
                ProfileFormBinding currentBinding = activity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                currentBinding.nameLayout.post(new ShowIconRunnable(activity));
            } else {
                ProfileFormBinding currentBinding = activity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                currentBinding.nameLayout.post(new ClearIconRunnable(activity));
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public PhoneTextWatcher(AddFamilyMemberActivity activity) {
        super();
        this.activity = activity;
    }
}
