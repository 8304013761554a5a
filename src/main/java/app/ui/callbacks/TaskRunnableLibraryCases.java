/*
 * Runs one callback chosen by an integer kind: run casts target to the type that kind expects,
 * performs one task on it and returns, while a kind with no case does nothing. The cases share no
 * state with each other. Each works on its own objects: the CallbackDrawable's progress semaphore
 * and lazily built Handler, the reflected members cached on ActivityRecreateHelper, or
 * LocaleDelegate's localesSynced flag. Several cases post work to a main-looper Handler, so their
 * effects land after run returns. A target of the wrong type for its kind throws
 * ClassCastException at the first cast.
 */
package app.ui.callbacks;

import app.misc.CallbackDrawable;
import app.render.PlaybackListener;
import app.support.CommonUtilsKt;
import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.ConsultationDetailBinding;
import app.ui.binding.CountryPhoneBinding;
import app.ui.binding.HomeTabsBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.SearchDoctorBinding;
import app.ui.binding.SearchResultsBinding;
import app.ui.callbacks2.CollapsingPanel;
import app.ui.labs.BrivaLixFragment;
import app.signature.CreateSignatureBinding;
import app.consultation.ConsultationListFragment;
import app.family.data.RelationshipListCoroutine;
import app.family.data.RelationshipListHandler;
import app.timeline.TimelineFragment;
import app.search.SearchResultsFragment;
import app.home.PopularLabTestsHost;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.recreate.ActivityRecreateHelper;
import app.recreate.RecreateCallbackTask;
import app.recreate.RecreateCleanupTask;
import app.viewtree.ClickTracker;
import app.viewtree.ViewTreeScanTask;
import app.viewtree.ViewTreeUtils;
import app.device.DeviceSettings;
import app.filter.ViewFilter;
import app.crash.ErrorReporter;
import app.channel.ChannelHolder;
import app.locale.LocaleDelegate;
import app.locale.LocaleStore;
import app.localelist.LocaleListHolder;
import app.localelist.LocaleListWrapper;
import app.localelist.LocaleSupport;
import app.pager.PagerController;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.b_2;
import com.google.android.material.timepicker.c_2;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.local.SQLiteSchema;
import com.google.firebase.firestore.remote.a_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity.EmailTextWatcher;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity.CallbackObserver;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Semaphore;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;

/**
 * Library-internal cases of the R8-merged TaskRunnable (Lottie's async drawable update, ExoPlayer's control layout and DASH source, AndroidX's activity recreation and app-locale sync, the Facebook SDK's view-tree scan, Zendesk's message receipt, Material's time picker, Firestore and Firebase Messaging), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build.
 */
public final class TaskRunnableLibraryCases {
    /**
     * Kinds with a case are 1, 2, 6, 11, 13 to 20, 22, 25 and 26; any other kind, such as 0 or 3,
     * returns at once with no effect.
     */
    public static void run(Object target, int kind) {
        switch (kind) {
            case 1: {
                // Pushes the animator's current value into the playback listener while holding
                // progressLock, so updates do not overlap. With no listener the case returns
                // without touching the semaphore.
                CallbackDrawable drawable = (CallbackDrawable) target;
                Semaphore semaphore = drawable.progressLock;
                PlaybackListener playbackListener = drawable.playbackListener;
                if (playbackListener != null) {
                    try {
                        // acquire blocks until a permit is free; the permit taken here must be
                        // given back exactly once on every path that got past this call.
                        semaphore.acquire();
                        playbackListener.setProgress(drawable.animator.currentValue());
                        // Invalidation is posted only when the static switch allows it and the
                        // drawable is dirty. The Handler and its runnable are built on first need
                        // and then reused, so later updates post the same runnable object.
                        if (CallbackDrawable.invalidateOnMainThread && drawable.dirty) {
                            if (drawable.mainHandler == null) {
                                drawable.mainHandler = new Handler(Looper.getMainLooper());
                                drawable.invalidateRunnable = new DispatchRunnable(drawable, 1);
                            }
                            drawable.mainHandler.post(drawable.invalidateRunnable);
                        }
                    } catch (InterruptedException ignored) {
                        // Restoring the interrupt flag keeps the interruption visible to code
                        // further up this thread; the update is abandoned.
                        Thread.currentThread().interrupt();
                        return;
                    } catch (Throwable throwable) {
                        // Any other failure releases the permit before rethrowing, so one failed
                        // update cannot leave progressLock held and block every later update.
                        semaphore.release();
                        throw throwable;
                    }
                    // Normal path: this release pairs with the acquire above, one permit per
                    // update.
                    semaphore.release();
                    return;
                }
                return;
            }

            case 2: {
                // Applies the panel's compact flag to its views. The header is VISIBLE (0) when
                // compact and INVISIBLE (4) otherwise, the bottom margin is dropped to 0 when
                // compact, and each panel view is hidden only when compact and isHiddenWhenCompact
                // approves it.
                CollapsingPanel panel = (CollapsingPanel) target;
                final View headerView = panel.headerView;
                if (headerView != null) {
                    headerView.setVisibility(panel.compact ? 0 : 4);
                }
                final View bottomView = panel.bottomView;
                if (bottomView != null) {
                    int dimensionPixelSize = panel.host.getResources().getDimensionPixelSize(2131166164);
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
                    // The cast assumes margin-capable params; only a null result is guarded here.
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = panel.compact ? 0 : dimensionPixelSize;
                        // Setting the params back makes the view request a new layout; changing
                        // bottomMargin on the object alone would not.
                        bottomView.setLayoutParams(marginLayoutParams);
                    }
                    // For a b_2 bottom view, animator M is cancelled before O and N are written,
                    // so a running animation cannot overwrite the new values; invalidate(bounds)
                    // redraws only the rectangle held in field a.
                    if (bottomView instanceof b_2) {
                        b_2 timeBar = (b_2) bottomView;
                        boolean compact = panel.compact;
                        Rect bounds = timeBar.a;
                        if (compact) {
                            ValueAnimator animator = timeBar.M;
                            if (animator.isStarted()) {
                                animator.cancel();
                            }
                            timeBar.O = true;
                            timeBar.N = 0.0F;
                            timeBar.invalidate(bounds);
                        } else {
                            // Outside compact mode displayMode picks the values: mode 1 sets O
                            // false and N 0, mode 3 leaves the bar untouched, and any other mode
                            // sets O false and N 1. For example, displayMode 2 ends with N = 1.0.
                            int displayMode = panel.displayMode;
                            if (displayMode == 1) {
                                ValueAnimator animator = timeBar.M;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                timeBar.O = false;
                                timeBar.N = 0.0F;
                                timeBar.invalidate(bounds);
                            } else if (displayMode != 3) {
                                ValueAnimator animator = timeBar.M;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                timeBar.O = false;
                                timeBar.N = 1.0F;
                                timeBar.invalidate(bounds);
                            }
                        }
                    }
                }
                // Unchecked cast: panelViews must hold only View elements. INVISIBLE keeps each
                // hidden view's space in the layout.
                for (View view : (ArrayList<View>) panel.panelViews) {
                    view.setVisibility(panel.compact && CollapsingPanel.isHiddenWhenCompact(view) ? 4 : 0);
                }
                return;
            }

            case 6: {
                // Recreates the activity unless it is already finishing. From API 28 plain
                // recreate() is used. Below that, a reflective route is tried first, and plain
                // recreate() is the fallback whenever a needed reflected member is missing or any
                // step throws.
                final Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class<?> activityThreadClass = ActivityRecreateHelper.activityThreadClass;
                        activity.recreate();
                        return;
                    }
                    Class<?> activityThreadClass = ActivityRecreateHelper.activityThreadClass;
                    boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = ActivityRecreateHelper.relaunchMethod;
                        // On API 26/27 the activity is relaunched through the reflected method, otherwise
                        // recreate() runs while the lifecycle callbacks are registered.
                        if ((!isApi26Or27 || relaunchMethod != null) && (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.stopMethodLegacy != null)) {
                            try {
                                // token and mainThread are read through cached reflected fields;
                                // if either is null, control drops through to plain recreate().
                                Object token = ActivityRecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        final Application application = activity.getApplication();
                                        final ActivityRecreateHelper.LifecycleCheckCallbacks callbacks = new ActivityRecreateHelper.LifecycleCheckCallbacks(activity);
                                        // Both tasks go to the same main-looper handler. The
                                        // callback task is posted before the recreate and the
                                        // cleanup task after it, so they run in that order, after
                                        // run returns.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreateHelper.mainHandler;
                                        handler.post(new RecreateCallbackTask(callbacks, token));
                                        try {
                                            boolean relaunchDirectly = sdkInt == 26 || sdkInt == 27;
                                            if (!relaunchDirectly) {
                                                activity.recreate();
                                            } else {
                                                Integer intArgument = 0;
                                                // The reflected call receives nine arguments: the
                                                // token, an int 0, three Boolean.FALSE values and
                                                // nulls; their meaning is fixed by the reflected
                                                // method, not here.
                                                relaunchMethod.invoke(mainThread, new Object[]{token, null, null, intArgument, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            }
                                        } finally {
                                            // finally posts the cleanup task even when recreate or
                                            // invoke throws. That throw then reaches the outer
                                            // catch, and plain recreate() still runs below.
                                            handler.post(new RecreateCleanupTask(application, callbacks));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    // Reached by every path that did not return above, including any swallowed
                    // exception.
                    activity.recreate();
                }
                return;
            }

            case 11: {
                // Walks the referenced activity's view tree and attaches click tracking to each
                // non-excluded view whose text is 1 to 300 characters long. Nothing runs while
                // ErrorReporter reports ViewTreeScanTask as crashing. An ordinary Exception during
                // the scan is dropped silently; any other Throwable goes to handleThrowable.
                ViewTreeScanTask viewTreeScanTask = (ViewTreeScanTask) target;
                if (!ErrorReporter.isCrashing(ViewTreeScanTask.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(viewTreeScanTask, "this$0");
                        int state = DeviceSettings.state;
                        Reference activityReference = viewTreeScanTask.activityReference;
                        try {
                            // The Reference is read twice and can be cleared between reads, so
                            // both rootView and activity are checked for null before use.
                            View rootView = DeviceSettings.getRootView((Activity) activityReference.get());
                            Activity activity = (Activity) activityReference.get();
                            if (rootView != null && activity != null) {
                                for (View view : (ArrayList<View>) ViewTreeUtils.collectChildViews(rootView)) {
                                    if (!ViewFilter.isExcluded(view)) {
                                        String text = ViewTreeUtils.getText(view);
                                        // Example: a view with empty text or a 301-character label
                                        // is skipped, while a 12-character button label is
                                        // attached, keyed by the activity's local class name.
                                        if (text.length() > 0 && text.length() <= 300) {
                                            HashSet trackedViews = ClickTracker.trackedViews;
                                            String localClassName = activity.getLocalClassName();
                                            Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                            ClickTracker.Registrar.attach(view, rootView, localClassName);
                                        }
                                    }
                                }
                            }
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    } catch (Throwable throwable) {
                        ErrorReporter.handleThrowable(ViewTreeScanTask.class, throwable);
                        return;
                    }
                }
                return;
            }

            case 13: {
                int receiptViewConstant = MessageReceiptView.e;
                MessageReceiptView messageReceiptView = (MessageReceiptView) target;
                // Throws, naming the parameter this$0, when target is null, before any call on the
                // view.
                Intrinsics.checkNotNullParameter(messageReceiptView, "this$0");
                messageReceiptView.b();
                return;
            }

            case 14: {
                // Cases 14 to 20, except 18, only cast target and pass it to a single method of
                // its own type; the work lives in those methods.
                ChannelHolder channelHolder = (ChannelHolder) target;
                ChannelHolder.process(channelHolder);
                return;
            }

            case 15: {
                c_2 timePickerView = (c_2) target;
                timePickerView.i();
                return;
            }

            case 16: {
                FirestoreClient firestoreClient = (FirestoreClient) target;
                FirestoreClient.j(firestoreClient);
                return;
            }

            case 17: {
                LruGarbageCollector.GCScheduler gcScheduler = (LruGarbageCollector.GCScheduler) target;
                LruGarbageCollector.GCScheduler.a(gcScheduler);
                return;
            }

            case 18: {
                // Creates the bundles and named_queries tables on the schema's database. Neither
                // statement uses IF NOT EXISTS, so execSQL throws if a table already exists, and
                // the second table is created only if the first succeeded; this step must run once
                // per database.
                SQLiteSchema schema = (SQLiteSchema) target;
                SQLiteDatabase db = schema.db;
                db.execSQL("CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)");
                db.execSQL("CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)");
                return;
            }

            case 19: {
                a_2 remoteTask = (a_2) target;
                a_2.a(remoteTask);
                return;
            }

            case 20: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                FirebaseMessaging.b(firebaseMessaging);
                return;
            }

            case 22: {
                // On API 33+, hands the stored app locales to the system once, then enables the metadata holder service.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context = (Context) target;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The service's enabled state marks the sync as done: 1 is
                    // COMPONENT_ENABLED_STATE_ENABLED, so once the service is enabled this block
                    // is skipped on later calls.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListHolder localeListHolder;
                        // Current app locales come from the LocaleManager on API 33 and from
                        // LocaleDelegate.requestedLocales otherwise. EMPTY is used when the
                        // manager or the requested value is null.
                        if (LocaleSupport.isAtLeastApi33()) {
                            Object localeManager = LocaleDelegate.getLocaleManager();
                            localeListHolder = localeManager != null
                                    ? new LocaleListHolder(new LocaleListWrapper(LocaleDelegate.Api33Locales.getApplicationLocales(localeManager)))
                                    : LocaleListHolder.EMPTY;
                        } else {
                            localeListHolder = LocaleDelegate.requestedLocales;
                            if (localeListHolder == null) {
                                localeListHolder = LocaleListHolder.EMPTY;
                            }
                        }
                        // Stored locales are pushed only when the current list is empty, so
                        // locales that are already set are not overwritten. The service is enabled
                        // in either case.
                        if (localeListHolder.locales.isEmpty()) {
                            String storedLocales = LocaleStore.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleDelegate.Api33Locales.setApplicationLocales(systemService, LocaleDelegate.Api24Locales.forLanguageTags(storedLocales));
                            }
                        }
                        // Flags value 1 is DONT_KILL_APP, so enabling the component does not stop
                        // the running app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every call, including below API 33, where nothing else happens.
                LocaleDelegate.localesSynced = true;
                return;
            }

            case 25: {
                PagerController pagerController = (PagerController) target;
                pagerController.setActive(false);
                return;
            }

            case 26: {
                DashMediaSource dashMediaSource = (DashMediaSource) target;
                dashMediaSource.w();
                return;
            }

            // --moved cases end--
        }
    }
}
