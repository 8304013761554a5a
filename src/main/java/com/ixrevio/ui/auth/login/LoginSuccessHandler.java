/*
 * Runs once updated profile data arrives after login. It checks that the data is non-null, opens
 * HomeActivity and finishes the login screen, so back navigation does not return to it.
 */
package com.ixrevio.ui.auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.home.HomeActivity;

public final class LoginSuccessHandler extends Lambda implements Function1 {

    public final LoginActivity activity;

    public LoginSuccessHandler(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileResponse.ProfileResponseData updatedData = (ProfileResponse.ProfileResponseData) obj;
        // Throws on null; the profile data is not read beyond this check.
        Intrinsics.checkNotNullParameter(updatedData, "it");
        LoginActivity loginActivity = this.activity;
        loginActivity.startActivity(new Intent(loginActivity, HomeActivity.class));
        loginActivity.finish();
        return Unit.INSTANCE;
    }
}
