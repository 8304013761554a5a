/*
 * Runs one deferred UI step on a screen. The step is picked by kind from twenty-one branches, and
 * target is cast to the type that branch expects. Most branches show or hide one view of the
 * target's binding, or press a button on it. Others call a stored callback, go back, stop status
 * polling, restore a field's text, or start a payment or family-member screen through an activity
 * result launcher. Bindings are read when run executes, not when the task is built, so a null
 * binding at that moment throws UninitializedPropertyAccessException.
 */
package app.ui.callbacks;

import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.ChooseSpecialistBinding;
import app.ui.binding.ConsultationDetailBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.DrugsOrderSummaryBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.FrameListBaseBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.ProfileFormBinding;
import layouts.SearchDoctorBinding;
import app.ui.binding.SearchResultsBinding;
import app.ui.binding.UploadPrescriptionBinding;
import app.ui.callbacks3.BrivaLixFragment;
import app.consultation.ConsultationListFragment;
import app.prescription.list.PrescriptionListFragment;
import app.timeline.TimelineFragment;
import app.cards.CardBinding;
import signature.CreateSignatureBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import android.app.ActivityOptions;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.jsibbold.zoomage.ZoomageView;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;


/**
 * As a Runnable, the step can be queued and run later. It carries only target and kind, and both
 * are fixed at construction.
 */
public final class ViewUpdateTask implements Runnable {
    /**
     * Cast to a different type in each branch. Only branch 3 accepts null; every other branch
     * throws through checkNotNullParameter when target is null.
     */
    public final Object target;
    /**
     * Kinds 6, 10, 12, 13 and 18, and any value below 0 or above 24, have no case and run the
     * default ChooseSpecialistActivity branch.
     */
    public final int kind;

    public ViewUpdateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                SearchDoctorActivity searchDoctorActivity = (SearchDoctorActivity) target;
                Intrinsics.checkNotNullParameter(searchDoctorActivity, "this$0");
                SearchDoctorBinding searchDoctorBinding = searchDoctorActivity.screen;
                if (searchDoctorBinding != null) {
                    // 8 is View.GONE: fl2 is hidden and takes no layout space.
                    searchDoctorBinding.fl2.setVisibility(8);
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; the same pair recurs in the branches below.
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 1:
                UploadNewPrescriptionActivity uploadNewPrescriptionActivity = (UploadNewPrescriptionActivity) target;
                Intrinsics.checkNotNullParameter(uploadNewPrescriptionActivity, "this$0");
                UploadPrescriptionBinding uploadPrescriptionBinding = uploadNewPrescriptionActivity.binding;
                if (uploadPrescriptionBinding != null) {
                    // performClick runs the button's own click listener as if it were tapped, so
                    // both paths share the same handling.
                    uploadPrescriptionBinding.viewButton.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                ConsultationDetailActivity consultationDetailActivity = (ConsultationDetailActivity) target;
                Intrinsics.checkNotNullParameter(consultationDetailActivity, "this$0");
                ConsultationDetailBinding consultationDetailBinding = consultationDetailActivity.binding;
                if (consultationDetailBinding != null) {
                    consultationDetailBinding.progressLayout.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                Function0 callback = (Function0) target;
                // A null callback makes the task do nothing, so the task can be built without
                // checking first.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 4:
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) target;
                Intrinsics.checkNotNullParameter(brivaLixFragment, "this$0");
                ListScreenBinding listScreenBinding = brivaLixFragment.binding;
                if (listScreenBinding != null) {
                    // 0 is View.VISIBLE, which shows the list screen's progress bar.
                    listScreenBinding.progressBar.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                app.consultation.labs.BrivaLixFragment createSignatureFragment = (app.consultation.labs.BrivaLixFragment) target;
                Intrinsics.checkNotNullParameter(createSignatureFragment, "this$0");
                CreateSignatureBinding createSignatureBinding = createSignatureFragment.binding;
                if (createSignatureBinding != null) {
                    ((LinearLayout) ((DependencyBinder) createSignatureBinding.included).pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                PrescriptionListFragment prescriptionListFragment = (PrescriptionListFragment) target;
                Intrinsics.checkNotNullParameter(prescriptionListFragment, "this$0");
                FrameListBaseBinding frameListBaseBinding = prescriptionListFragment.binding;
                if (frameListBaseBinding != null) {
                    // Shows the results list again.
                    frameListBaseBinding.resultsList.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                NotificationActivity notificationActivity = (NotificationActivity) target;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                NotificationBinding notificationBinding = notificationActivity.binding;
                if (notificationBinding != null) {
                    ((LinearLayout) ((DependencyBinder) notificationBinding.emptyContainer).pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                ConsultationListFragment consultationListFragment = (ConsultationListFragment) target;
                Intrinsics.checkNotNullParameter(consultationListFragment, "this$0");
                ArticleListScreenBinding articleListScreenBinding = consultationListFragment.binding;
                if (articleListScreenBinding != null) {
                    ((FrameLayout) articleListScreenBinding.fragmentContainer).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 11:
                WriteANewPostActivity writeANewPostActivity = (WriteANewPostActivity) target;
                Intrinsics.checkNotNullParameter(writeANewPostActivity, "this$0");
                // Runs the activity's normal back handling, as if the user pressed back.
                writeANewPostActivity.onBackPressed();
                return;
            case 14:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) target;
                Intrinsics.checkNotNullParameter(claimPromoCodePayActivity, "this$0");
                // Hands the activity to a static helper of ClaimPromoCodePayActivity, which does
                // the polling stop.
                ClaimPromoCodePayActivity.stopStatusPolling$lambda$5(claimPromoCodePayActivity);
                return;
            case 15:
                PatientPrescriptionActivity patientPrescriptionActivity = (PatientPrescriptionActivity) target;
                int prescriptionValue = PatientPrescriptionActivity.DEFAULT_CODE; // value unused
                Intrinsics.checkNotNullParameter(patientPrescriptionActivity, "this$0");
                FormBinding formBinding = patientPrescriptionActivity.binding;
                if (formBinding != null) {
                    // Clicks relativeOne, so its own listener handles what follows.
                    formBinding.relativeOne.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 16:
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) target;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
                if (profileFormBinding != null) {
                    // Puts back the text kept in previousText. setText fires any text watchers
                    // attached to the field, just as typing would.
                    // previousText is the member's phone; the form's phone field is addressInput.
                    profileFormBinding.addressInput.setText(addFamilyMemberActivity.previousText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 17:
                DrugsOrderSummaryActivity drugsOrderSummaryActivity = (DrugsOrderSummaryActivity) target;
                int summaryValue = DrugsOrderSummaryActivity.DEFAULT_FLAG; // value unused
                Intrinsics.checkNotNullParameter(drugsOrderSummaryActivity, "this$0");
                ActivityResultLauncher<Intent> activityResultLauncher = drugsOrderSummaryActivity.activityResultLauncher;
                // If the launcher is null, nothing is launched and the task returns quietly.
                if (activityResultLauncher != null) {
                    Intent intent = new Intent(drugsOrderSummaryActivity, PayViaActivity.class);
                    DrugPrescriptionData drugPrescriptionData = drugsOrderSummaryActivity.prescriptionData;
                    // prescriptionData is read and null-checked twice, once for the extra and once
                    // for the doctor id. A null value throws before launch, so no partial intent
                    // is sent.
                    if (drugPrescriptionData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                        throw null;
                    }
                    intent.putExtra("prescription", drugPrescriptionData);
                    // The fixed codes passed in payment_for and labOrderOption are read by
                    // PayViaActivity.
                    intent.putExtra("payment_for", 3);
                    DrugPrescriptionData currentPrescriptionData = drugsOrderSummaryActivity.prescriptionData;
                    if (currentPrescriptionData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                        throw null;
                    }
                    intent.putExtra("docId", currentPrescriptionData.getDoctorId());
                    intent.putExtra("labOrderOption", 3);
                    DrugsOrderSummaryBinding drugsOrderSummaryBinding = drugsOrderSummaryActivity.binding;
                    if (drugsOrderSummaryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The delivery-fee switch is read when run executes, so the intent carries the
                    // toggle's latest state.
                    intent.putExtra("hasDeliveryFees", ((LabeledSwitch) drugsOrderSummaryBinding.deliveryFeesSwitch).isOn());
                    intent.putExtra("address", drugsOrderSummaryActivity.deliveryAddress);
                    // Launched with no options; the result comes back to this launcher's
                    // registered callback.
                    activityResultLauncher.launch(intent, null);
                    return;
                }
                return;
            case 19:
                ImageZoomActivity imageZoomActivity = (ImageZoomActivity) target;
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
                app.sharing.TimelineFragment itemListFragment = (app.sharing.TimelineFragment) target;
                Intrinsics.checkNotNullParameter(itemListFragment, "this$0");
                ChatViewModelProvider chatViewModelProvider = itemListFragment.binding;
                if (chatViewModelProvider != null) {
                    ((RecyclerView) chatViewModelProvider.repositoryProvider).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 21:
                InsuranceProductConsentActivity insuranceProductConsentActivity = (InsuranceProductConsentActivity) target;
                Intrinsics.checkNotNullParameter(insuranceProductConsentActivity, "this$0");
                InsuranceConsentBinding insuranceConsentBinding = insuranceProductConsentActivity.binding;
                if (insuranceConsentBinding != null) {
                    // Hides the consent screen's progress bar.
                    insuranceConsentBinding.progressBar.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 22:
                CardBinding cardBinding = (CardBinding) target;
                // Here the target is the binding itself, not a screen, so the bar is hidden
                // without a binding null check.
                Intrinsics.checkNotNullParameter(cardBinding, "$screen");
                ((ProgressBar) cardBinding.progressBar).setVisibility(8);
                return;
            case 23:
                InsuranceProductFormActivity insuranceProductFormActivity = (InsuranceProductFormActivity) target;
                int formValue = InsuranceProductFormActivity.INITIAL_STATE; // value unused
                Intrinsics.checkNotNullParameter(insuranceProductFormActivity, "this$0");
                ActivityResultLauncher<Intent> formLauncher = insuranceProductFormActivity.imagePickerLauncher;
                // A null imagePickerLauncher skips the launch with no error.
                if (formLauncher != null) {
                    Intent formIntent = new Intent(insuranceProductFormActivity, AddFamilyMemberActivity.class);
                    // The product_form flag set to true is read by AddFamilyMemberActivity.
                    formIntent.putExtra("product_form", true);
                    // The screen opens with the platform fade-in and fade-out animations, and its
                    // result comes back to imagePickerLauncher.
                    formLauncher.launch(formIntent, ActivityOptionsCompat.makeCustomAnimation(insuranceProductFormActivity, android.R.anim.fade_in, android.R.anim.fade_out));
                    return;
                }
                return;
            case 24:
                TimelineFragment timelineFragment = (TimelineFragment) target;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                SearchResultsBinding searchResultsBinding = timelineFragment.binding;
                if (searchResultsBinding != null) {
                    // Hides the timeline's results RecyclerView.
                    searchResultsBinding.recyclerView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ChooseSpecialistActivity chooseSpecialistActivity = (ChooseSpecialistActivity) target;
                Intrinsics.checkNotNullParameter(chooseSpecialistActivity, "this$0");
                ChooseSpecialistBinding chooseSpecialistBinding = chooseSpecialistActivity.screenBinding;
                if (chooseSpecialistBinding != null) {
                    ((LinearLayout) chooseSpecialistBinding.includedEmpty.pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
        }
    }
}
