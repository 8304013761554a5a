/*
 * Zero-argument function that, on each invoke, stops AppLifeCycleService with the held
 * HomeActivity as context and returns Unit.
 */
package com.ixrevio.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.AppLifeCycleService;

public final class StopLifeCycleServiceAction extends Lambda implements Function0 {


    public final HomeActivity activity;

    public StopLifeCycleServiceAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The activity serves as the Context, so the explicit intent names the service class
        // inside this application.
        Context context = activity;
        context.stopService(
                new Intent(
                        context,
                        AppLifeCycleService.class
                )
        );
        return Unit.INSTANCE;
    }


}
