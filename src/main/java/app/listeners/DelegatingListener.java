/*
 * Routes many unrelated UI and task callbacks through one class: each callback casts the stored
 * target to the screen or helper it expects and acts on that object's fields and methods. The
 * constructor fixes the target and a kind number; onRefresh and onComplete switch on kind to
 * choose among owners, while the other callbacks assume a single owner type. A listener built with
 * a target of the wrong type fails with ClassCastException only when its callback fires. Several
 * callbacks read fields such as binding, adapter and profileFragment and throw
 * UninitializedPropertyAccessException while those are null, so the owner must set them before the
 * listener can fire.
 */
package app.listeners;


import app.consultation.fragments.LabDetailFragment2;

import app.notification.handlers.NotificationRefreshListTask;


import app.ui.binding.NotificationBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.PhoneFormBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.lab.LabDetailActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.notificationHistory.NotificationListAppendCallback;
import com.ixrevio.ui.quickActions.QuickActionActivity;
import com.ixrevio.ui.walkThrough.WalkThroughActivity;

import app.callbacks2.ActivityResultObserver;
import app.callbacks2.BaseFragment;

import kotlinx.coroutines.Dispatchers;


import app.auth.FileNameCoroutineKt;
import androidx.lifecycle.LiveDataScope;
import kotlin.jvm.functions.Function2;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;

import app.deeplink.DynamicLinkRouter;
import app.support.CommonUtilsKt;
import app.pdfpreview.PdfPreviewSheet;
import app.lab.pin.PopularLabTestsFragment;
import app.notification.handlers.NotificationRecyclerVisibilityTask;
import app.notification.handlers.NotificationVisibilityTask;
import app.notification.handlers.NotificationFrameToggleTask;
import app.notification.handlers.UnitNoOpLambda;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.CoroutineLiveDataKt;
import com.google.android.material.navigation.NavigationBarView;
import timber.log.Timber;

/**
 * One listener object shared by many callbacks; {@code target} is the object the callback acts on
 * and {@code kind} selects the behaviour where one callback serves several owners.
 */
public final class DelegatingListener implements SwipeRefreshLayout.OnRefreshListener, OnCompleteListener, OnPageErrorListener, ActivityResultCallback, CountryCodePicker.OnCountryChangeListener, OnToggledListener, NavigationBarView.OnItemReselectedListener {
    /**
     * Read only by onRefresh (2, 3, otherwise QuickActionActivity) and onComplete (4, otherwise
     * CommentRepliesActivity); any value outside the listed cases falls into the default branch
     * instead of failing, so a wrong number silently picks the default owner.
     */
    public final int kind;
    /**
     * Cast again in every callback, so it must match the type expected by whichever callback is
     * invoked.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind.
     */
    public DelegatingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }


    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        // Bottom-navigation reselection: only the partner lab details item has an effect;
        // reselecting any other item is ignored.
        LabDetailActivity this$0 = (LabDetailActivity) this.target;
         int i2 = LabDetailActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (menuItem.getItemId() == R.id.action_partner_lab_details) {
            // If profileFragment was never assigned, the exception names that property rather than
            // passing null to showFragment.
            LabDetailFragment2 orderedFillingFragment = this$0.profileFragment;
            if (orderedFillingFragment != null) {
                LabDetailActivity.showFragment(this$0, orderedFillingFragment);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("profileFragment");
                throw null;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Handles the result of a picture pick launched from a BaseFragment; each early return
        // only logs a warning and leaves the fragment unchanged.
        ActivityResult result2 = (ActivityResult) result;
        BaseFragment this$0 = (BaseFragment) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result2, "result");
        // -1 is Activity.RESULT_OK, so a cancelled pick or any other result code stops here.
        if (result2.getResultCode() != -1) {
            Timber.w("onActivityResult: Failed to get Gallery picture");
            return;
        }
        Intent intent = result2.getData();
        if (intent == null) {
            Timber.w("onActivityResult: intent Gallery data is null");
            return;
        }
        Uri data = intent.getData();
        // Both a missing Uri and Uri.EMPTY are rejected so the file-name lookup never receives a
        // blank location.
        if (data == null || data.equals(Uri.EMPTY)) {
            Timber.w("onActivityResult: uri is null or Uri.EMPTY");
            return;
        }
        Timber.i("onActivityResult: Gallery picture Uri " + data);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the result arrives.
        ContentResolver contentResolver = this$0.requireContext().getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // The liveData builder runs fileNameCoroutine on the IO dispatcher and keeps it alive 5000
        // ms after the last observer goes inactive; observing with the fragment as lifecycle owner
        // delivers emitted values to ActivityResultObserver, which also gets the picked Uri, and
        // stops delivery once the fragment is destroyed.
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2<LiveDataScope, kotlin.coroutines.Continuation, Object>) (scope, continuation) -> FileNameCoroutineKt.fileNameCoroutine(contentResolver, data, scope, continuation)).observe(this$0, new ActivityResultObserver(this$0, data));
    }

    @Override
    public void onPageError(int i2, Throwable error) {
        // Reports a PDF page that failed to render to the preview sheet; for example, a failure on
        // page 3 shows "Error at page: 3". The error itself is not shown or logged.
        PdfPreviewSheet this$0 = (PdfPreviewSheet) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CommonUtilsKt.showFragmentMessage(this$0, "Error at page: " + i2, false, false);
    }

    @Override // com.hbb20.CountryCodePicker.OnCountryChangeListener
    public void onCountrySelected() {
        // Called after the user picks a country: copies the picker's name code and dial code into
        // the activity so later phone handling uses the new country.
        LoginActivity this$0 = (LoginActivity) this.target;
        int i2 = LoginActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PhoneFormBaseBinding binding = this$0.binding;
        if (binding != null) {
            String selectedCountryNameCode = binding.countryPicker.getSelectedCountryNameCode();
            Intrinsics.checkNotNullExpressionValue(selectedCountryNameCode, "getSelectedCountryNameCode(...)");
            this$0.countryNameCode = selectedCountryNameCode;
            PhoneFormBaseBinding phoneFormBaseBinding = this$0.binding;
            if (phoneFormBaseBinding != null) {
                // The picker's code is stored with a leading plus; a code of "91" becomes "+91".
                this$0.dialCode = "+" + phoneFormBaseBinding.countryPicker.getSelectedCountryCode();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Kind 2 and 3 pick specific screens; every other kind refreshes the quick action list.
        switch (this.kind) {
            case 2:
                PopularLabTestsFragment this$0 = (PopularLabTestsFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The fragment's resetList does the whole refresh; nothing else happens here.
                this$0.resetList();
                return;
            case 3:
                NotificationActivity this$02 = (NotificationActivity) this.target;
                 int i2 = NotificationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NotificationBinding notificationBinding = this$02.binding;
                if (notificationBinding != null) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) notificationBinding.swipeRefresh;
                    NotificationRefreshListTask notificationRefreshListTask = new NotificationRefreshListTask(this$02, 0);
                    // This task is queued on the swipe layout whether or not a load is already
                    // running, so it runs on every pull.
                    swipeRefreshLayout.post(notificationRefreshListTask);
                    // While a load is in flight the pull does nothing further, so two first-page
                    // loads never overlap.
                    if (!this$02.isLoading) {
                        // Page is reset to 1 and isLoading set before any clearing, so a second
                        // pull during this work is ignored.
                        this$02.page = 1;
                        this$02.isLoading = true;
                        NotificationActivity.NotificationAdapter notificationAdapter = this$02.adapter;
                        if (notificationAdapter != null) {
                            // The size is captured before clear because notifyItemRangeRemoved
                            // needs the old count; with 20 items it reports positions 0 to 19
                            // removed, whereas reading it after clear would report 0 and leave the
                            // RecyclerView out of step.
                            int size = notificationAdapter.items.size();
                            NotificationActivity.NotificationAdapter notificationAdapter2 = this$02.adapter;
                            if (notificationAdapter2 != null) {
                                notificationAdapter2.items.clear();
                                RecyclerView.Adapter<?> notificationAdapter3 = this$02.adapter;
                                if (notificationAdapter3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                notificationAdapter3.notifyItemRangeRemoved(0, size);
                                NotificationBinding notificationBinding3 = this$02.binding;
                                if (notificationBinding3 != null) {
                                    // The progress frame, empty container and recycler view
                                    // changes are posted to their views, so they run after this
                                    // callback returns rather than immediately.
                                    notificationBinding3.progressFrame.post(new NotificationFrameToggleTask(this$02, 0));
                                    NotificationBinding notificationBinding4 = this$02.binding;
                                    if (notificationBinding4 != null) {
                                        DependencyBinder dependencyBinder = notificationBinding4.emptyContainer;
                                        ((LinearLayout) dependencyBinder.pool).post(new NotificationVisibilityTask(this$02, 0));
                                        NotificationBinding notificationBinding5 = this$02.binding;
                                        if (notificationBinding5 != null) {
                                            ((RecyclerView) notificationBinding5.recyclerView).post(new NotificationRecyclerVisibilityTask(this$02, 0));
                                            int i3 = this$02.page;
                                            NotificationListAppendCallback callback = new NotificationListAppendCallback(this$02);
                                            // Starts the first-page load with a no-op first
                                            // function and a callback bound to this activity that
                                            // receives the fetched items.
                                            this$02.loadNotifications(i3, UnitNoOpLambda.INSTANCE, callback);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Reached only when isLoading was already true.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any kind other than 2 or 3, including 0 or 1, lands here and refreshes the quick
            // action adapter.
            default:
                int i4 = QuickActionActivity.DEFAULT_INDEX;
                QuickActionActivity this$03 = (QuickActionActivity) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getAdapter().refresh();
                return;
        }
    }

    /**
     * Ignores kind and the toggled view; only the new on or off state is forwarded.
     */
    @Override
    public void onSwitched(ToggleableView toggleableView, boolean z) {
        // Target must be a WalkThroughActivity; the screen stores the language and restarts itself.
        ((WalkThroughActivity) this.target).onLanguageToggled(z);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Kind 4 resolves a pending dynamic link; every other kind handles a short-link build for
        // sharing.
        switch (this.kind) {
            case 4:
                DynamicLinkRouter this$0 = (DynamicLinkRouter) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // getResult() throws on a failed task, so only read it after success
                PendingDynamicLinkData pendingDynamicLinkData = task.isSuccessful() ? (PendingDynamicLinkData) task.getResult() : null;
                // Only a successful task with a non-empty link goes to openDeepLink with the
                // router's context; a failed task, missing data, null link or Uri.EMPTY all fall
                // back to openInCustomTab.
                if (task.isSuccessful() && pendingDynamicLinkData != null) {
                    Uri link = pendingDynamicLinkData.getLink();
                    if (link == null || link.equals(Uri.EMPTY)) {
                        this$0.openInCustomTab();
                        return;
                    } else {
                        this$0.openDeepLink(this$0.context, link);
                        // Logs the router's stored link next to the resolved one for comparison.
                        Timber.d("Original: " + this$0.link + " | Processed: " + link);
                        return;
                    }
                }
                this$0.openInCustomTab();
                return;
            default:
                // Finishes sharing from the comment replies screen; the progress dialog is
                // dismissed on every outcome before anything else is shown.
                CommentRepliesActivity this$02 = (CommentRepliesActivity) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(task, "linkTask");
                if (task.isSuccessful()) {
                    CommonUtilsKt.dismissActivityDialog(this$02);
                    ShortDynamicLink shortDynamicLink = (ShortDynamicLink) task.getResult();
                    if (shortDynamicLink != null) {
                        // The short link Uri is converted to text so it can travel as the shared
                        // message body.
                        String link2 = String.valueOf(shortDynamicLink.getShortLink());
                        // ACTION_SEND with text/plain lets any text-sharing app receive the link;
                        // the chooser and subject both use the share_pdf string.
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", this$02.getString(R.string.share_pdf));
                        shareIntent.putExtra("android.intent.extra.TEXT", link2);
                        this$02.startActivity(Intent.createChooser(shareIntent, this$02.getString(R.string.share_pdf)));
                        return;
                    }
                    // A successful task that produced no short link still shows the default error
                    // message.
                    String string = this$02.getString(R.string.default_error_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(this$02, string, false, false);
                    return;
                }
                // On failure the stack trace is printed when an exception exists.
                Throwable exception = task.getException();
                if (exception != null) {
                    exception.printStackTrace();
                }
                CommonUtilsKt.dismissActivityDialog(this$02);
                // The exception's own message is preferred; when either the exception or its
                // message is null, the default error string is shown instead.
                String message = exception == null ? null : exception.getMessage();
                if (message == null) {
                    message = this$02.getString(R.string.default_error_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                CommonUtilsKt.showMessage(this$02, message, false, false);
                return;
        }
    }



}
