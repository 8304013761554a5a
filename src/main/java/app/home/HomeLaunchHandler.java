/*
 * Runs once profile data arrives and acts on two requests carried in the home activity's launching
 * intent. A nested intent stored under launchActivity is started only when it resolves to an
 * activity in this app's own package, and its URI grant flags are removed first. A labRejected
 * flag, when set, marks the profile fragment and switches the bottom navigation to the profile
 * tab. Both extras are cleared afterwards, and the profile value itself is only checked for null.
 */
package app.home;

import app.ui.binding.MainNavigationBinding;
import app.ui.callbacks.IntentHelper;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.ixrevio.R;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeLaunchHandler extends Lambda implements Function1 {

    public final HomeActivity activity;

    public HomeLaunchHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((ProfileResponse.ProfileResponseData) obj, "it");

        HomeActivity homeActivity = activity;
        Intent intent = homeActivity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // From API 33 the extra is read through a helper; older releases use the untyped
        // getParcelableExtra.
        Intent intent2 = (Intent) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) IntentHelper.getLaunchActivityExtra(intent) : intent.getParcelableExtra("launchActivity"));

        if (intent2 != null) {
            ComponentName target = intent2.resolveActivity(homeActivity.getPackageManager());
            if (target != null && homeActivity.getPackageName().equals(target.getPackageName())) {
                // Pinning the component to the resolved target stops the intent from being
                // resolved again to a different app.
                intent2.setComponent(target);
                intent2.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                homeActivity.startActivity(intent2);
            }
        }

        // Clearing both extras means a later call with the same intent skips both actions instead
        // of repeating them.
        homeActivity.getIntent().putExtra("launchActivity", (Parcelable) null);
        if (homeActivity.getIntent().getBooleanExtra("labRejected", false)) {
            homeActivity.profileFragment.labRejected = true;
            MainNavigationBinding mainNavigationBinding = homeActivity.binding;
            // binding is a late-initialised field, so reaching it before it is set throws instead
            // of carrying on.
            if (mainNavigationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainNavigationBinding.bottomNav.setSelectedItemId(R.id.nav_profile);
        }
        homeActivity.getIntent().putExtra("labRejected", false);

        return Unit.INSTANCE;
    }
}
