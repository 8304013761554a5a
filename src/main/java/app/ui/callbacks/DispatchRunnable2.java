/*
 * Runs one deferred UI action, chosen by an integer kind, against a single target object, so one
 * Runnable class can serve many screens when posted to a handler or view. The constructor stores
 * the target and kind, and run() casts the target to the type that kind expects and acts on it.
 * Most branches read the target's view binding, throw if that binding was never assigned, and then
 * toggle a view's visibility, stop a refresh spinner, set text, click a button or start an
 * activity. The call branch formats elapsed call time and posts it to a timer label.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.family.data.FamilySwitchDialog;
import app.support.CommonUtilsKt;
import app.timeline.TimelineFragment;
import app.ui.binding.ActivityClaimInsurancePayViaBinding;
import app.ui.binding.ActivityTopicListingBinding;
import app.ui.binding.AllGroupsBinding;
import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.CallScreenBinding;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.DependencyBinder;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.ProfileFormBinding;
import layouts.SearchDoctorBinding;
import app.ui.binding.SearchResultsBinding;
import app.ui.callbacks3.BrivaLixFragment;
import app.consultation.ConsultationListFragment;
import app.consultation3.StatusDialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jsibbold.zoomage.ZoomageView;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.profile_user.UserProfileActivity;

import java.util.Date;
import java.util.TimeZone;





/**
 * Runnable that performs one of several deferred actions on {@code target}; {@code kind} selects which.
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Only 0, 2 to 6, 8 to 12, 17, 19 and 22 to 24 have their own
     * cases; every other value, negative ones included, goes to the default StatusDialog branch.
     */
    public final int kind;
    /**
     * Object the chosen action works on. Its runtime type must match what the kind's branch casts
     * to, or run() throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public DispatchRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch returns straight away, so exactly one action runs per call. A missing binding in
     * any branch ends the call with UninitializedPropertyAccessException and leaves the screen
     * unchanged.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int moveIndex = 0;
        switch (this.kind) {
            case 0:
                SearchDoctorActivity searchDoctorActivity = (SearchDoctorActivity) this.target;
                // Throws if the target is null, with a message naming the captured parameter. The
                // same check opens every branch except kind 2.
                Intrinsics.checkNotNullParameter(searchDoctorActivity, "this$0");
                SearchDoctorBinding searchDoctorBinding = searchDoctorActivity.screen;
                if (searchDoctorBinding == null) {
                    // This call always throws; the throw null after it only lets Java's flow
                    // analysis see that the branch ends here.
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Zero is View.VISIBLE, so the doctor list is shown.
                searchDoctorBinding.doctorRv.setVisibility(0);
                return;
            case 2:
                // Kind 2 is the only branch that accepts a null target: it does nothing then,
                // instead of failing.
                Function0 function0 = (Function0) this.target;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 3:
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) this.target;
                Intrinsics.checkNotNullParameter(brivaLixFragment, "this$0");
                ListScreenBinding listScreenBinding = brivaLixFragment.binding;
                if (listScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Ends the pull-to-refresh spinner on the list screen.
                listScreenBinding.refreshLayout.setRefreshing(false);
                return;
            case 4:
                ConsultationListFragment consultationListFragment = (ConsultationListFragment) this.target;
                Intrinsics.checkNotNullParameter(consultationListFragment, "this$0");
                ArticleListScreenBinding articleListScreenBinding = consultationListFragment.binding;
                if (articleListScreenBinding != null) {
                    ((RecyclerView) articleListScreenBinding.viewPagerArticles).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 5:
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.target;
                Intrinsics.checkNotNullParameter(claimInstitutionPayActivity, "this$0");
                // Hands the work to a static method of the activity, passing the activity itself
                // as its argument.
                ClaimInstitutionPayActivity.handleDelayedAction(claimInstitutionPayActivity);
                return;
            case 6:
                AllGroupsActivity allGroupsActivity = (AllGroupsActivity) this.target;
                Intrinsics.checkNotNullParameter(allGroupsActivity, "this$0");
                AllGroupsBinding allGroupsBinding = allGroupsActivity.screen;
                if (allGroupsBinding != null) {
                    ((View) allGroupsBinding.includeEmpty.pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 8:
                IxrevioCallActivity ixrevioCallActivity = (IxrevioCallActivity) this.target;
                Intrinsics.checkNotNullParameter(ixrevioCallActivity, "this$0");
                // Span since the activity's recorded call start, in milliseconds.
                long elapsedMillis = System.currentTimeMillis() - ixrevioCallActivity.callStartTime;
                // Spans below this threshold use the minutes-and-seconds form, and spans at or
                // above it add hours.
                long threshold = ixrevioCallActivity.hourThreshold;
                String elapsedText;
                // Elapsed call time, with hours once the threshold is reached.
                if (elapsedMillis < threshold) {
                    // A Date built from a span is the epoch plus that span. Formatting it in UTC
                    // with no local offset makes its clock fields match the span: 125000 ms reads
                    // 00:02:05, which shows as 02:05 under mm:ss.
                    Date date = new Date(elapsedMillis);
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                    elapsedText = CommonUtilsKt.formatDateInZone(date, "mm:ss", timeZone);
                } else {
                    // Same reading with hours: 3725000 ms shows as 01:02:05 under HH:mm:ss.
                    Date date2 = new Date(elapsedMillis);
                    TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(timeZone2, "getTimeZone(...)");
                    elapsedText = CommonUtilsKt.formatDateInZone(date2, "HH:mm:ss", timeZone2);
                }
                CallScreenBinding callScreenBinding = ixrevioCallActivity.screen;
                if (callScreenBinding != null) {
                    final String timerText = elapsedText;
                    final TextView timerView = callScreenBinding.timerText;
                    // View.post queues the text update on the view's UI thread, so this branch can
                    // run on a worker thread. The lambda captures the formatted string and the
                    // label.
                    timerView.post(() -> timerView.setText(timerText));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 9:
                TopicListingActivity topicListingActivity = (TopicListingActivity) this.target;
                Intrinsics.checkNotNullParameter(topicListingActivity, "this$0");
                ActivityTopicListingBinding activityTopicListingBinding = topicListingActivity.binding;
                if (activityTopicListingBinding != null) {
                    // Eight is View.GONE, so the frame is hidden and takes no layout space.
                    activityTopicListingBinding.frameLayout.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 10:
                PharmacyListActivity pharmacyListActivity = (PharmacyListActivity) this.target;
                Intrinsics.checkNotNullParameter(pharmacyListActivity, "this$0");
                PharmacyListBinding pharmacyListBinding = pharmacyListActivity.screen;
                if (pharmacyListBinding != null) {
                    // Shows the pharmacy list.
                    pharmacyListBinding.rvPharmacies.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 11:
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) this.target;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
                if (profileFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Sets the phone field from a string resource id, not from literal text.
                profileFormBinding.phoneInput.setText(2131952528);
                return;
            case 12:
                FamilySwitchDialog familySwitchDialog = (FamilySwitchDialog) this.target;
                Intrinsics.checkNotNullParameter(familySwitchDialog, "this$0");
                // The activity field is used as the Context without a null check. Starting the
                // profile screen from it needs no extra intent flags when it is an Activity.
                Context context = familySwitchDialog.activity;
                context.startActivity(new Intent(context, UserProfileActivity.class));
                return;
            case 17:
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
            case 19:
                app.sharing.TimelineFragment timelineFragment = (app.sharing.TimelineFragment) this.target;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                ChatViewModelProvider chatViewModelProvider = timelineFragment.binding;
                if (chatViewModelProvider != null) {
                    ((LinearLayout) ((DependencyBinder) chatViewModelProvider.settingsProvider).pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 22:
                InsuranceProductConsentActivity insuranceProductConsentActivity = (InsuranceProductConsentActivity) this.target;
                Intrinsics.checkNotNullParameter(insuranceProductConsentActivity, "this$0");
                InsuranceConsentBinding insuranceConsentBinding = insuranceProductConsentActivity.binding;
                if (insuranceConsentBinding != null) {
                    // Shows the consent content's scroll view.
                    insuranceConsentBinding.svContent.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 23:
                TimelineFragment timelineFragment2 = (TimelineFragment) this.target;
                Intrinsics.checkNotNullParameter(timelineFragment2, "this$0");
                SearchResultsBinding searchResultsBinding = timelineFragment2.binding;
                if (searchResultsBinding != null) {
                    ((LinearLayout) searchResultsBinding.toolbar.pool).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 24:
                // Reads a static field of the pay-via activity; the value is not used further in
                // this branch.
                int payViaState = ClaimInsurancePayViaActivity.U;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.target;
                Intrinsics.checkNotNullParameter(claimInsurancePayViaActivity, "this$0");
                ActivityClaimInsurancePayViaBinding activityClaimInsurancePayViaBinding = claimInsurancePayViaActivity.binding;
                if (activityClaimInsurancePayViaBinding != null) {
                    // performClick runs the pay button's click listener as if the user had tapped
                    // it, so the payment flow starts through its normal handler.
                    activityClaimInsurancePayViaBinding.payButton.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Reached by any kind not matched above, so a wrong kind paired with a
                // non-StatusDialog target fails here on the cast.
                StatusDialog statusDialog = (StatusDialog) this.target;
                Intrinsics.checkNotNullParameter(statusDialog, "this$0");
                // The dialog is dismissed before its session callback runs, so the callback starts
                // with the dialog already closed.
                statusDialog.dialog.dismiss();
                statusDialog.session.run();
                return;
        }
    }
}
