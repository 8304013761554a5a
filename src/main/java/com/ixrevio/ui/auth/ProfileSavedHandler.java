/*
 * One-argument callback that ignores its argument, opens HomeActivity from the given
 * ConsentActivity and then closes the consent activity together with those below it in the task.
 */
package com.ixrevio.ui.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.ixrevio.ui.home.HomeActivity;

public final class ProfileSavedHandler extends Lambda implements Function1 {
    public final ConsentActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConsentActivity consentActivity = this.activity;
        consentActivity.startActivity(new Intent(consentActivity, HomeActivity.class));
        // HomeActivity is started first, because finishAffinity closes this activity and the ones
        // below it, leaving the new home screen.
        this.activity.finishAffinity();
        return Unit.INSTANCE;
    }

    public ProfileSavedHandler(ConsentActivity consentActivity) {
        // 1 is the arity of this one-argument function.
        super(1);
        this.activity = consentActivity;
    }
}
