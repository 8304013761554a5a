/*
 * Carries out one of many small UI steps against a single target object, with an int kind choosing
 * the step and fixing the target's concrete type. A caller builds it with the target and the kind
 * and posts it, as DoctorListUpdater does with kind 0 on the search screen's layout, so the step
 * runs later from the view's message queue. run casts the target to the type that kind expects and
 * checks it with Intrinsics. Most branches then read a view-binding field and change one view: its
 * visibility, enabled state, refresh spinner, click handling, text or scroll position. A few
 * branches act on the activity directly instead.
 */
package app.ui.callbacks;

import app.ui.binding.ActivityRateReviewBinding;
import app.ui.binding.ActivityTopicListingBinding;
import app.ui.binding.AllGroupsBinding;
import app.ui.binding.CommentRepliesBinding;
import app.ui.binding.CountryPhoneBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.LottieLoaderBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.ProfileFragmentBinding;
import layouts.SearchDoctorBinding;
import app.ui.binding.DependencyBinder;

import binding.CreateSignatureBinding;



import app.article.detail.ActionClickListener;
import app.consultation.list.OpenConsultationFragment;
import app.consultation.labs.BrivaLixFragment;
import app.profile.ViewClickListener;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hbb20.CountryCodePicker;
import com.jsibbold.zoomage.ZoomageView;
import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.myPackages.MyPackagesActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.settings.ContactUsActivity;
import com.ixrevio.ui.signature.CreateSignatureActivity;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several UI actions on {@link #target}; {@link #kind} selects which one. */
public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run. Cases exist for 0, 2 to 11, 18 to 20 and 22 to 27. Every other
     * value, such as 1, 21 or a negative number, falls to the default branch and is treated as a
     * CreateSignatureActivity action.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its required runtime type depends on kind, and a mismatch
     * fails with a ClassCastException at the cast. It is usually an activity or fragment, but kind
     * 27 expects an ImagePreviewBinding and kind 3 accepts any FragmentActivity.
     */
    public final Object target;

    /**
     * Arguments come as target first and kind second, so new ActionRunnable2(activity, 0) selects
     * case 0. Neither argument is checked here, so a null target only fails when run reaches its
     * Intrinsics check.
     */
    public ActionRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Every branch ends in return or throw, so no case falls through into the next one. A new case
     * needs the same kind of ending.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Most branches read a binding field from the target. When it is null the branch never
        // returns normally: after the call on Intrinsics it reaches throw null, which raises a
        // NullPointerException. For setVisibility, 0 is View.VISIBLE and 8 is View.GONE.
        switch (this.kind) {
            // DoctorListUpdater posts kind 0 when the adapter holds no doctors and the incoming
            // page is empty too, so this branch makes the layout inside fl3 visible for that
            // zero-result state.
            case 0:
                SearchDoctorActivity searchDoctorActivity = (SearchDoctorActivity) this.target;
                // This check fails at once on a null target, before any binding field is read.
                // Every branch opens the same way, and the string argument only names the value in
                // the failure message.
                Intrinsics.checkNotNullParameter(searchDoctorActivity, "this$0");
                SearchDoctorBinding searchDoctorBinding = searchDoctorActivity.screen;
                if (searchDoctorBinding != null) {
                    ((LinearLayout) searchDoctorBinding.fl3.pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            // Kind 2 acts on a fragment rather than an activity and hides the layout held by the
            // panel binding's dataItem.
            case 2:
                OpenConsultationFragment openConsultationFragment = (OpenConsultationFragment) this.target;
                Intrinsics.checkNotNullParameter(openConsultationFragment, "this$0");
                PanelBinding panelBinding = openConsultationFragment.binding;
                if (panelBinding != null) {
                    ((LinearLayout) ((DependencyBinder) panelBinding.dataItem).pool).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            // Kind 3 reads no binding, so it works even on a target whose views were never set.
            // The back press goes through the dispatcher, which runs any enabled
            // OnBackPressedCallback first and falls back to the activity's default back handling
            // only when none is enabled.
            case 3:
                ComponentActivity activity = (FragmentActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "$this_errorAlert");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                // Kind 4 reads the fully qualified signature.CreateSignatureBinding, which is a
                // different type from the imported binding.CreateSignatureBinding that the default
                // branch reads. This branch shows the included layout.
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) this.target;
                Intrinsics.checkNotNullParameter(brivaLixFragment, "this$0");
                signature.CreateSignatureBinding createSignatureBinding = brivaLixFragment.binding;
                if (createSignatureBinding != null) {
                    ((LinearLayout) ((DependencyBinder) createSignatureBinding.included).pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                // Kind 5 shows the notification RecyclerView. Kinds 6 and 7 below likewise each
                // show one layout reached through a child binding of the screen.
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                NotificationBinding notificationBinding = notificationActivity.binding;
                if (notificationBinding != null) {
                    ((RecyclerView) notificationBinding.recyclerView).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                AllGroupsActivity allGroupsActivity = (AllGroupsActivity) this.target;
                Intrinsics.checkNotNullParameter(allGroupsActivity, "this$0");
                AllGroupsBinding allGroupsBinding = allGroupsActivity.screen;
                if (allGroupsBinding != null) {
                    ((LinearLayout) allGroupsBinding.includeEmpty.pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 7:
                CommentRepliesActivity commentRepliesActivity = (CommentRepliesActivity) this.target;
                Intrinsics.checkNotNullParameter(commentRepliesActivity, "this$0");
                CommentRepliesBinding commentRepliesBinding = commentRepliesActivity.screen;
                if (commentRepliesBinding != null) {
                    ((LinearLayout) commentRepliesBinding.postParentHeader.pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 8:
                TopicListingActivity topicListingActivity = (TopicListingActivity) this.target;
                Intrinsics.checkNotNullParameter(topicListingActivity, "this$0");
                ActivityTopicListingBinding activityTopicListingBinding = topicListingActivity.binding;
                if (activityTopicListingBinding != null) {
                    activityTopicListingBinding.recyclerView.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                PharmacyListActivity pharmacyListActivity = (PharmacyListActivity) this.target;
                Intrinsics.checkNotNullParameter(pharmacyListActivity, "this$0");
                PharmacyListBinding pharmacyListBinding = pharmacyListActivity.screen;
                if (pharmacyListBinding != null) {
                    // A reload hides the list under its loader; the list shows again once a page arrives.
                    pharmacyListBinding.rvPharmacies.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 10:
                // Kind 10 replaces the CountryCodePicker's own click handling with a
                // ViewClickListener built with 0. Kind 27 does the same on another picker with 2.
                EditablePhoneVerificationActivity editablePhoneVerificationActivity = (EditablePhoneVerificationActivity) this.target;
                Intrinsics.checkNotNullParameter(editablePhoneVerificationActivity, "this$0");
                PhoneLoginBinding phoneLoginBinding = editablePhoneVerificationActivity.binding;
                if (phoneLoginBinding != null) {
                    phoneLoginBinding.countryCodePicker.overrideClickListener(new ViewClickListener(0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) this.target;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
                if (profileFormBinding != null) {
                    // setText with an int resolves a string resource through the view's context;
                    // it does not print the number.
                    profileFormBinding.phoneInput.setText(2131952795);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 18:
                int i3 = AudioCallActivity.DEFAULT_VALUE;
                AudioCallActivity audioCallActivity = (AudioCallActivity) this.target;
                Intrinsics.checkNotNullParameter(audioCallActivity, "this$0");
                // Kind 18 touches no binding, so it has no uninitialized-property path. It shows
                // the controls through the activity's own method.
                audioCallActivity.showCallControls();
                return;
            case 19:
                // Kind 19 shows the ZoomageView that the preview binding keeps in secondaryView.
                ImageZoomActivity imageZoomActivity = (ImageZoomActivity) this.target;
                Intrinsics.checkNotNullParameter(imageZoomActivity, "this$0");
                ImagePreviewBinding imagePreviewBinding = imageZoomActivity.binding;
                if (imagePreviewBinding != null) {
                    ((ZoomageView) imagePreviewBinding.secondaryView).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 20:
                RateReviewActivity rateReviewActivity = (RateReviewActivity) this.target;
                Intrinsics.checkNotNullParameter(rateReviewActivity, "this$0");
                ActivityRateReviewBinding activityRateReviewBinding = rateReviewActivity.binding;
                if (activityRateReviewBinding != null) {
                    // Kind 20 only disables the submit button; nothing in this class enables it
                    // again.
                    activityRateReviewBinding.submitButton.setEnabled(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 22:
                MyPackagesActivity myPackagesActivity = (MyPackagesActivity) this.target;
                Intrinsics.checkNotNullParameter(myPackagesActivity, "this$0");
                LottieLoaderBinding lottieLoaderBinding = myPackagesActivity.binding;
                // Kind 22 stops the swipe-to-refresh spinner held in subtitleView. Setting
                // refreshing to false this way does not call the refresh listener.
                if (lottieLoaderBinding != null) {
                    ((SwipeRefreshLayout) lottieLoaderBinding.subtitleView).setRefreshing(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 23:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
                if (profileFragmentBinding != null) {
                    // getY returns countText's top plus its translation, measured from its own
                    // parent, and is used as the target scroll position. It lines up with the
                    // scroll content only when that parent starts at the content's top.
                    int targetY = (int) profileFragmentBinding.countText.getY();
                    NestedScrollView nestedScrollView = profileFragmentBinding.scrollArea;
                    // smoothScrollBy takes distances to move, so the current offsets are
                    // subtracted to reach an absolute position. For example, with countText at y
                    // 1200 and scrollY 300 it scrolls down by 900, and any horizontal offset is
                    // brought back to 0.
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 24:
                SolbeTiaPaymentActivity solbeTiaPaymentActivity = (SolbeTiaPaymentActivity) this.target;
                Intrinsics.checkNotNullParameter(solbeTiaPaymentActivity, "this$0");
                // finishAffinity closes this activity and those beneath it in the task that share
                // its affinity. The start below still works because finishing only takes effect
                // after this method returns, so HomeActivity opens without the finished activities
                // behind it.
                solbeTiaPaymentActivity.finishAffinity();
                Intent intent = new Intent(solbeTiaPaymentActivity, (Class<?>) HomeActivity.class);
                // The launch extra carries a localized string resource, resolved from this
                // activity before it finishes.
                intent.putExtra("launch", solbeTiaPaymentActivity.getString(2131951982));
                solbeTiaPaymentActivity.startActivity(intent);
                return;
            case 25:
                SignUpWithEmailActivity signUpWithEmailActivity = (SignUpWithEmailActivity) this.target;
                Intrinsics.checkNotNullParameter(signUpWithEmailActivity, "this$0");
                CountryPhoneBinding countryPhoneBinding = signUpWithEmailActivity.binding;
                if (countryPhoneBinding != null) {
                    // Kind 25 sets thirdInputLayout to GONE, so the layout also gives up the space
                    // it took.
                    countryPhoneBinding.thirdInputLayout.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 26:
                InsuranceProductConsentActivity insuranceProductConsentActivity = (InsuranceProductConsentActivity) this.target;
                Intrinsics.checkNotNullParameter(insuranceProductConsentActivity, "this$0");
                InsuranceConsentBinding insuranceConsentBinding = insuranceProductConsentActivity.binding;
                if (insuranceConsentBinding != null) {
                    insuranceConsentBinding.svContent.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 27:
                // Kind 27 receives a binding as its target rather than an activity. No lateinit
                // field is read, so a null target is the only failure path.
                ImagePreviewBinding imagePreviewBinding2 = (ImagePreviewBinding) this.target;
                Intrinsics.checkNotNullParameter(imagePreviewBinding2, "$screen");
                ((CountryCodePicker) imagePreviewBinding2.rootGroup).overrideClickListener(new ViewClickListener(2));
                return;
            default:
                // Any kind without its own case lands here, including 1, 12 to 17 and 21. The
                // action button gets an ActionClickListener built with this activity and 11, which
                // replaces any click listener set before.
                CreateSignatureActivity createSignatureActivity = (CreateSignatureActivity) this.target;
                Intrinsics.checkNotNullParameter(createSignatureActivity, "this$0");
                CreateSignatureBinding createSignatureBinding2 = createSignatureActivity.binding;
                if (createSignatureBinding2 != null) {
                    ((AppCompatButton) createSignatureBinding2.actionButton).setOnClickListener(new ActionClickListener(createSignatureActivity, 11));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
        }
    }
}
