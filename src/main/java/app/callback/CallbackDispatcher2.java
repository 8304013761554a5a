/*
 * Routes callbacks from activity-result launchers, Play services tasks, swipe refresh, popup
 * menus, toggle switches and tab mediators to the object held in target. Only onActivityResult and
 * onSuccess branch on kind. Every other callback casts target to one fixed type and works directly
 * on that screen's binding, adapters, filters and loading flags. target must therefore be the type
 * its branch expects, or the cast throws ClassCastException. Screen fields read through Intrinsics
 * checks throw when still uninitialized instead of going on with null.
 */
package app.callback;

import android.app.Activity;
import android.view.View;
import app.support.AppSettingsOpener;
import app.support.CommonUtilsKt;

import app.notification.handlers.NotificationFrameVisibilityTask;
import app.notification.handlers.NotificationListVisibilityTask;
import app.notification.handlers.NotificationRefreshTask;

import app.ui.binding.DependencyBinder;
import app.ui.binding.NotificationBinding;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.NoSignatureDataCallback;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.SignatureResetCallback;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.PaymentHistoryActivity;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;
import com.ixrevio.ui.profile_user.UserProfileActivity;

import app.callbacks2.BaseActivity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.ui.paymentfilter.PaymentHistoryFilter;
import app.forum.ui.ScreenUpdateRunnable;
import app.ui.callbacks.ActivityTaskRunner;
import drugs.order.summary.PriceAnimationListener;
import app.sharing.TimelineFragment;

/**
 * Shared callback object; {@code kind} selects which callback behaviour is used for {@code target}.
 */
public final class CallbackDispatcher2
        implements ActivityResultCallback, OnSuccessListener,
        SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener,
        OnToggledListener, OnCompleteListener,
        TabLayoutMediator.TabConfigurationStrategy {

    /**
     * The screen, fragment, helper or Kotlin function the callbacks act on; each method casts it
     * to the type its branch needs.
     */
    public final Object target;
    /**
     * Chooses the branch in onActivityResult (1, 5, 15, 17, 18, 21, 22) and in onSuccess (3 versus
     * any other value); a kind with no case in onActivityResult makes that method return without
     * effect.
     */
    public final int kind;

    /**
     * Stores both values unchanged; nothing ties kind to the type of obj, so a mismatch shows only
     * when a callback fires and its cast fails.
     */
    public CallbackDispatcher2(Object obj, int kind) {
        this.target = obj;
        this.kind = kind;
    }


    /**
     * Names each tab by position: positions 0 and 1 get their own strings and every later position
     * shares R.string.callback_dispatcher2_text. It then moves the view pager to the tab's
     * position, so configuring a tab also changes the page shown.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultValue = UserProfileActivity.DEFAULT_VALUE;
        UserProfileActivity userProfileActivity = (UserProfileActivity)this.target;
        Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
        tab.setText((position != 0 ? (position != 1 ? userProfileActivity.getString(R.string.callback_dispatcher2_text) :
                userProfileActivity.getString(2131952311)) :
                userProfileActivity.getString(2131952916)));
        if (userProfileActivity.binding != null) {
            userProfileActivity.binding.viewPager.setCurrentItem(tab.getPosition());
            return;
        }
        // Throws when binding was never assigned; the throw null after it is never reached because
        // this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns true only when an item changed the filter list and reloaded. An unknown item, a
     * clear on an empty list, or adding a filter that is already present returns false without a
     * reload. Example: with a pending filter already set, picking the pending item again reaches
     * the break and returns false.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity)this.target;
        Intrinsics.checkNotNullParameter(paymentHistoryActivity, "this$0");
        int itemId = menuItem.getItemId();
        ArrayList<PaymentHistoryFilter> filters = paymentHistoryActivity.filters;
        boolean handled = true;
        switch(itemId) {
            case 2131361966:
                if(filters.isEmpty()) {
                    break;
                }
                if(!filters.isEmpty()) {
                    // The size is taken before clear so the removal notice covers every old chip;
                    // three chips give notifyItemRangeRemoved(0, 3).
                    int size = filters.size();
                    filters.clear();
                    paymentHistoryActivity.filterAdapter.notifyItemRangeRemoved(0, size);
                    if(paymentHistoryActivity.screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // The filter strip is hidden once it holds no chips.
                    paymentHistoryActivity.screen.rvFilters.setVisibility(View.GONE);
                }
                // One reload: a second one would append the first page twice.
                paymentHistoryActivity.applyFilters();
                return handled;
            case 2131362205: {
                // Gathers the keys of the current filters to test for a duplicate; the list is
                // presized to the filter count, with 10 only as the fallback for a non-collection.
                ArrayList filterKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filters, 10));
                for(PaymentHistoryFilter filter : filters) {
                    filterKeys.add(filter.filterKey);
                }
                if(filterKeys.contains("completed")) {
                    break;
                }
                String label = paymentHistoryActivity.getString(R.string.completed);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                // The chip is added first and the history is then reloaded, once for each accepted
                // pick.
                paymentHistoryActivity.addFilter(label, "completed");
                paymentHistoryActivity.applyFilters();
                return handled;
            }
            case 2131362494: {
                ArrayList filterKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filters, 10));
                for(PaymentHistoryFilter filter : filters) {
                    filterKeys.add(filter.filterKey);
                }
                if(filterKeys.contains("failed")) {
                    break;
                }
                String label = paymentHistoryActivity.getString(R.string.failed);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                paymentHistoryActivity.addFilter(label, "failed");
                paymentHistoryActivity.applyFilters();
                return handled;
            }
            case 2131363224: {
                ArrayList filterKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filters, 10));
                for(PaymentHistoryFilter filter : filters) {
                    filterKeys.add(filter.filterKey);
                }
                if(filterKeys.contains("pending")) {
                    break;
                }
                String label = paymentHistoryActivity.getString(R.string.pending);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                paymentHistoryActivity.addFilter(label, "pending");
                paymentHistoryActivity.applyFilters();
                return handled;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * obj is an ActivityResult for every kind except 15, where it is the Map of permission
     * results.
     */
    @Override
    public final void onActivityResult(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 1: {
                ActivityResult result = (ActivityResult)obj;
                LabOrderCheckoutActivity checkoutActivity = (LabOrderCheckoutActivity)target;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                // Forwards the child's result code and data as this screen's own result and
                // finishes only on RESULT_OK (-1), so a cancelled child leaves the user on
                // checkout.
                checkoutActivity.setResult(resultCode, result.getData());
                if(resultCode == -1) {
                    checkoutActivity.finish();
                }
                return;
            }
            case 5: {
                ActivityResult result = (ActivityResult)obj;
                int defaultValue = NotificationActivity.DEFAULT_VALUE;
                NotificationActivity notificationActivity = (NotificationActivity)target;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Any code other than RESULT_OK leaves the list untouched.
                if(result.getResultCode() == Activity.RESULT_OK) {
                    NotificationBinding binding = notificationActivity.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The refresh indicator is posted even while a load is running; the reset
                    // below runs only when isLoading is false, so a result arriving during a load
                    // does not clear the list a second time.
                    binding.swipeRefresh.post(new NotificationRefreshTask(notificationActivity, 0));
                    if(!notificationActivity.isLoading) {
                        // Paging restarts at the first page and isLoading is set before the clear,
                        // so an overlapping trigger sees a load in progress.
                        notificationActivity.page = 1;
                        notificationActivity.isLoading = true;
                        NotificationActivity.NotificationAdapter adapter = notificationActivity.adapter;
                        if(adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Taken before clear so the removal range matches the old item count, e.g.
                        // 20 items give notifyItemRangeRemoved(0, 20).
                        int size = adapter.items.size();
                        NotificationActivity.NotificationAdapter clearedAdapter = notificationActivity.adapter;
                        if(clearedAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        clearedAdapter.items.clear();
                        RecyclerView.Adapter notifiedAdapter = notificationActivity.adapter;
                        if(notifiedAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        notifiedAdapter.notifyItemRangeRemoved(0, size);
                        NotificationBinding frameBinding = notificationActivity.binding;
                        if(frameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The progress frame, empty container and list each get a task through
                        // View.post, so their changes run later on the UI message queue rather
                        // than inside this callback.
                        frameBinding.progressFrame.post(new NotificationFrameVisibilityTask(notificationActivity, 0));
                        NotificationBinding emptyBinding = notificationActivity.binding;
                        if(emptyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DependencyBinder emptyLayout = emptyBinding.emptyContainer;
                        ((LinearLayout)emptyLayout.pool).post(new ActivityTaskRunner(notificationActivity, 4));
                        NotificationBinding listBinding = notificationActivity.binding;
                        if(listBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView)listBinding.recyclerView).post(new NotificationListVisibilityTask(notificationActivity, 0));
                        int page = notificationActivity.page;
                        com.ixrevio.ui.notificationHistory.NotificationListRefreshCallback onLoaded = new com.ixrevio.ui.notificationHistory.NotificationListRefreshCallback(notificationActivity);
                        // Requests the page just reset to 1, passing NoOpAction.INSTANCE and a
                        // NotificationListRefreshCallback bound to this activity.
                        notificationActivity.loadNotifications(page, com.ixrevio.ui.notificationHistory.NoOpAction.INSTANCE, onLoaded);
                    }
                }
                return;
            }
            case 15: {
                // Permission results arrive as a Map and go straight to BaseActivity's static
                // handler, without the ActivityResult unwrapping the other kinds need.
                BaseActivity.handlePermissionResults((BaseActivity)target, ((Map)obj));
                return;
            }
            case 17: {
                ActivityResult result = (ActivityResult)obj;
                int defaultValue = ProfileActivity.DEFAULT_VALUE;
                ProfileActivity profileActivity = (ProfileActivity)target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // observeLogout starts only on RESULT_OK; any other code is ignored.
                if(result.getResultCode() == Activity.RESULT_OK) {
                    profileActivity.observeLogout();
                }
                return;
            }
            case 18: {
                ActivityResult result = (ActivityResult)obj;
                int stateNone = PackagePurchaseForActivity.STATE_NONE;
                PackagePurchaseForActivity packagePurchaseForActivity = (PackagePurchaseForActivity)target;
                Intrinsics.checkNotNullParameter(packagePurchaseForActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if(result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if(data != null) {
                        // The returned patient list replaces the current selection entirely; a
                        // non-OK result, missing data or a missing models extra leaves the
                        // selection as it was.
                        ArrayList models = data.getParcelableArrayListExtra("models");
                        if(models != null) {
                            ArrayList members = packagePurchaseForActivity.selectedPatients;
                            int size = members.size();
                            members.clear();
                            RecyclerView.Adapter membersAdapter = packagePurchaseForActivity.selectedPatientsAdapter;
                            // Removal is announced before insertion: with 3 old patients and 2
                            // returned, notifyItemRangeRemoved(0, 3) runs and then
                            // notifyItemRangeInserted(0, 2), and the section is shown. An empty
                            // returned list hides it.
                            membersAdapter.notifyItemRangeRemoved(0, size);
                            members.addAll(models);
                            membersAdapter.notifyItemRangeInserted(0, models.size());
                            if(models.size() > 0) {
                                packagePurchaseForActivity.showPatientSection();
                            }
                            else {
                                packagePurchaseForActivity.hidePatientSection();
                            }
                        }
                    }
                }
                return;
            }
            case 21: {
                ActivityResult result = (ActivityResult)obj;
                InsuranceProductFormActivity formActivity = (InsuranceProductFormActivity)target;
                Intrinsics.checkNotNullParameter(formActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // A non-OK result skips to the reset below, so a cancelled picker clears
                // selectedField without calling the pending callback.
                if(result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // Returning here skips the reset below, so selectedField stays set and
                    // pendingImageCallback becomes NoSignatureDataCallback rather than
                    // SignatureResetCallback.
                    if(data == null) {
                        formActivity.pendingImageCallback = NoSignatureDataCallback.INSTANCE;
                        return;
                    }
                    Bundle extras = data.getExtras();
                    if(extras == null) {
                        extras = new Bundle();
                    }
                    // On API 33 and above the URI is read through the typed Bundle.getParcelable, below
                    // it through the older untyped lookup. A missing value or one that is not a Uri
                    // becomes Uri.EMPTY, so the selected field and pendingImageCallback always
                    // receive a non-null Uri.
                    Parcelable parcelable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? extras.getParcelable("uri", Parcelable.class) : extras.getParcelable("uri");
                    Uri uri = parcelable instanceof Uri ? ((Uri)parcelable) : null;
                    if(uri == null) {
                        uri = Uri.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                    }
                    // The Uri is stored on the field being edited, if any, before the pending
                    // callback receives the same Uri.
                    InsuranceProductFormField selectedField = formActivity.getFormViewModel().selectedField;
                    if(selectedField != null) {
                        selectedField.setFilePath(uri);
                    }

                    ((Function1)formActivity.pendingImageCallback).invoke(uri);
                }

                // This reset runs after every result that does not return early, so the next pick
                // starts with no field selected and SignatureResetCallback pending.
                formActivity.getFormViewModel().selectedField = null;
                formActivity.pendingImageCallback = SignatureResetCallback.INSTANCE;
                return;
            }
            case 22: {
                ActivityResult result = (ActivityResult)obj;
                int defaultValue = PayViaActivity.DEFAULT_VALUE;
                PayViaActivity payViaActivity = (PayViaActivity)target;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                // The same pass-through as kind 1: the result is forwarded and the screen closes
                // only on RESULT_OK.
                payViaActivity.setResult(resultCode, result.getData());
                if(resultCode == -1) {
                    payViaActivity.finish();
                }
                return;
            }
        }
    }

    /**
     * Pull-to-refresh on the group list posts the screen update and resets searchQueries to a
     * single empty entry. Only when no load is running does it set searchText to "1" and call
     * resetList. While isLoading is true, just the first two steps happen and the list is not
     * rebuilt.
     */
    @Override
    public final void onRefresh() {
        AllGroupsActivity allGroupsActivity = (AllGroupsActivity)this.target;
        Intrinsics.checkNotNullParameter(allGroupsActivity, "this$0");
        if(allGroupsActivity.screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        allGroupsActivity.screen.refresh.post(new ScreenUpdateRunnable(allGroupsActivity, 0));
        // The query list is replaced even when no reload follows.
        allGroupsActivity.searchQueries = CollectionsKt.arrayListOf(new String[]{""});
        if(!allGroupsActivity.isLoading) {
            allGroupsActivity.searchText = "1";
            allGroupsActivity.resetList();
        }
    }


    /**
     * Kind 3 handles a successful location-settings check; every other kind passes the task result
     * to target unchanged.
     */
    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        switch(kind) {
            case 3: {
                AppSettingsOpener appSettingsOpener = (AppSettingsOpener)this.target;
                appSettingsOpener.getClass();
                Logger2.LogTree tree = Logger2.tree;
                tree.tag("LocationActivityHelper");
                tree.info("All location settings are satisfied.");
                // The listener is optional; when it is null the notice is skipped, but updates can
                // still start below.
                AppSettingsOpener.Callback callback = appSettingsOpener.callback;
                if(callback != null) {
                    callback.onLocationSwitchedOn();
                }
                // Once updatesStopped is set, a later successful settings check does not register
                // updates again.
                if(!appSettingsOpener.updatesStopped) {
                    // Registers the location callback for updates on the current looper.
                    FusedLocationProviderClient client = appSettingsOpener.locationClient;
                    LocationRequest locationRequest = appSettingsOpener.locationRequest;
                    LocationCallback locationCallback = appSettingsOpener.locationCallback;
                    Looper looper = Looper.myLooper();
                    // Looper.myLooper returns null on a thread without a looper, so this branch
                    // must run on a looper thread, such as the main thread, or it throws
                    // IllegalStateException.
                    if(looper == null) {
                        throw new IllegalStateException();
                    }
                    client.requestLocationUpdates(locationRequest, locationCallback, looper);
                }
                return;
            }
            default: {
                // The other kinds hold a Kotlin function that takes the task's result.
                ((Function1)this.target).invoke(obj);
            }
        }
    }

    /**
     * Shows the confirm button when the toggle turns on and hides it when it turns off, then
     * starts the price animation either way.
     */
    @Override
    public final void onSwitched(ToggleableView toggleableView, boolean visible) {
        int defaultFlag = DrugsOrderSummaryActivity.DEFAULT_FLAG;
        DrugsOrderSummaryActivity drugsOrderSummaryActivity = (DrugsOrderSummaryActivity)this.target;
        Intrinsics.checkNotNullParameter(drugsOrderSummaryActivity, "this$0");
        if(visible) {
            // Both branches check binding before use and throw the same uninitialized-property
            // error when it was never set.
            if(drugsOrderSummaryActivity.binding != null) {
                drugsOrderSummaryActivity.binding.confirmButton.setVisibility(View.VISIBLE);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            // INVISIBLE keeps the button's layout space while hidden.
            if(drugsOrderSummaryActivity.binding != null) {
                drugsOrderSummaryActivity.binding.confirmButton.setVisibility(View.INVISIBLE);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // Animates a fraction from 0 to 1 over 300 ms; PriceAnimationListener receives the toggle
        // state and the activity and is called on each animation frame.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(300L);
        valueAnimator.addUpdateListener(new PriceAnimationListener(visible, drugsOrderSummaryActivity));
        valueAnimator.start();
    }

    /**
     * Handles the result of building a short link from the timeline. On success with a link it
     * opens the system share chooser with the link as plain text. On success with no result, or on
     * failure, it shows a message instead. The fragment's dialog is dismissed on every path before
     * the chooser or message appears.
     */
    @Override
    public final void onComplete(Task task) {
        Fragment timelineFragment = (TimelineFragment)this.target;
        Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "linkTask");
        if(task.isSuccessful()) {
            CommonUtilsKt.dismissFragmentDialog(timelineFragment);
            ShortDynamicLink shortDynamicLink = (ShortDynamicLink)task.getResult();
            if(shortDynamicLink != null) {
                // ACTION_SEND with type text/plain; the app name serves as both the subject extra
                // and the chooser title.
                Intent intent = new Intent("android.intent.action.SEND");
                String link = String.valueOf(shortDynamicLink.getShortLink());
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", timelineFragment.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", link);
                timelineFragment.startActivity(Intent.createChooser(intent, timelineFragment.getString(R.string.app_name)));
            }
            else {
                // A successful task with a null result gets the fallback message instead of a
                // share with no link.
                String message = timelineFragment.getString(2131952341);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CommonUtilsKt.showFragmentMessage(timelineFragment, message, false, false);
            }

            return;
        }

        // The stack trace is printed only when the task carries an exception; a failed task with
        // no exception still reaches the message below.
        Throwable exception = task.getException();
        if(exception != null) {
            exception.printStackTrace();
        }

        CommonUtilsKt.dismissFragmentDialog(timelineFragment);
        String message;
        // The exception's own message is shown when it has one; a null exception or a null message
        // falls back to the same string as the no-link case.
        if(exception == null || (message = exception.getMessage()) == null) {
            message = timelineFragment.getString(2131952341);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }

        CommonUtilsKt.showFragmentMessage(timelineFragment, message, false, false);
    }
}
