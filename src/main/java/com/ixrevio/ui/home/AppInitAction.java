/*
 * Zero-argument function that, on each invoke, logs in with the current user through the
 * application object of the held HomeActivity and returns Unit.
 */
package com.ixrevio.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.App;

public final class AppInitAction extends Lambda implements Function0 {

    public final HomeActivity activity;

    public AppInitAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        App.loginWithCurrentUser(activity.getApp());
        return Unit.INSTANCE;
    }

}
