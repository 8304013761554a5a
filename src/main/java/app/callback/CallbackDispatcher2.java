package app.callback;

import util.MathUtils;
import util.ResultCallbacks;

import app.support.AppSettingsOpener;
import app.support.CommonUtilsKt;

import notification.BundleUtils;
import app.notification.handlers.NotificationFrameVisibilityTask;
import app.notification.handlers.NotificationListVisibilityTask;
import app.notification.handlers.NotificationRefreshTask;

import player.PlayerEvents;
import player.PlayerInfo;
import player.PlayerValue;

import extractor.SearchSeeker;
import extractor.StreamMetadata;

import app.ui.binding.AllGroupsBinding;
import binding.ContentScreenBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.InsuranceFormBinding;
import app.ui.binding.ItemDoctorCardBinding;
import app.ui.binding.NotificationBinding;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.Timestamp;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.PaymentHistoryActivity;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;
import com.ixrevio.ui.profile_user.UserProfileActivity;

import app.callbacks2.BaseActivity;

import com.google.android.gms.location.LocationSettingsResponse;

import chat.ActivityResultDispatcher;

import java.util.ArrayList;
import java.util.Map;

import androidx.appcompat.widget.PopupMenu;

import media.PickedMedia;

import result.ActionListener;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;
import collections.IterableUtils;
import functions.UnaryCallback;
import logging.Logger2;
import app.chat.BarcodeFormatSets;
import pipeline.PipelineStage;
import pipeline.PipelineValue;
import app.ui.paymentfilter.PaymentHistoryFilter;
import app.forum.ui.ScreenUpdateRunnable;
import app.ui.callbacks.ActivityTaskRunner;
import drugs.order.summary.PriceAnimationListener;
import app.sharing.TimelineFragment;
import integrity.IntegrityTokenResult;
import activity.HostActivity;
import toggle.VisibilityChangeListener;
import mapping.ValueMapper;
import kotlin.collections.CollectionsKt;

/**
 * Shared callback object; {@code kind} selects which callback behaviour is used for {@code target}.
 */
public final class CallbackDispatcher2
        implements Deferred.DeferredHandler, ActionListener, OnSuccessListener, ResultCallbacks.ErrorCallback,
        SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener, SearchSeeker.TimestampConverter,
        VisibilityChangeListener, ValueMapper, Function, OnCompleteListener,
        TabLayoutMediator.TabConfigurationStrategy, SuccessContinuation {

    /**
     * Its runtime type depends on kind. Each callback below casts it without checking.
     */
    public final Object target;
    public final int kind;

    /**
     * kind must match the type of obj for the interface method that will be called, or the casts
     * below throw ClassCastException.
     */
    public CallbackDispatcher2(Object obj, int kind) {
        this.target = obj;
        this.kind = kind;
    }

    @Override
    public final long scaleAndClamp(long timeUs) {
        Object target = this.target;
        StreamMetadata ntsc = (StreamMetadata)target;
        // Converts microseconds to a sample index. Multiplying before dividing keeps sub-second
        // precision: at a sampleRate of 44100, timeUs 500000 gives 22050. Negative times clamp to
        // 0 and times past the end clamp to the last sample, totalSamples - 1.
        return MathUtils.clamp(timeUs * ntsc.sampleRate / 1000000L, 0L, ntsc.totalSamples - 1L);
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 12:
                PipelineValue value = (PipelineValue)obj;
                PipelineStage stage = (PipelineStage)this.target;
                // getClass() here only forces a NullPointerException when the stage is null. The
                // value itself is returned unchanged.
                stage.getClass();
                return value;
            default:
                // target is the bundle id. Columns are read by position: 0 is the schema version,
                // 1 and 2 are seconds and nanoseconds of the creation time, and 3 and 4 fill the
                // remaining BundleMetadata fields.
                Object target = this.target;
                Cursor cursor = (Cursor)obj;
                BundleMetadata metadata;
                // A null cursor means no row was found and yields null metadata.
                if(cursor == null) {
                    metadata = null;
                }
                else {
                    int schemaVersion = cursor.getInt(0);
                    SnapshotVersion noneVersion = SnapshotVersion.NONE;
                    SnapshotVersion createTime = new SnapshotVersion(new Timestamp(cursor.getLong(1), cursor.getInt(2)));
                    metadata = new BundleMetadata(((String)target), schemaVersion, createTime, cursor.getInt(3), cursor.getLong(4));
                }
                return metadata;
        }
    }

    @Override
    public final void handle(Provider provider) {
        int kind = this.kind;
        switch (kind) {
            // Kind 0 targets AndroidAuthTokenProvider, and every other kind is treated as
            // FirebaseAuthCredentialsProvider.
            case 0:
                AndroidAuthTokenProvider.d(((AndroidAuthTokenProvider)this.target), provider);
                return;
            default:
                FirebaseAuthCredentialsProvider.b(((FirebaseAuthCredentialsProvider)this.target), provider);
        }
    }

    @Override
    public final Task then(Object obj) {
        // Chains the next Task from the integrity token result, using the
        // PlayIntegrityAppCheckProvider held in target.
        return PlayIntegrityAppCheckProvider.a(((PlayIntegrityAppCheckProvider)this.target), ((IntegrityTokenResult)obj));
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultValue = UserProfileActivity.DEFAULT_VALUE;
        UserProfileActivity userProfileActivity = (UserProfileActivity)this.target;
        Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
        // Positions 0 and anything past 1 get the same title, and only position 1 gets the other
        // one.
        tab.b((position != 0 ? (position != 1 ? userProfileActivity.getString(2131952916) :
                userProfileActivity.getString(2131952311)) :
                userProfileActivity.getString(2131952916)));
        InsuranceFormBinding binding = userProfileActivity.binding;
        // The binding must be initialised before tabs are configured. A null binding throws below.
        if (binding != null) {
            ((ViewPager2)binding.viewPager).setCurrentItem(tab.c);
            return;
        }
        // If the helper returns, throw null still ends this path with a NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int zeroValue = PaymentHistoryActivity.ZERO_VALUE;
        PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity)this.target;
        Intrinsics.checkNotNullParameter(paymentHistoryActivity, "this$0");
        int itemId = menuItem.getItemId();
        ArrayList<PaymentHistoryFilter> filters = paymentHistoryActivity.filters;
        boolean handled = true;
        switch(itemId) {
            case 2131361966:
                // With no filters to clear, break falls through to return false, so the click is
                // reported as not handled.
                if(filters.isEmpty()) {
                    break;
                }
                if(!filters.isEmpty()) {
                    // The size is read before clear() so the removal notice covers the old rows,
                    // for example notifyItemRangeRemoved(0, 3) for three filters.
                    int size = filters.size();
                    filters.clear();
                    paymentHistoryActivity.filterAdapter.notifyItemRangeRemoved(0, size);
                    ContentScreenBinding screen = paymentHistoryActivity.screenBinding;
                    if(screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((RecyclerView)screen.recyclerView).setVisibility(8);
                    paymentHistoryActivity.applyFilters();
                }
                paymentHistoryActivity.applyFilters();
                return handled;
            case 2131362205: {
                // The list is sized from the current filters, with 10 as the size when
                // sizeOrDefault falls back.
                ArrayList filterKeys = new ArrayList<>(IterableUtils.sizeOrDefault(filters, 10));
                for(PaymentHistoryFilter filter : filters) {
                    filterKeys.add(filter.filterKey);
                }
                // A filter whose key is already present is not added again. The break makes the
                // method return false.
                if(filterKeys.contains("completed")) {
                    break;
                }
                String label = paymentHistoryActivity.getString(R.string.completed);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                paymentHistoryActivity.addFilter(label, "completed");
                paymentHistoryActivity.applyFilters();
                return handled;
            }
            case 2131362494: {
                ArrayList filterKeys = new ArrayList<>(IterableUtils.sizeOrDefault(filters, 10));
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
                ArrayList filterKeys = new ArrayList<>(IterableUtils.sizeOrDefault(filters, 10));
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

    @Override
    public final void onResult(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 1: {
                ActivityResult result = (ActivityResult)obj;
                int defaultValue = LabOrderCheckoutActivity.DEFAULT_VALUE;
                LabOrderCheckoutActivity checkoutActivity = (LabOrderCheckoutActivity)target;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.resultCode;
                checkoutActivity.setResult(resultCode, result.data);
                // -1 is Activity.RESULT_OK. The result is always passed on to the caller, but the
                // screen closes only on success.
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
                if(result.resultCode == -1) {
                    NotificationBinding binding = notificationActivity.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout)binding.swipeRefresh).post(new NotificationRefreshTask(notificationActivity, 0));
                    // The isLoading guard keeps a second reload from starting while one is
                    // running. It is set true before the list is cleared and loading starts.
                    if(!notificationActivity.isLoading) {
                        notificationActivity.page = 1;
                        notificationActivity.isLoading = true;
                        NotificationActivity.NotificationAdapter adapter = notificationActivity.adapter;
                        if(adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Captured before the clear so the removal notice matches the number of
                        // rows that were shown.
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
                        ((FrameLayout)frameBinding.progressFrame).post(new NotificationFrameVisibilityTask(notificationActivity, 0));
                        NotificationBinding emptyBinding = notificationActivity.binding;
                        if(emptyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DependencyBinder emptyLayout = (DependencyBinder)emptyBinding.emptyContainer;
                        ((LinearLayout)emptyLayout.pool).post(new ActivityTaskRunner(notificationActivity, 4));
                        NotificationBinding listBinding = notificationActivity.binding;
                        if(listBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView)listBinding.recyclerView).post(new NotificationListVisibilityTask(notificationActivity, 0));
                        // Always 1 here, since page was reset above before the load.
                        int page = notificationActivity.page;
                        com.ixrevio.ui.notificationHistory.NotificationListRefreshCallback onLoaded = new com.ixrevio.ui.notificationHistory.NotificationListRefreshCallback(notificationActivity);
                        notificationActivity.loadNotifications(page, com.ixrevio.ui.notificationHistory.NoOpAction.INSTANCE, onLoaded);
                    }
                }
                return;
            }
            case 15: {
                // Kind 15 treats obj as the permission result map and passes it to the host
                // activity.
                BaseActivity.handlePermissionResults((BaseActivity)target, ((Map)obj));
                return;
            }
            case 17: {
                ActivityResult result = (ActivityResult)obj;
                int defaultValue = ProfileActivity.DEFAULT_VALUE;
                ProfileActivity profileActivity = (ProfileActivity)target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Only RESULT_OK starts watching for logout, and any other result is ignored.
                if(result.resultCode == -1) {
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
                if(result.resultCode == -1) {
                    Intent data = result.data;
                    if(data != null) {
                        ArrayList models = data.getParcelableArrayListExtra("models");
                        if(models != null) {
                            ArrayList members = packagePurchaseForActivity.members;
                            int size = members.size();
                            members.clear();
                            RecyclerView.Adapter membersAdapter = packagePurchaseForActivity.membersAdapter;
                            // Old rows are reported removed before the new models are inserted, so
                            // the adapter's counts stay consistent. A null intent or a missing
                            // "models" extra leaves the list as it was.
                            membersAdapter.notifyItemRangeRemoved(0, size);
                            members.addAll(models);
                            membersAdapter.notifyItemRangeInserted(0, models.size());
                            // An empty result list hides the patient section, and any entries show
                            // it.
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
                int defaultValue = InsuranceProductFormActivity.DEFAULT_VALUE;
                InsuranceProductFormActivity formActivity = (InsuranceProductFormActivity)target;
                Intrinsics.checkNotNullParameter(formActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if(result.resultCode == -1) {
                    Intent data = result.data;
                    // Returning here skips the reset below, so selectedField stays set and
                    // onUriPicked becomes UriIgnoreAction2 rather than UriIgnoreAction3.
                    if(data == null) {
                        formActivity.onUriPicked = InsuranceProductFormActivity.UriIgnoreAction2.instance;
                        return;
                    }
                    Bundle extras = data.getExtras();
                    if(extras == null) {
                        extras = new Bundle();
                    }
                    // On API 33 and above the URI is read through BundleUtils.getUri, below it
                    // through the older Bundle.getParcelable lookup. A missing value or one that
                    // is not a Uri becomes Uri.EMPTY, so the selected field and onUriPicked always
                    // receive a non-null Uri.
                    Parcelable parcelable = Build.VERSION.SDK_INT >= 33 ? ((Parcelable)BundleUtils.getUri(extras)) : ((Parcelable)extras.getParcelable("uri"));
                    Uri uri = parcelable instanceof Uri ? ((Uri)parcelable) : null;
                    if(uri == null) {
                        uri = Uri.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                    }
                    InsuranceProductFormField selectedField = formActivity.getFormViewModel().selectedField;
                    if(selectedField != null) {
                        selectedField.setFilePath(uri);
                    }

                    ((UnaryCallback)formActivity.onUriPicked).invoke(uri);
                }

                // Every other path, including a result code other than -1, ends here. The selected
                // field is cleared and the callback replaced, so a later pick cannot write into a
                // stale field or reach the old callback.
                formActivity.getFormViewModel().selectedField = null;
                formActivity.onUriPicked = InsuranceProductFormActivity.UriIgnoreAction3.instance;
                return;
            }
            case 22: {
                ActivityResult result = (ActivityResult)obj;
                int defaultValue = PayViaActivity.DEFAULT_VALUE;
                PayViaActivity payViaActivity = (PayViaActivity)target;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.resultCode;
                payViaActivity.setResult(resultCode, result.data);
                // Same rule as kind 1: the result is forwarded, and only RESULT_OK finishes the
                // screen.
                if(resultCode == -1) {
                    payViaActivity.finish();
                }
                return;
            }
        }

        // Every kind not matched above lands here. obj must be a non-null Boolean and target an
        // ItemDoctorCardBinding, or the cast or the check fails.
        Boolean isSuccess = (Boolean)obj;
        ItemDoctorCardBinding cardBinding = (ItemDoctorCardBinding)target;
        Intrinsics.checkNotNullParameter(cardBinding, "this$0");
        Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
        if(isSuccess.booleanValue()) {
            Uri pendingUri = (Uri)cardBinding.pendingUri;
            if(pendingUri != null) {
                // The pending URI is delivered as a one-item list. The listener is then replaced,
                // so the same pick is not delivered twice.
                ArrayList pickedList = CollectionsKt.arrayListOf(new PickedMedia[]{ItemDoctorCardBinding.createPickedMedia(((HostActivity)cardBinding.activity), pendingUri)});
                ((ActivityResultDispatcher)cardBinding.resultListener).onMediaPicked(pickedList);
                cardBinding.resultListener = BarcodeFormatSets.create();
            }
        }
    }

    @Override
    public final void onRefresh() {
        int initialPage = AllGroupsActivity.initialPage;
        AllGroupsActivity allGroupsActivity = (AllGroupsActivity)this.target;
        Intrinsics.checkNotNullParameter(allGroupsActivity, "this$0");
        AllGroupsBinding allGroupsBinding = allGroupsActivity.binding;
        if(allGroupsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        allGroupsBinding.refreshLayout.post(new ScreenUpdateRunnable(allGroupsActivity, 0));
        // The query list is reset to a single empty string before any reload.
        allGroupsActivity.searchQueries = CollectionsKt.arrayListOf(new String[]{""});
        // While a load is already running the list is not reset, so only the posted screen update
        // takes effect.
        if(!allGroupsActivity.isLoading) {
            allGroupsActivity.searchText = "1";
            allGroupsActivity.resetList();
        }
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        PlayerEvents.Listener listener = (PlayerEvents.Listener)obj;
        switch(kind) {
            // Kind 6 reports a value change, and every other kind reports an info change, each to
            // the listener passed in.
            case 6:
                listener.onValueChanged(((PlayerValue)this.target));
                break;
            default:
                listener.onInfoChanged(((PlayerInfo)this.target));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        switch(kind) {
            case 3: {
                AppSettingsOpener appSettingsOpener = (AppSettingsOpener)this.target;
                LocationSettingsResponse settingsResult = (LocationSettingsResponse)obj;
                Logger2.LogTree tree = Logger2.tree;
                tree.tag("LocationActivityHelper");
                tree.info("All location settings are satisfied.");
                // The callback is optional. A null callback only skips the notification.
                AppSettingsOpener.Callback callback = appSettingsOpener.callback;
                if(callback != null) {
                    callback.onLocationSwitchedOn();
                }
                // Registration is skipped once updates have been stopped. The settings callback
                // above is still notified either way.
                if(!appSettingsOpener.updatesStopped) {
                    // Registers the location callback for updates on the current looper.
                    // A looper is required for delivery, so this must run on a looper thread.
                    Looper looper = Looper.myLooper();
                    if(looper == null) {
                        throw new IllegalStateException();
                    }
                    appSettingsOpener.locationClient.requestLocationUpdates(appSettingsOpener.locationRequest,
                            appSettingsOpener.locationCallback, looper);
                }
                return;
            }
            default: {
                int defaultValue = FollowingTopicsActivity.DEFAULT_VALUE;
                ((FollowingTopicsHandler)this.target).invoke(obj);
            }
        }
    }

    @Override
    public final void onSetButtonVisible(boolean visible) {
        int defaultFlag = DrugsOrderSummaryActivity.DEFAULT_FLAG;
        DrugsOrderSummaryActivity drugsOrderSummaryActivity = (DrugsOrderSummaryActivity)this.target;
        Intrinsics.checkNotNullParameter(drugsOrderSummaryActivity, "this$0");
        if(visible) {
            ContentScreenBinding binding = drugsOrderSummaryActivity.binding;
            if(binding != null) {
                ((AppCompatButton)binding.button).setVisibility(0);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            ContentScreenBinding binding = drugsOrderSummaryActivity.binding;
            // 4 is View.INVISIBLE, so the button keeps its layout space while hidden. 0 above
            // makes it visible.
            if(binding != null) {
                ((AppCompatButton)binding.button).setVisibility(4);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // The 0 to 1 animation runs for 300 ms in both directions. The listener receives the
        // visibility flag and decides which way to animate.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(300L);
        valueAnimator.addUpdateListener(new PriceAnimationListener(visible, drugsOrderSummaryActivity));
        valueAnimator.start();
    }

    @Override
    public final void onComplete(Task task) {
        Fragment timelineFragment = (TimelineFragment)this.target;
        Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "linkTask");
        if(task.isSuccessful()) {
            // The dialog is dismissed on every path before the chooser or a message appears.
            CommonUtilsKt.dismissFragmentDialog(timelineFragment);
            ShortDynamicLink shortDynamicLink = (ShortDynamicLink)task.getResult();
            if(shortDynamicLink != null) {
                Intent intent = new Intent("android.intent.action.SEND");
                String link = String.valueOf(shortDynamicLink.getShortLink());
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", timelineFragment.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", link);
                timelineFragment.startActivity(Intent.createChooser(intent, timelineFragment.getString(R.string.app_name)));
            }
            else {
                String message = timelineFragment.getString(2131952341);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CommonUtilsKt.showFragmentMessage(timelineFragment, message, false, false);
            }

            return;
        }

        Throwable exception = task.getException();
        if(exception != null) {
            exception.printStackTrace();
        }

        CommonUtilsKt.dismissFragmentDialog(timelineFragment);
        String message;
        // With no exception or no exception message, the same generic message as the empty-link
        // case is used.
        if(exception == null || (message = exception.getMessage()) == null) {
            message = timelineFragment.getString(2131952341);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }

        CommonUtilsKt.showFragmentMessage(timelineFragment, message, false, false);
    }
}
