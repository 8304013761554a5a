/*
 * Reacts to a profile state handed to this function. On the ready state it shows a loading
 * indicator and runs the account-deletion call wrapped as LiveData. It then hands that call's
 * result to a LogoutResponseHandler, observed on the activity's lifecycle.
 */
package com.ixrevio.ui.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.auth.DeleteUserAccountKt;
import kotlin.coroutines.Continuation;
import app.auth.LogoutResponseHandler;

import app.profile2.ProfileState;

import app.support.CommonUtilsKt;

import androidx.lifecycle.LiveData;

public final class ProfileActionHandler extends Lambda implements Function1 {
    public final ProfileActivity activity;

    @Override
    public final Object invoke(Object obj) {

        ProfileState profileState = (ProfileState) obj;
        Intrinsics.checkNotNullParameter(profileState, "action");
        // Work starts only for a state equal to ReadyState and not IdleState; any other state
        // falls through and just returns Unit.
        if (!profileState.equals(ProfileState.IdleState.INSTANCE) && profileState.equals(ProfileState.ReadyState.INSTANCE)) {
            ProfileActivity profileActivity = activity;
            // The loading indicator appears before the asynchronous call starts.
            CommonUtilsKt.showLoading(profileActivity, null, 0.0F, 3);
            LiveData liveData = CommonUtilsKt.launchAsLiveData(continuation -> CommonUtilsKt.fetchResult(
                    call -> DeleteUserAccountKt.deleteUserAccount((Continuation) call), continuation));
            // The observer is tied to the activity, so it stops receiving results once the
            // activity is destroyed.
            liveData.observe(profileActivity, new FunctionObserver(new LogoutResponseHandler(profileActivity)));
        }
        return Unit.INSTANCE;
    }

    public ProfileActionHandler(ProfileActivity profileActivity) {
        super(1);
        this.activity = profileActivity;
    }
}
