/*
 * Gathers small UI callbacks for several screens into one Runnable; run() casts the stored owner
 * to the type its index expects and applies one change. Most branches switch a single view between
 * VISIBLE (0) and GONE (8) or stop a pull-to-refresh spinner, throwing
 * UninitializedPropertyAccessException while the binding is still null. Several branches undo what
 * ActivityTaskRunner does to the same views. The switch has no default branch, so an index without
 * a case does nothing.
 */
package app.ui.callbacks;

import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.DrawableTransformer;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.RegistrationFormBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.ScreenState;
import layouts.SearchDoctorBinding;

import app.audio.player.DismissListener;
import app.consultation.ConsultationListFragment;
import app.consultation.list.OpenConsultationFragment;
import app.notification.handlers.NotificationBottomSheetFragment;
import app.sharing.TimelineFragment;
import app.ui.callbacks3.BrivaLixFragment;

import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;


import app.cards.CardBinding;




import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;


import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred callbacks, chosen by the index passed at construction,
 * against the given owner object.
 */
public final class CallbackTaskRunner implements Runnable {
    /**
     * Selects the branch in run(). The app's values (0, 1, 3, 7 to 15, 23 to 28) have their own case;
     * the libraries' (ConversationsListView's among them) are in CallbackTaskRunnerLibraryCases,
     * which stays out of the build: nothing in the app creates them, and here they run nothing.
     */
    public final int taskIndex;
    /**
     * The object the branch acts on, cast without a type check. It is usually an activity or
     * fragment, but an ImageView for index 15 and a binding object for 24, 27 and 28. A mismatched
     * type ends in ClassCastException.
     */
    public final Object owner;

    /**
     * Stores both values unchecked. An index with no case is accepted here and makes run() do
     * nothing.
     */
    public CallbackTaskRunner(Object owner, int index) {
        this.taskIndex = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // With no default branch, indices such as 2, 4 to 6, 16 to 22, any value above 28 or any
        // negative value match nothing. run() then returns without touching the owner, and even a
        // null owner goes unchecked.
        switch (this.taskIndex) {
            case 0:
                SearchDoctorActivity searchDoctorActivity = (SearchDoctorActivity) this.owner;
                // A null owner is rejected here. A null binding below raises
                // UninitializedPropertyAccessException, and the throw null after it never
                // executes.
                Intrinsics.checkNotNullParameter(searchDoctorActivity, "this$0");
                SearchDoctorBinding searchDoctorBinding2 = searchDoctorActivity.screen;
                if (searchDoctorBinding2 != null) {
                    searchDoctorBinding2.swipeRefresh.setRefreshing(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 1:
                OpenConsultationFragment openConsultationFragment = (OpenConsultationFragment) this.owner;
                Intrinsics.checkNotNullParameter(openConsultationFragment, "this$0");
                PanelBinding panelBinding = openConsultationFragment.binding;
                if (panelBinding != null) {
                    ((FrameLayout) panelBinding.bodyContainer).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 3:
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) this.owner;
                Intrinsics.checkNotNullParameter(brivaLixFragment, "this$0");
                ListScreenBinding listScreenBinding = brivaLixFragment.binding;
                if (listScreenBinding != null) {
                    // 0 is View.VISIBLE, so the progress bar is shown.
                    listScreenBinding.progressBar.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                NotificationActivity notificationActivity = (NotificationActivity) this.owner;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                NotificationBinding notificationBinding = notificationActivity.binding;
                if (notificationBinding != null) {
                    ((LinearLayout) ((app.ui.binding.DependencyBinder) notificationBinding.emptyContainer).pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                NotificationBottomSheetFragment notificationBottomSheetFragment = (NotificationBottomSheetFragment) this.owner;
                Intrinsics.checkNotNullParameter(notificationBottomSheetFragment, "this$0");
                DismissListener dismissListener = notificationBottomSheetFragment.analytics;
                // Unlike the binding branches, a null analytics field is tolerated: the dismiss
                // call is skipped and run() returns normally.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                    return;
                }
                return;
            case 9:
                ConsultationListFragment consultationListFragment = (ConsultationListFragment) this.owner;
                Intrinsics.checkNotNullParameter(consultationListFragment, "this$0");
                ArticleListScreenBinding articleListScreenBinding = consultationListFragment.binding;
                if (articleListScreenBinding != null) {
                    ((FrameLayout) articleListScreenBinding.fragmentContainer).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 10:
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.owner;
                Intrinsics.checkNotNullParameter(claimInstitutionPayActivity, "this$0");
                // Same delegation as ActivityTaskRunner index 6; index 12 does the same for the
                // promo-code screen.
                ClaimInstitutionPayActivity.startStatusPolling(claimInstitutionPayActivity);
                return;
            case 11:
                // No followed topic: the empty state shows.
                ((FollowingTopicsActivity) this.owner).getScreen().statusContainer.root.setVisibility(0);
                return;
            case 12:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.owner;
                Intrinsics.checkNotNullParameter(claimPromoCodePayActivity, "this$0");
                ClaimPromoCodePayActivity.startStatusPolling(claimPromoCodePayActivity);
                return;
            case 13:
                PharmacyListActivity pharmacyListActivity = (PharmacyListActivity) this.owner;
                Intrinsics.checkNotNullParameter(pharmacyListActivity, "this$0");
                PharmacyListBinding pharmacyListBinding = pharmacyListActivity.screen;
                if (pharmacyListBinding != null) {
                    pharmacyListBinding.flLoader.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 14:
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) this.owner;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
                if (profileFormBinding != null) {
                    profileFormBinding.submitButton.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 15:
                ImageView imageView = (ImageView) this.owner;
                Intrinsics.checkNotNullParameter(imageView, "$this_apply");
                // Fades the image to full opacity from whatever alpha it currently has. It waits
                // 100 ms and then changes alpha linearly over 200 ms, finishing about 300 ms after
                // start(). start() returns at once.
                imageView.animate().alpha(1.0f).setStartDelay(100).setDuration(200).setInterpolator(new LinearInterpolator()).start();
                return;
            case 23:
                TimelineFragment timelineFragment = (TimelineFragment) this.owner;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                ChatViewModelProvider chatViewModelProvider2 = timelineFragment.binding;
                if (chatViewModelProvider2 != null) {
                    ((SwipeRefreshLayout) chatViewModelProvider2.scopeProvider).setRefreshing(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 24:
                ScreenState screenState = (ScreenState) this.owner;
                Intrinsics.checkNotNullParameter(screenState, "$screen");
                ((NestedScrollView) screenState.rootView).setVisibility(0);
                return;
            case 25:
                ProfileActivity profileActivity = (ProfileActivity) this.owner;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                RegistrationFormBinding registrationFormBinding = profileActivity.binding;
                if (registrationFormBinding != null) {
                    // setText with an int argument loads a string resource, so the text comes from
                    // the app's resources rather than from a literal.
                    registrationFormBinding.cityInput.setText(com.ixrevio.R.string.lbl_pakistan_code);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 26:
                InsuranceProductConsentActivity insuranceProductConsentActivity = (InsuranceProductConsentActivity) this.owner;
                Intrinsics.checkNotNullParameter(insuranceProductConsentActivity, "this$0");
                InsuranceConsentBinding insuranceConsentBinding = insuranceProductConsentActivity.binding;
                if (insuranceConsentBinding != null) {
                    // Shows the progress bar; ActivityTaskRunner index 16 shows the content view
                    // of the same binding.
                    insuranceConsentBinding.progressBar.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 27:
                DrawableTransformer drawableTransformer = (DrawableTransformer) this.owner;
                Intrinsics.checkNotNullParameter(drawableTransformer, "$screen");
                ((NestedScrollView) drawableTransformer.bitmapPool).setVisibility(0);
                return;
            case 28:
                CardBinding cardBinding = (CardBinding) this.owner;
                Intrinsics.checkNotNullParameter(cardBinding, "$screen");
                cardBinding.scrollView.setVisibility(8);
                return;
        }
    }
}
