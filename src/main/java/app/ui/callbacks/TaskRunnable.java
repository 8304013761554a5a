/*
 * Performs one of several small UI actions, chosen by an integer id fixed at construction and
 * applied to a single target object. Implementing Runnable lets it be handed to anything that runs
 * Runnables. Each branch casts the target to the type its id expects and checks it is non-null.
 * Most branches then read the target's binding and show or hide a view, select a tab or attach a
 * text listener. Other branches invoke a callback, run a pending payment update or start a
 * relationship list load. An id paired with a target of the wrong type fails with a
 * ClassCastException when run executes.
 */
package app.ui.callbacks;



import app.support.CommonUtilsKt;

import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.ConsultationDetailBinding;
import app.ui.binding.CountryPhoneBinding;
import app.ui.binding.HomeTabsBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.NotificationBinding;
import layouts.SearchDoctorBinding;
import app.ui.binding.SearchResultsBinding;


import app.ui.callbacks3.BrivaLixFragment;

import signature.CreateSignatureBinding;

import app.consultation.ConsultationListFragment;

import app.family.data.RelationshipListCoroutine;
import app.family.data.RelationshipListHandler;

import app.sharing.TimelineFragment;


import app.home.PopularLabTestsHost;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;










import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity$EmailTextWatcher;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;



/**
 * Holds no state beyond the two final fields, so one instance always repeats the same action each
 * time it runs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; ids with no case of their own, such as 1, 2, 6 or any negative
     * value, fall to the default branch.
     */
    public final int taskId;
    /**
     * The receiver of the action, typed Object because each id expects a different class; its real
     * type must match the id.
     */
    public final Object target;

    /**
     * Only stores the arguments; no type check happens here, so a mismatched pair is found only
     * when run executes.
     */
    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Copies the field once so every branch casts the same reference.
        Object target = this.target;
        switch (taskId) {
            // Shows the bottom view of the doctor search screen; 0 is View.VISIBLE.
            case 0: {
                SearchDoctorActivity searchDoctorActivity = (SearchDoctorActivity) target;
                Intrinsics.checkNotNullParameter(searchDoctorActivity, "this$0");
                SearchDoctorBinding searchDoctorBinding = searchDoctorActivity.screen;
                // A null binding means it was never assigned, so the code throws
                // UninitializedPropertyAccessException naming "screen"; the throw null after it is
                // never reached.
                if (searchDoctorBinding != null) {
                    searchDoctorBinding.bottom.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            // Reveals the bottom call layout on the consultation detail screen.
            case 3: {
                ConsultationDetailActivity consultationDetailActivity = (ConsultationDetailActivity) target;
                Intrinsics.checkNotNullParameter(consultationDetailActivity, "this$0");
                ConsultationDetailBinding consultationDetailBinding = consultationDetailActivity.binding;
                if (consultationDetailBinding != null) {
                    consultationDetailBinding.layoutBottomCall.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The target is a no-argument callback, and only this branch tolerates a null target,
            // doing nothing in that case.
            case 4: {
                Function0 waitFor = (Function0) target;
                if (waitFor != null) {
                    waitFor.invoke();
                }
                return;
            }

            // Hides the recycler view with View.GONE (8), so it also gives up its layout space.
            case 5: {
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) target;
                Intrinsics.checkNotNullParameter(brivaLixFragment, "this$0");
                ListScreenBinding listScreenBinding = brivaLixFragment.binding;
                if (listScreenBinding != null) {
                    listScreenBinding.recyclerView.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Same pattern for the other BrivaLixFragment class, which holds a different binding
            // type; here the list view is made visible.
            case 7: {
                app.consultation.labs.BrivaLixFragment brivaLixFragment = (app.consultation.labs.BrivaLixFragment) target;
                Intrinsics.checkNotNullParameter(brivaLixFragment, "this$0");
                CreateSignatureBinding createSignatureBinding = brivaLixFragment.binding;
                if (createSignatureBinding != null) {
                    createSignatureBinding.list.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Shows the notification list; the binding field is cast to RecyclerView before
            // setVisibility is called.
            case 8: {
                final NotificationActivity notificationActivity = (NotificationActivity) target;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                NotificationBinding notificationBinding = notificationActivity.binding;
                if (notificationBinding != null) {
                    ((RecyclerView) notificationBinding.recyclerView).setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The main layout sits two casts deep, binding to DependencyBinder to LinearLayout,
            // and either cast throws if the types differ. A missing binding is reported under the
            // name "screen".
            case 9: {
                final ConsultationListFragment consultationListFragment = (ConsultationListFragment) target;
                Intrinsics.checkNotNullParameter(consultationListFragment, "this$0");
                ArticleListScreenBinding articleListScreenBinding = consultationListFragment.binding;
                if (articleListScreenBinding != null) {
                    LinearLayout mainLayout = (LinearLayout) ((DependencyBinder) articleListScreenBinding.layoutDependency).pool;
                    mainLayout.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            // Hands all the work to a static helper on the activity, passing the activity itself.
            case 10: {
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) target;
                Intrinsics.checkNotNullParameter(claimInstitutionPayActivity, "this$0");
                ClaimInstitutionPayActivity.runPendingUpdate(claimInstitutionPayActivity);
                return;
            }

            // DEFAULT_VALUE is read into a local that nothing here uses.
            case 12: {
                int defaultValue = AddFamilyMemberActivity.DEFAULT_VALUE;
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) target;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                // Shows a loading indicator first, so it is up before the asynchronous lookup
                // below starts.
                CommonUtilsKt.showActivityLoading(addFamilyMemberActivity, null, 0.0f, 3);
                addFamilyMemberActivity.getViewModel();
                // Starts the relationship list lookup and wraps its result as LiveData for the
                // activity to observe.
                LiveData liveData = CommonUtilsKt.launchAsLiveData(new RelationshipListCoroutine(1, null));
                RelationshipListHandler relationshipListHandler = new RelationshipListHandler(addFamilyMemberActivity);
                // Observing with the activity as lifecycle owner delivers results only while it is
                // started and drops the observer when it is destroyed. Each run adds a new
                // observer.
                liveData.observe(addFamilyMemberActivity, new com.ixrevio.ui.familyMember.CallbackObserver(relationshipListHandler));
                return;
            }

            // Hides the progress bar once the zoomed image is ready; the view is reached through a
            // field cast to ProgressBar.
            case 21: {
                final ImageZoomActivity imageZoomActivity = (ImageZoomActivity) target;
                Intrinsics.checkNotNullParameter(imageZoomActivity, "this$0");
                ImagePreviewBinding imagePreviewBinding = imageZoomActivity.binding;
                if (imagePreviewBinding != null) {
                    ProgressBar pbLoader = (ProgressBar) imagePreviewBinding.tertiaryView;
                    pbLoader.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            // Hides the timeline loader, which is read from a binding field and cast to
            // ProgressBar; a null binding is reported as "screen".
            case 23: {
                final TimelineFragment timelineFragment = (TimelineFragment) target;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                ChatViewModelProvider chatViewModelProvider = timelineFragment.binding;
                if (chatViewModelProvider != null) {
                    ProgressBar pbLoader = (ProgressBar) chatViewModelProvider.dispatcherProvider;
                    pbLoader.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            // Switches the home tabs to index 2, which is the third tab.
            case 24: {
                PopularLabTestsHost popularLabTestsHost = (PopularLabTestsHost) target;
                Intrinsics.checkNotNullParameter(popularLabTestsHost, "this$0");
                HomeTabsBinding homeTabsBinding = popularLabTestsHost.binding;
                if (homeTabsBinding != null) {
                    // getTabAt(2) relies on the tab bar holding at least three tabs when this
                    // runs.
                    homeTabsBinding.tabs.selectTab(homeTabsBinding.tabs.getTabAt(2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Attaches an email watcher to the email input. Each run adds another watcher, so
            // running the task twice makes two watchers react to every edit.
            case 27: {
                final SignUpWithEmailActivity signUpWithEmailActivity = (SignUpWithEmailActivity) target;
                Intrinsics.checkNotNullParameter(signUpWithEmailActivity, "this$0");
                CountryPhoneBinding countryPhoneBinding = signUpWithEmailActivity.binding;
                if (countryPhoneBinding != null) {
                    TextView etEmail = countryPhoneBinding.emailInput;
                    // Throws NullPointerException naming "etEmail" if the binding's input field is
                    // null.
                    Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
                    etEmail.addTextChangedListener(new SignUpWithEmailActivity$EmailTextWatcher(signUpWithEmailActivity));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Shows the scrolling consent content; a missing binding is reported as "screen".
            case 28: {
                final InsuranceProductConsentActivity insuranceProductConsentActivity = (InsuranceProductConsentActivity) target;
                Intrinsics.checkNotNullParameter(insuranceProductConsentActivity, "this$0");
                InsuranceConsentBinding insuranceConsentBinding = insuranceProductConsentActivity.binding;
                if (insuranceConsentBinding != null) {
                    insuranceConsentBinding.svContent.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            // Catches every id without its own case, so an unlisted id paired with any target
            // other than app.timeline.TimelineFragment fails with ClassCastException here.
            default: {
                app.timeline.TimelineFragment searchResultsFragment = (app.timeline.TimelineFragment) target;
                Intrinsics.checkNotNullParameter(searchResultsFragment, "this$0");
                SearchResultsBinding searchResultsBinding = searchResultsFragment.binding;
                if (searchResultsBinding != null) {
                    // Shows the content layout of the search results.
                    searchResultsBinding.contentLayout.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
