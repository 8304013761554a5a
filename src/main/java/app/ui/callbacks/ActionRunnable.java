/*
 * Defers small UI actions on a screen object so they can run later as a Runnable, with one class
 * serving many screens. The constructor stores a target object and an integer code. run then
 * switches on the code and casts the target to the activity or fragment type that code expects.
 * Most branches first check that the screen's view binding has been assigned and then show or hide
 * one view. Other branches fill a text field, start another activity, or hand off to a static
 * method on the screen. The code and the target's type must agree, because each branch casts
 * without checking.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;


import app.support.CommonUtilsKt;






import app.consultation.list.OpenConsultationFragment;

import app.consultation.labs.BrivaLixFragment;

import app.sharing.TimelineFragment;


import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.auth.VerificationActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;


/**
 * Runs one of several deferred actions on {@code runnable}, selected by {@code action}.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run. Only 0, 2, 3, 4, 7, 8, 10 to 13, 20, 22, 23, 25 and 26 have their
     * own branches, and every other value, negatives included, falls through to the payment
     * refresh in default.
     */
    public final int action;
    /**
     * Held as Object so one class can serve every screen. A mismatched code and target throws
     * ClassCastException when run executes, not when the object is built.
     */
    public final Object runnable;

    /**
     * Nothing is validated here, so a null target or a wrong code only shows up once run is
     * called.
     */
    public ActionRunnable(Object obj, int action) {
        this.action = action;
        this.runnable = obj;
    }

    @Override
    public final void run() {
        // Exactly one branch runs per call, and each one returns right after its single action.
        int selected = this.action;
        Object obj = this.runnable;
        switch (selected) {
            case 0:
                SearchDoctorActivity searchDoctorActivity = (SearchDoctorActivity) obj;
                // checkNotNullParameter throws NullPointerException if the target is null, so a
                // runnable built with null fails here before any field is read.
                Intrinsics.checkNotNullParameter(searchDoctorActivity, "this$0");
                if (searchDoctorActivity.screen == null) {
                    // This helper throws UninitializedPropertyAccessException when the binding was
                    // never assigned, for example if this runs before the screen's views are set
                    // up. The throw null after it is never reached and only ends the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((View) searchDoctorActivity.screen.fl3.pool).setVisibility(8);
                return;
            case 2:
                // Unlike case 0, this branch shows its view: setVisibility(0) is View.VISIBLE,
                // while 8 elsewhere is View.GONE.
                OpenConsultationFragment openConsultationFragment = (OpenConsultationFragment) obj;
                Intrinsics.checkNotNullParameter(openConsultationFragment, "this$0");
                if (openConsultationFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((FrameLayout) openConsultationFragment.binding.bodyContainer).setVisibility(0);
                return;
            case 3:
                ConsultationDetailActivity consultationDetailActivity = (ConsultationDetailActivity) obj;
                int consultationValue = ConsultationDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(consultationDetailActivity, "this$0");
                // The intent is created before the data check, so the check decides whether any
                // extras get added at all.
                Intent rateIntent = new Intent(consultationDetailActivity, RateReviewActivity.class);
                if (consultationDetailActivity.consultationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    throw null;
                }
                // The whole consultation object travels as an extra, so its type must be one an
                // Intent can carry.
                rateIntent.putExtra("consultationData", consultationDetailActivity.consultationData);
                if (consultationDetailActivity.consultationData != null) {
                    // The doctor id is sent as text, so an id of 42 arrives as "42". If
                    // getDoctorData returns null, this line throws NullPointerException.
                    rateIntent.putExtra("docId", String.valueOf(consultationDetailActivity.consultationData.getDoctorData().getId()));
                    // Because the activity is started for a result, the detail screen's
                    // onActivityResult later receives request code 1305 when the rating screen
                    // finishes.
                    consultationDetailActivity.startActivityForResult(rateIntent, 1305);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    throw null;
                }
            case 4:
                // GONE hides the container and also frees its layout space, which INVISIBLE would
                // not do.
                BrivaLixFragment createSignatureFragment = (BrivaLixFragment) obj;
                Intrinsics.checkNotNullParameter(createSignatureFragment, "this$0");
                if (createSignatureFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) createSignatureFragment.binding.container).setVisibility(8);
                return;
            case 7:
                AllGroupsActivity allGroupsActivity = (AllGroupsActivity) obj;
                Intrinsics.checkNotNullParameter(allGroupsActivity, "this$0");
                if (allGroupsActivity.screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((android.view.View) allGroupsActivity.screen.includeEmpty.pool).setVisibility(8);
                return;
            case 8:
                TopicListingActivity topicListingActivity = (TopicListingActivity) obj;
                Intrinsics.checkNotNullParameter(topicListingActivity, "this$0");
                if (topicListingActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) topicListingActivity.binding.includedLayout.pool).setVisibility(0);
                return;
            case 10:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) obj;
                Intrinsics.checkNotNullParameter(claimPromoCodePayActivity, "this$0");
                // Touches no views here and hands the whole action to the activity's static
                // restartStatusPolling, passing the activity itself.
                ClaimPromoCodePayActivity.restartStatusPolling(claimPromoCodePayActivity);
                return;
            case 11:
                DoctorDetailActivity doctorDetailActivity = (DoctorDetailActivity) obj;
                Intrinsics.checkNotNullParameter(doctorDetailActivity, "this$0");
                // The arguments null, 0.0f and 3 are fixed, so every call from this branch shows
                // the loader the same way.
                CommonUtilsKt.showActivityLoading(doctorDetailActivity, null, 0.0f, 3);
                return;
            case 12:
                PharmacyListActivity pharmacyListActivity = (PharmacyListActivity) obj;
                int pharmacyPage = PharmacyListActivity.initialPage;
                Intrinsics.checkNotNullParameter(pharmacyListActivity, "this$0");
                if (pharmacyListActivity.screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((LinearLayout) pharmacyListActivity.screen.flStatus.root).setVisibility(8);
                return;
            case 13:
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) obj;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                if (addFamilyMemberActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The int overload of setText takes a string resource id, so the field shows that
                // resource's text, not the digits of the number.
                addFamilyMemberActivity.binding.phoneInput.setText(2131952271);
                return;
            case 20:
                ImageZoomActivity imageZoomActivity = (ImageZoomActivity) obj;
                Intrinsics.checkNotNullParameter(imageZoomActivity, "this$0");
                if (imageZoomActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((ProgressBar) imageZoomActivity.binding.tertiaryView).setVisibility(8);
                return;
            case 22:
                TimelineFragment medicalRecordsTimelineFragment = (TimelineFragment) obj;
                Intrinsics.checkNotNullParameter(medicalRecordsTimelineFragment, "this$0");
                if (medicalRecordsTimelineFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((RecyclerView) medicalRecordsTimelineFragment.binding.repositoryProvider).setVisibility(0);
                return;
            case 23:
                // Held as Context, which is all that startActivity and makeCustomAnimation need.
                Context verificationActivity = (VerificationActivity) obj;
                Intrinsics.checkNotNullParameter(verificationActivity, "this$0");
                // Opens the home screen with the platform's fade in and fade out animations
                // instead of the default transition. This branch does not finish the verification
                // activity.
                verificationActivity.startActivity(new Intent(verificationActivity, HomeActivity.class),
                        ActivityOptions.makeCustomAnimation(verificationActivity, android.R.anim.fade_in, android.R.anim.fade_out)
                                .toBundle());
                return;
            case 25:
                SignUpWithEmailActivity signUpWithEmailActivity = (SignUpWithEmailActivity) obj;
                Intrinsics.checkNotNullParameter(signUpWithEmailActivity, "this$0");
                if (signUpWithEmailActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Puts the name from the social login into the name field.
                signUpWithEmailActivity.binding.passwordInput.setText(signUpWithEmailActivity.name);
                return;
            case 26:
                InsuranceProductConsentActivity insuranceProductConsentActivity = (InsuranceProductConsentActivity) obj;
                Intrinsics.checkNotNullParameter(insuranceProductConsentActivity, "this$0");
                if (insuranceProductConsentActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // progressBar needs no cast, unlike the untyped fields in the other branches.
                insuranceProductConsentActivity.binding.progressBar.setVisibility(8);
                return;
            default:
                // Every unlisted code reaches this branch, so the target must then be a
                // PayViaActivity or the cast throws ClassCastException.
                PayViaActivity payViaActivity = (PayViaActivity) obj;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                // Hands off to the static refreshPayment, passing the activity as its argument.
                PayViaActivity.refreshPayment(payViaActivity);
                return;
        }
    }
}
