/*
 * Glide listener for a drawable load on the home screen: however the load ends, it hides the
 * progress view in the activity's navigation binding, and on success it puts the drawable into the
 * notification icon itself.
 */
package com.ixrevio.ui.home;

import app.ui.binding.MainNavigationBinding;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;





public final class HomeImageLoadListener implements RequestListener<Drawable> {


    public final HomeActivity activity;


    public HomeImageLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");

        MainNavigationBinding activityMainNavigationBinding = activity.binding;
        // The binding field stays null until the activity creates it, so a callback that arrives
        // earlier throws an uninitialized-property exception naming "binding" rather than a plain
        // null dereference.
        if (activityMainNavigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityMainNavigationBinding.progress.setVisibility(
                View.GONE
        );

        // Returning true tells Glide the failure is handled, so Glide does not pass the failure on
        // to the target.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");


        MainNavigationBinding navigationBinding = activity.binding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        navigationBinding.progress.setVisibility(View.GONE);

        MainNavigationBinding navigationBinding2 = activity.binding;
        if (navigationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        navigationBinding2.notificationIcon.setImageDrawable(drawable);

        // Returning true stops Glide from setting the resource on the target itself; the image
        // appears only because the line above set it on the notification icon.
        return true;
    }
}
