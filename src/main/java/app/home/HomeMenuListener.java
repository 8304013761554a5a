/*
 * Handles two home-screen events for one activity. A bottom-navigation selection, for one menu
 * item, either posts work to the subscription timeline that is already showing or swaps that
 * timeline into the navigation host. Completion of a Play services Task stores a marker in the
 * AuthPrefs preferences. Both handlers read the activity's state when the event arrives.
 */
package app.home;

import app.navigation.NavigationBar;
import app.timeline.ScrollOrShowTopRunnable;
import app.timeline.TimelineFragment;
import app.ui.binding.MainNavigationBinding;
import app.ui.binding.SearchResultsBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixrevio.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuListener implements NavigationBar.SelectionListener, OnCompleteListener {
    public final HomeActivity activity;

    public HomeMenuListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onMenuItemSelected(MenuItem menuItem) {
        int defaultTab = HomeActivity.DEFAULT_TAB;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Only the one menu item id reacts, and only for profiles that are not nurses. Every other
        // selection falls through and does nothing.
        if (menuItem.getItemId() == 2131362038 && !homeActivity.getApp().profile.isNurse()) {
            if (homeActivity.getApp().profile.isActiva()) {
                // For an isActiva profile the home fragment is fetched and the result is dropped,
                // so only the getter's own side effects take place.
                homeActivity.getHomeFragment();
            } else {
                // If the timeline is already resumed, it is not replaced. Instead a
                // ScrollOrShowTopRunnable with mode 0 is posted to its recycler view, which runs
                // it after the work already queued on the UI thread.
                if (homeActivity.getSubscriptionFragment().isResumed()) {
                    TimelineFragment timelineFragment = homeActivity.getSubscriptionFragment();
                    if (timelineFragment.isResumed()) {
                        SearchResultsBinding searchBinding = timelineFragment.binding;
                        if (searchBinding != null) {
                            searchBinding.recyclerView.post(new ScrollOrShowTopRunnable(timelineFragment, 0));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                TimelineFragment timeline = homeActivity.getSubscriptionFragment();
                MainNavigationBinding navBinding = homeActivity.binding;
                if (navBinding != null) {
                    // Otherwise the timeline is placed into the container whose id is the nav host
                    // view's id.
                    HomeActivity.replaceFragment(homeActivity, timeline, navBinding.navHost.getId());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        int defaultTab = HomeActivity.DEFAULT_TAB;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // The task's result is never inspected, so success and failure both store -1. apply writes
        // asynchronously.
        sharedPreferences.edit().putLong("app_review_validation_time", -1L).apply();
    }
}
