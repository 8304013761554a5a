package com.ixrevio.ui.home;

import app.ui.binding.ActivityMainNavigationBinding;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;

import c2.o_2;

import r2.f_2;

import s2.g_2;

import a2.a_2;

/**
 * Hides the home progress indicator on both failure and success. On success it also places the
 * loaded drawable on notificationIcon.
 */
public final class HomeImageLoadListener implements f_2<Drawable> {


    public final HomeActivity activity;


    public HomeImageLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure path: only the progress indicator is hidden. The exception itself is not read and
     * may be null.
     */
    @Override
    public final boolean a(
            o_2 exception,
            g_2 target
    ) {
        Intrinsics.checkNotNullParameter(target, "target");

        ActivityMainNavigationBinding activityMainNavigationBinding = activity.binding;
        if (activityMainNavigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityMainNavigationBinding.progress.setVisibility(
                View.GONE
        );

        // Returns true on both paths. Any change to this return value must be made in both
        // methods.
        return true;
    }

    @Override
    public final boolean b(
            Object resource,
            Object model,
            a_2 dataSource
    ) {
        // The resource must be a Drawable; any other type throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");


        ActivityMainNavigationBinding navigationBinding = activity.binding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        navigationBinding.progress.setVisibility(View.GONE);

        ActivityMainNavigationBinding navigationBinding2 = activity.binding;
        if (navigationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The image is set on notificationIcon directly. The target parameter is not used.
        navigationBinding2.notificationIcon.setImageDrawable(drawable);

        return true;
    }
}
