/*
 * Implements eight callback interfaces in one class, so a screen can hand a single object to
 * pull-to-refresh, tab labelling, Play services task results, bottom-navigation reselection,
 * activity results, PDF page errors and country-picker changes. Each instance holds one target,
 * usually a screen, and a kind. The callback that fires picks the family of behaviour, and in
 * onRefresh, onConfigureTab and onComplete the kind then picks the screen; the other five
 * callbacks ignore kind and cast target directly. Casts are checked only when a callback runs, so
 * a target of the wrong type fails with ClassCastException and a null target fails as soon as it
 * is used.
 */
package app.labs;

import android.view.View;
import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.ViewUpdateTask;

import app.ui.callbacks2.ViewActionRunnable;

import androidx.activity.result.ActivityResultCallback;

import kotlin.collections.EmptyList;



import app.ui.binding.CountryPickerDialogBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.SearchListBaseBinding;
import app.ui.binding.ConsultationHistoryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.BaseFragment;

import app.sharing.TimelineFragment;

import app.audio.InsuranceProductDetailFragment;

import app.auth.PhoneNumberDialog;

import logging.Logger2;

import com.google.android.material.navigation.NavigationBarView;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;



import app.support.CommonUtilsKt;

import dalrezo.DalreZoFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.ui.SplashActivity;
import com.ixrevio.ui.callLogs.CallLogsActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import java.util.ArrayList;

// Shared listener; kind selects which screen's callback behaviour runs.
public final class ListenerDispatcher implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy,
        OnSuccessListener, ActivityResultCallback,
        OnCompleteListener, NavigationBarView.OnItemReselectedListener,
        OnPageErrorListener, CountryCodePicker.OnCountryChangeListener {
    /**
     * Chooses the screen inside onRefresh, onConfigureTab and onComplete. Values not matched by a
     * case fall to each method's default branch, which expects a different target type in each
     * method.
     */
    public final int kind;
    /**
     * The screen or callback the chosen branch acts on; its required type depends on both the
     * callback invoked and kind.
     */
    public final Object target;


    @Override
    public void onRefresh() {
        Object obj = target;
        switch (kind) {
            case 0: {
                LabOrderCheckoutActivity activity = (LabOrderCheckoutActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The screen's own pull-to-refresh reloads the order detail, which refills the list.
                activity.loadLabOrderDetail();
                return;
            }
            case 10: {
                AllPackagesNewActivity activity = (AllPackagesNewActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If a load is already running, the refresh spinner is simply stopped so no second
                // request starts. screen must be set by then, or reading it throws
                // UninitializedPropertyAccessException.
                if (activity.isLoading()) {
                    SearchListBaseBinding screen = activity.screen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen.refreshLayout.setRefreshing(false);
                } else {
                    // Loading is flagged first, so another pull during the reload takes the branch
                    // above.
                    activity.setLoading(true);
                    ArrayList<SolbeTia> packages = activity.packages;
                    // The size is taken before clear so the removal notice covers every old row.
                    // With 12 packages this is notifyItemRangeRemoved(0, 12), after which
                    // loadPackages fetches the list again.
                    int size = packages.size();
                    packages.clear();
                    activity.adapter.notifyItemRangeRemoved(0, size);
                    activity.loadPackages();
                }
                return;
            }
            default: {
                TimelineFragment timelineFragment = (TimelineFragment) obj;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                // binding is read again before each use, and each read throws
                // UninitializedPropertyAccessException if the fragment's binding has not been set.
                ChatViewModelProvider screen = timelineFragment.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // This task is posted to the swipe layout on every pull, even when a page is
                // already loading and nothing below runs.
                CallbackTaskRunner taskRunner = new CallbackTaskRunner(timelineFragment, 23);
                ((SwipeRefreshLayout) screen.scopeProvider).post(taskRunner);
                // Paging is reset only when idle: page 1 and zero counts restart the scroll-based
                // paging, and the list is emptied with notifyDataSetChanged before the first page
                // is requested again.
                if (!timelineFragment.isLoading) {
                    timelineFragment.currentPage = 1;
                    timelineFragment.visibleItemCount = 0;
                    timelineFragment.totalItemCount = 0;
                    timelineFragment.items.clear();
                    RecyclerView.Adapter adapter = timelineFragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    ChatViewModelProvider screen2 = timelineFragment.binding;
                    if (screen2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // The tasks posted to each view run in post order after this method returns.
                    // loadPage below is called directly, so it starts before any of them run.
                    // The loader is shown again while the first page reloads.
                    final ProgressBar loader = (ProgressBar) screen2.dispatcherProvider;
                    loader.post(() -> loader.setVisibility(View.VISIBLE));
                    ChatViewModelProvider screen3 = timelineFragment.binding;
                    if (screen3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // The empty-state view and the list each get their own posted task; together
                    // with the loader post they queue in the order loader, empty state, list.
                    DependencyBinder emptyState = (DependencyBinder) screen3.settingsProvider;
                    ViewActionRunnable actionRunnable = new ViewActionRunnable(timelineFragment, 25);
                    ((LinearLayout) emptyState.pool).post(actionRunnable);
                    ChatViewModelProvider screen4 = timelineFragment.binding;
                    if (screen4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ViewUpdateTask refreshTask = new ViewUpdateTask(timelineFragment, 20);
                    ((RecyclerView) screen4.repositoryProvider).post(refreshTask);
                    // currentPage was just set to 1, so this always requests the first page.
                    timelineFragment.loadPage(timelineFragment.currentPage);
                }
                return;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Object obj = target;
        switch (this.kind) {
            case 1: {
                ConsultationHistoryActivity activity = (ConsultationHistoryActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Position 1 gets its own label; position 0 and every other position share the
                // same label resource.
                tab.setText(position != 0 ? position != 1 ? activity.getString(2131952783) : activity.getString(2131951892)
                        : activity.getString(2131952783));
                ConsultationHistoryBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int tabPosition = tab.getPosition();
                binding.viewPager.setCurrentItem(tabPosition);
                return;
            }
            default: {
                Context context = (CallLogsActivity) obj;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Position 0 gets one label and every other position the second.
                tab.setText(context.getString(position == 0 ? 2131951719 : 2131952569));
                return;
            }
        }
    }


    @Override
    public void onComplete(Task task) {
        Object obj = this.target;
        switch (this.kind) {
            case 5: {
                TopicListingActivity activity = (TopicListingActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "linkTask");
                // On success the loader is hidden before the result is examined, so both the share
                // path and the message path leave it hidden.
                if (task.isSuccessful()) {
                    CommonUtilsKt.hideLoading(activity);
                    ShortDynamicLink result = (ShortDynamicLink) task.getResult();
                    if (result != null) {
                        // The short link is shared as plain text through the system chooser, with
                        // the same string resource used as both subject and chooser title.
                        Intent intent = new Intent("android.intent.action.SEND");
                        String shortLink = String.valueOf(result.getShortLink());
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131951746));
                        intent.putExtra("android.intent.extra.TEXT", shortLink);
                        activity.startActivity(Intent.createChooser(intent, activity.getString(2131951746)));
                    } else {
                        // A successful task without a result falls back to the generic message
                        // string.
                        String string = activity.getString(2131952341);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(activity, string, true, true);
                    }
                } else {
                    // On failure the exception's own message is shown when there is one; a missing
                    // exception or a null message falls back to the same generic string used
                    // above.
                    Throwable exception = task.getException();
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    CommonUtilsKt.hideLoading(activity);
                    String message;
                    if (exception == null || (message = exception.getMessage()) == null) {
                        message = activity.getString(2131952341);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    CommonUtilsKt.showMessage(activity, message, true, true);
                }
                return;
            }
            case 9: {
                SplashActivity activity = (SplashActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "pendingDynamicLinkTask");
                // Every path in this case ends in either handleDeepLink or continueWithUser, so the
                // splash screen always moves on.
                if (task.isSuccessful()) {
                    // getResult is read only after isSuccessful, since a failed Task throws from
                    // getResult.
                    PendingDynamicLinkData result = (PendingDynamicLinkData) task.getResult();
                    if (result != null) {
                        Uri link = result.getLink();
                        // A link equal to Uri.EMPTY is handled like a missing link: a message is
                        // shown and the splash continues with the app's profile.
                        if (link != null && !link.equals(Uri.EMPTY)) {
                            activity.handleDeepLink(link, activity.getApp().profile);
                        } else {
                            CommonUtilsKt.showMessage(activity, "Failed to retrieve shared link", true, true);
                            Logger2.tree.debug("dynamic link uri is null or blank: Failed to retrieve shared link");
                            activity.continueWithUser(activity.getApp().profile);
                        }
                    } else {
                        Logger2.LogTree logTree = Logger2.tree;
                        logTree.debug("dynamic link result null");
                        // With no dynamic link data, the launch intent's own data URI is tried. A
                        // null value becomes "", so both an absent and an empty URI lead to
                        // continueWithUser.
                        String dataString = activity.getIntent().getDataString();
                        if (dataString == null) {
                            dataString = "";
                        }
                        logTree.debug("dataString: ".concat(dataString));
                        if (dataString.length() > 0) {
                            Uri uri = Uri.parse(dataString);
                            Intrinsics.checkNotNull(uri);
                            activity.handleDeepLink(uri, activity.getApp().profile);
                        } else {
                            activity.continueWithUser(activity.getApp().profile);
                        }
                    }
                } else {
                    Throwable exception = task.getException();
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    Logger2.tree.debug("dynamic link failed");
                    String message;
                    // Uses the same fallback as the share callbacks, the exception message if
                    // present and otherwise the generic string. The splash then continues with the
                    // app's profile despite the failure.
                    if (exception == null || (message = exception.getMessage()) == null) {
                        message = activity.getString(2131952341);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    CommonUtilsKt.showMessage(activity, message, true, true);
                    activity.continueWithUser(activity.getApp().profile);
                }
                return;
            }
            default: {
                // Any kind other than 5 and 9 lands here. It mirrors case 5 for a fragment, using
                // the fragment loading and message helpers and passing both flags as false instead
                // of true.
                Fragment fragment = (InsuranceProductDetailFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "linkTask");
                if (task.isSuccessful()) {
                    CommonUtilsKt.hideFragmentLoading(fragment);
                    ShortDynamicLink result = (ShortDynamicLink) task.getResult();
                    if (result != null) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        String shortLink = String.valueOf(result.getShortLink());
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(2131951746));
                        intent.putExtra("android.intent.extra.TEXT", shortLink);
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(2131951746)));
                    } else {
                        String string = fragment.getString(2131952341);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showFragmentMessage(fragment, string, false, false);
                    }
                } else {
                    Throwable exception = task.getException();
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    CommonUtilsKt.hideFragmentLoading(fragment);
                    String message;
                    if (exception == null || (message = exception.getMessage()) == null) {
                        message = fragment.getString(2131952341);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    CommonUtilsKt.showFragmentMessage(fragment, message, false, false);
                }
                return;
            }
        }
    }


    /**
     * kind is ignored here. target must be a Function1, and the result is passed to it
     * unchanged.
     */
    @Override
    public void onSuccess(Object obj) {
        int i = ConsultationDetailActivity.initialValue;
        ((Function1) this.target).invoke(obj);
    }


    /**
     * Argument order is target first, then kind, the reverse of ClickActionListener's constructor.
     */
    public ListenerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        int i = PharmacyDetailActivity.defaultCode;
        PharmacyDetailActivity pharmacyDetailActivity = (PharmacyDetailActivity) target;
        Intrinsics.checkNotNullParameter(pharmacyDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Only reselecting the details item acts, showing the detail fragment again; reselecting
        // any other item does nothing, and kind is ignored.
        if (menuItem.getItemId() == R.id.navigation_details) {
            DalreZoFragment dalreZoFragment = pharmacyDetailActivity.detailFragment;
            if (dalreZoFragment != null) {
                PharmacyDetailActivity.showFragment(pharmacyDetailActivity, dalreZoFragment);
            } else {
                // An unset detailFragment throws UninitializedPropertyAccessException, reported
                // under the name "profileFragment".
                Intrinsics.throwUninitializedPropertyAccessException("profileFragment");
                throw null;
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result must be a non-null Boolean, since unboxing null throws NullPointerException.
        // Only true calls onImagePicked, passing the URI from the app's getEmptyUri$app_release;
        // false is ignored.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BaseFragment baseFragment = (BaseFragment) target;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        if (booleanValue) {
            baseFragment.onImagePicked(baseFragment.getApp2().getEmptyUri$app_release());
        }
    }

    @Override
    public void onPageError(int i, Throwable error) {
        int i_2 = PrescriptionDetailActivity.defaultCode;
        PrescriptionDetailActivity prescriptionDetailActivity = (PrescriptionDetailActivity) target;
        Intrinsics.checkNotNullParameter(prescriptionDetailActivity, "this$0");
        // Only the page index appears in the message; for example, page 3 gives "Error at page:
        // 3".
        CommonUtilsKt.showMessage(prescriptionDetailActivity, "Error at page: " + i, true, true);
    }

    @Override
    public void onCountrySelected() {
        PhoneNumberDialog phoneNumberDialog = (PhoneNumberDialog) this.target;
        Intrinsics.checkNotNullParameter(phoneNumberDialog, "this$0");
        CountryPickerDialogBinding countryPickerDialogBinding = phoneNumberDialog.binding;
        if (countryPickerDialogBinding != null) {
            // Both codes are read back from the picker after each change. The name code is stored
            // as given and the dial code with a "+" prefix, so a picker code of "44" is stored as
            // "+44".
            String selectedCountryNameCode = countryPickerDialogBinding.picker.getSelectedCountryNameCode();
            Intrinsics.checkNotNullExpressionValue(selectedCountryNameCode, "getSelectedCountryNameCode(...)");
            phoneNumberDialog.countryNameCode = selectedCountryNameCode;
            CountryPickerDialogBinding countryPickerDialogBinding2 = phoneNumberDialog.binding;
            if (countryPickerDialogBinding2 != null) {
                phoneNumberDialog.countryDialCode = "+" + countryPickerDialogBinding2.picker.getSelectedCountryCode();
                Logger2.LogTree logTree = Logger2.tree;
                logTree.debug("countryCode: " + phoneNumberDialog.countryNameCode);
                logTree.debug("dialCode: " + phoneNumberDialog.countryDialCode);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // If binding isn't set, the callback throws UninitializedPropertyAccessException named
        // "dialog" instead of storing anything.
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
