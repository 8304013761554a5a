/*
 * Handles clicks for many unrelated screens from one class. The constructor pairs a target object
 * with an actionType, and onClick casts target to the type its case expects and runs that case on
 * it. A target of the wrong type for its actionType fails with a ClassCastException only when the
 * view is clicked. Most cases close a screen, dismiss a dialog or open another activity; a few
 * start work through the target's own helpers, such as a download, a profile switch or a
 * coroutine. Any actionType without its own case, including 10 and 18, falls to the default
 * branch.
 */
package app.ui.listeners;

import app.support.CommonUtilsKt;
import app.support.DownloadPaths;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PanelBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.FragmentDetailBinding;

import app.family.data.FamilySwitchDialog;
import app.family.data.SwitchProfileCoroutine;
import app.family.data.SwitchProfileSuccessHandler;
import app.family.data.SwitchProfileResultHandler;
import app.family.data.ObserverFunctionWrapper;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.SelectDeliveryAddressActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.dataPrivacy.DataPrivacyActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.delivery.OrderStatusActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.solbeTia.addIxrevioUser.AddIxrevioUserActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.PaymentHistoryActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.pharmacy.PharmacyMap;
import com.ixrevio.ui.profile_user.UserProfileActivity;

import app.callbacks2.BaseActivity;

import app.comment.ui.ImagePickerDialog;
import app.comment.ui.AnonymousDataHandler;
import app.comment.ui.ResultHandler;

import app.payment.callbacks.InstitutionPayRetryAction;
import app.payment2.PaymentNumberSheet;

import app.consultation.list.OpenConsultationFragment;
import app.consultation2.ConsultationDocumentsSheet;

import app.action.ActionHandler;
import app.action.ActionPanel;


import app.push.NotificationHelper;

import app.mention.MentionInputController;

import app.solbetia.cost.PurchaseForViewModel;
import app.solbetia.cost.RemoveSelfQtyCoroutine;

import databinding.AddWaspitoUserBinding;

import extras.LabDownloadErrorHandler;
import extras.ReportDownloadAction;
import extras.CrossProcessLock;

import files.FileUtils;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.PopupMenu;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.downloader.Priority;
import androidx.lifecycle.ViewModelKt;

/**
 * Click listener shared by several screens; actionType selects which handler runs on target.
 */
public final class ViewActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; chooses the switch case in onClick on every click.
     */
    public final int actionType;
    /**
     * The object each case acts on; its runtime type must match the cast in the chosen case, and
     * the listener keeps a strong reference to it.
     */
    public final Object target;

    /**
     * Arguments come as target first, then actionType, the reverse of the field order.
     */
    public ViewActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            // Opens popup_menu anchored to the clicked view; item clicks go to an EventRouter
            // built on the same activity with 0 as its second argument.
            case 0:
                UploadNewPrescriptionActivity prescriptionActivity = (UploadNewPrescriptionActivity) this.target;
                Intrinsics.checkNotNullParameter(prescriptionActivity, "this$0");
                PopupMenu popupMenu = new PopupMenu(prescriptionActivity, view);
                popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new EventRouter(prescriptionActivity, 0));
                popupMenu.show();
                return;
            // Shows a lab report: a copy already on disk is rendered at once, otherwise the file
            // is downloaded first.
            case 1:
                LabOrderDetailActivity labOrderActivity = (LabOrderDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(labOrderActivity, "this$0");
                labOrderActivity.labOrder.getFileLink();
                FragmentDetailBinding footerBinding = labOrderActivity.binding;
                if (footerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    footerBinding = null;
                }
                // footerCard and firstAnimation are shown and previewImage hidden before either
                // path runs, so firstAnimation stays visible while a download runs.
                footerBinding.footerCard.setVisibility(0);
                FragmentDetailBinding animationBinding = labOrderActivity.binding;
                if (animationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    animationBinding = null;
                }
                animationBinding.firstAnimation.setVisibility(0);
                FragmentDetailBinding previewBinding = labOrderActivity.binding;
                if (previewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    previewBinding = null;
                }
                previewBinding.previewImage.setVisibility(8);
                String url = labOrderActivity.labOrder.getFileLink();
                // The local copy lives in the download directory for this order's uniqueId, under
                // the name taken from the link's URL path, so the existence check and the download
                // below use the same location.
                String directory = DownloadPaths.downloadDirectory(labOrderActivity, labOrderActivity.labOrder.getUniqueId());
                String fileName = CommonUtilsKt.extractUrlPath(labOrderActivity.labOrder.getFileLink());
                File file = new File(directory, fileName);
                // On a hit, only firstAnimation is hidden before renderPdf; footerCard stays
                // visible.
                if (file.exists()) {
                    FragmentDetailBinding existingFileBinding = labOrderActivity.binding;
                    if (existingFileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        existingFileBinding = null;
                    }
                    existingFileBinding.firstAnimation.setVisibility(8);
                    labOrderActivity.renderPdf(file);
                } else {
                    // On a miss, ReportDownloadAction is built with the same directory, name and
                    // File, and LabDownloadErrorHandler with the activity; both are wrapped in a
                    // CrossProcessLock, which is the listener handed to start.
                    LabDownloadErrorHandler callback = new LabDownloadErrorHandler(labOrderActivity);
                    ReportDownloadAction downloadAction = new ReportDownloadAction(labOrderActivity, directory, fileName, file);
                    Priority downloadPriority = Priority.MEDIUM;
                    // Read and connect timeouts come from PRDownloader's config; the read timeout is
                    // 20 seconds when it was never configured.
                    DownloadRequest request = new DownloadRequestBuilder(url, directory, fileName).setPriority(downloadPriority).build();
                    request.start(new CrossProcessLock(downloadAction, callback));
                }
                return;
            // Clears the search box and the search terms, then reloads unless a load is already
            // running.
            case 2:
                OpenConsultationFragment consultationFragment = (OpenConsultationFragment) this.target;
                Intrinsics.checkNotNullParameter(consultationFragment, "this$0");
                PanelBinding panelBinding = consultationFragment.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    panelBinding = null;
                }
                Editable editable = ((TextInputEditText) panelBinding.header).getText();
                if (editable != null) {
                    editable.clear();
                }
                // searchTerms becomes a one-element list holding "", not an empty list.
                consultationFragment.searchTerms = CollectionsKt.arrayListOf(new String[]{""});
                // While isLoading is true, resetAndLoad is skipped, so the click only clears the
                // text and the terms.
                if (!consultationFragment.isLoading) {
                    consultationFragment.resetAndLoad();
                    return;
                }
                return;
            // Opens the doctor's detail screen from this consultation's doctor data; each read
            // checks consultationData again and throws if it was never set.
            case 3:
                ConsultationDetailActivity consultationActivity = (ConsultationDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(consultationActivity, "this$0");
                Intent intent = new Intent(consultationActivity, DoctorDetailActivity.class);
                OpenConsultationResponse.Paging.ConsultationData dataForId = consultationActivity.consultationData;
                if (dataForId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    dataForId = null;
                }
                int doctorId = dataForId.getDoctorData().getId();
                OpenConsultationResponse.Paging.ConsultationData dataForName = consultationActivity.consultationData;
                if (dataForName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    dataForName = null;
                }
                String doctorName = dataForName.getDoctorData().getName();
                OpenConsultationResponse.Paging.ConsultationData dataForImage = consultationActivity.consultationData;
                if (dataForImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    dataForImage = null;
                }
                String profileImage = dataForImage.getDoctorData().getProfileImage();
                OpenConsultationResponse.Paging.ConsultationData dataForSpecialities = consultationActivity.consultationData;
                if (dataForSpecialities == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    dataForSpecialities = null;
                }
                List<String> specialities = dataForSpecialities.getDoctorData().getSpecialities();
                OpenConsultationResponse.Paging.ConsultationData dataForRatings = consultationActivity.consultationData;
                if (dataForRatings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    dataForRatings = null;
                }
                String ratings = dataForRatings.getDoctorData().getRatings();
                OpenConsultationResponse.Paging.ConsultationData dataForReviews = consultationActivity.consultationData;
                if (dataForReviews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    dataForReviews = null;
                }
                int reviews = dataForReviews.getDoctorData().getReviews();
                // Only id, name, profileImage, ratings, reviews and specialities come from the
                // consultation; the other positional arguments are 0 or "". For example, a doctor
                // with id 42 gives DoctorData(0, 0, 42, "", "", name, 0, image, ratings, reviews,
                // specialities, "", "").
                intent.putExtra("doctor", new DoctorsResponse.Paging.DoctorData(0, 0, doctorId, "", "", doctorName, 0, profileImage, ratings, reviews, specialities, "", ""));
                // Started for a result with request code 1084, so the reply comes back to this
                // activity's onActivityResult under that code.
                consultationActivity.startActivityForResult(intent, 1084);
                return;
            case 4:
                // The AlertDialog captured as target is dismissed directly.
                AppCompatDialog dialog = (AlertDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 5:
                // Back goes through the dispatcher, so registered OnBackPressedCallbacks run
                // before the default back handling.
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                notificationActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                OrderStatusActivity orderStatusActivity = (OrderStatusActivity) this.target;
                Intrinsics.checkNotNullParameter(orderStatusActivity, "this$0");
                // onBackPressed is called on the activity itself rather than through its
                // dispatcher.
                orderStatusActivity.onBackPressed();
                return;
            case 7:
                // Validates the anonymous name typed into commentInput, then submits it with an
                // optional image.
                ImagePickerDialog anonymousDialog = (ImagePickerDialog) this.target;
                Intrinsics.checkNotNullParameter(anonymousDialog, "this$0");
                AppCompatEditText nameInput = anonymousDialog.commentInput;
                if (nameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etAnonymousName");
                    nameInput = null;
                }
                Editable it = nameInput.getText();
                String name;
                String rawName;
                // A null Editable counts as empty; otherwise the text is trimmed, so "  Al Smith "
                // becomes "Al Smith".
                if (it == null || (rawName = it.toString()) == null || (name = StringsKt.trim(rawName).toString()) == null) {
                    name = "";
                }
                int length = name.length();
                BaseActivity baseActivity = anonymousDialog.activity;
                if (length == 0) {
                    String emptyNameMessage = baseActivity.getString(R.string.enter_name);
                    Intrinsics.checkNotNullExpressionValue(emptyNameMessage, "getString(...)");
                    CommonUtilsKt.showMessage(baseActivity, emptyNameMessage, true, true);
                    return;
                }
                // The split is on single spaces with no limit, so doubled spaces leave empty
                // pieces; only the first piece is checked below.
                List names = StringsKt.split(name, new char[]{' '}, false, 0);
                if (names.isEmpty()) {
                    String invalidNameMessage = baseActivity.getString(R.string.name_is_invalid);
                    Intrinsics.checkNotNullExpressionValue(invalidNameMessage, "getString(...)");
                    CommonUtilsKt.showMessage(baseActivity, invalidNameMessage, true, true);
                    return;
                }
                // The first word needs at least two characters: "A Smith" is rejected, while "Al
                // Smith" passes.
                if (((String) names.get(0)).length() < 2) {
                    String shortNameMessage = baseActivity.getString(R.string.name_is_invalid);
                    Intrinsics.checkNotNullExpressionValue(shortNameMessage, "getString(...)");
                    CommonUtilsKt.showMessage(baseActivity, shortNameMessage, true, true);
                    return;
                }
                // No file is sent when imageUri is Uri.EMPTY; otherwise the Uri is resolved to a
                // File through FileUtils.
                File filePath = Intrinsics.areEqual(anonymousDialog.imageUri, Uri.EMPTY) ? null : FileUtils.getFileFromUri(anonymousDialog.activity, anonymousDialog.imageUri);
                AnonymousDataHandler anonymousHandler = new AnonymousDataHandler(anonymousDialog);
                View progressView = anonymousDialog.progressContainer;
                if (progressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("flDaaProgress");
                    progressView = null;
                }
                // Progress is shown before addAnonymous starts, and nothing in this case hides it
                // again.
                progressView.setVisibility(0);
                // The whole trimmed name is sent, not just the first word; the result goes to a
                // ResultHandler built with 0, this dialog and the AnonymousDataHandler.
                baseActivity.addAnonymous(filePath, name, new ResultHandler(0, anonymousDialog, anonymousHandler));
                return;
            case 8:
                ClaimInstitutionPayActivity institutionPayActivity = (ClaimInstitutionPayActivity) this.target;
                Intrinsics.checkNotNullParameter(institutionPayActivity, "this$0");
                // The loading state is shown first, then submitPayment runs with the string "0.0"
                // and a retry action built on the same activity with 0.
                CommonUtilsKt.showActivityLoading(institutionPayActivity, null, 0.0f, 3);
                institutionPayActivity.submitPayment("0.0", new InstitutionPayRetryAction(institutionPayActivity, 0));
                return;
            case 9:
                PostListingActivity postListingActivity = (PostListingActivity) this.target;
                Intrinsics.checkNotNullParameter(postListingActivity, "this$0");
                postListingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 11:
                PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity) this.target;
                Intrinsics.checkNotNullParameter(paymentHistoryActivity, "this$0");
                // When opened with the boolean extra settings set to true, this goes to
                // HomeActivity with settings=true. finishAffinity then closes this activity and
                // those below it in the task with the same affinity. Without the extra, normal
                // back handling runs.
                if (paymentHistoryActivity.getIntent().getBooleanExtra("settings", false)) {
                    paymentHistoryActivity.startActivity(new Intent(paymentHistoryActivity, HomeActivity.class).putExtra("settings", true));
                    paymentHistoryActivity.finishAffinity();
                    return;
                }
                paymentHistoryActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 12:
                PaymentNumberSheet paymentSheet = (PaymentNumberSheet) this.target;
                Intrinsics.checkNotNullParameter(paymentSheet, "this$0");
                paymentSheet.dismiss();
                return;
            case 13:
                ClaimPromoCodePayActivity promoCodeActivity = (ClaimPromoCodePayActivity) this.target;
                Intrinsics.checkNotNullParameter(promoCodeActivity, "this$0");
                promoCodeActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 14:
                // Toggles the search panel, using ivFilter's tag as its state. A tag equal to
                // open, ignoring case, shows the panel, switches the icon to the up arrow and sets
                // the tag to close. Any other tag hides the panel and sets the tag to open.
                PharmacyListActivity pharmacyListActivity = (PharmacyListActivity) this.target;
                Intrinsics.checkNotNullParameter(pharmacyListActivity, "this$0");
                PharmacyListBinding pharmacyListBinding = pharmacyListActivity.screen;
                if (pharmacyListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    pharmacyListBinding = null;
                }
                // ivFilter must carry a tag before its first click, because getTag() is turned
                // into text with toString(), which throws on a null tag.
                if (StringsKt.equals(pharmacyListBinding.ivFilter.getTag().toString(), "open", true)) {
                    PharmacyListBinding openToggleBinding = pharmacyListActivity.screen;
                    if (openToggleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        openToggleBinding = null;
                    }
                    AppCompatImageButton openToggle = openToggleBinding.ivFilter;
                    openToggle.animate();
                    openToggle.setImageResource(R.drawable.ic_up_arrow_price_details);
                    openToggle.setTag("close");
                    PharmacyListBinding openPanelBinding = pharmacyListActivity.screen;
                    if (openPanelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        openPanelBinding = null;
                    }
                    View openPanel = openPanelBinding.searchPanel;
                    openPanel.animate();
                    openPanel.setVisibility(0);
                    return;
                }
                PharmacyListBinding closeToggleBinding = pharmacyListActivity.screen;
                if (closeToggleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    closeToggleBinding = null;
                }
                AppCompatImageButton closeToggle = closeToggleBinding.ivFilter;
                closeToggle.animate();
                closeToggle.setImageResource(R.drawable.ic_toggle_search);
                closeToggle.setTag("open");
                PharmacyListBinding closePanelBinding = pharmacyListActivity.screen;
                if (closePanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    closePanelBinding = null;
                }
                View closePanel = closePanelBinding.searchPanel;
                closePanel.animate();
                closePanel.setVisibility(8);
                return;
            case 15:
                // Moves from the map to the pharmacy list and finishes the map, so back from the
                // list does not return to it.
                PharmacyMap pharmacyMap = (PharmacyMap) this.target;
                Intrinsics.checkNotNullParameter(pharmacyMap, "this$0");
                pharmacyMap.startActivity(new Intent(pharmacyMap, PharmacyListActivity.class));
                pharmacyMap.finish();
                return;
            case 16:
                EditablePhoneVerificationActivity phoneVerificationActivity = (EditablePhoneVerificationActivity) this.target;
                Intrinsics.checkNotNullParameter(phoneVerificationActivity, "this$0");
                phoneVerificationActivity.onBackPressed();
                return;
            case 17:
                // Switches the active profile to the family member selected in the dialog's
                // adapter.
                FamilySwitchDialog switchDialog = (FamilySwitchDialog) this.target;
                Intrinsics.checkNotNullParameter(switchDialog, "this$0");
                FamilySwitchDialog.MemberAdapter memberAdapter = switchDialog.adapter;
                ArrayList<FamilyListResponse.Paging.FamilyMember> items = memberAdapter.items;
                int itemCount = items.size();
                int selectedPosition = memberAdapter.selectedPosition;
                FamilyListResponse.Paging.FamilyMember selectedItem;
                // selectedPosition is used only when it lies inside the list; -1, or a position
                // equal to the item count such as 3 of 3, gives a new empty FamilyMember instead.
                if (selectedPosition >= 0 && selectedPosition < itemCount) {
                    Object selected = items.get(selectedPosition);
                    Intrinsics.checkNotNull(selected);
                    selectedItem = (FamilyListResponse.Paging.FamilyMember) selected;
                } else {
                    selectedItem = new FamilyListResponse.Paging.FamilyMember();
                }
                BaseActivity switchActivity = switchDialog.activity;
                // A member id of 0 shows the not-available message, and no request starts.
                if (selectedItem.getMember().getId() != 0) {
                    String memberId = String.valueOf(selectedItem.getMember().getId());
                    SwitchProfileSuccessHandler successHandler = new SwitchProfileSuccessHandler(switchDialog);
                    CommonUtilsKt.showActivityLoading(switchActivity, null, 0.0f, 3);
                    switchDialog.viewModel.getClass();
                    Intrinsics.checkNotNullParameter(memberId, "id");
                    // The switch runs as a coroutine turned into LiveData, with the member id as a
                    // string. Observing with the activity as lifecycle owner delivers results only
                    // while that activity is active, to a SwitchProfileResultHandler that wraps
                    // the success handler.
                    LiveData liveData = CommonUtilsKt.launchAsLiveData(new SwitchProfileCoroutine(memberId, null));
                    SwitchProfileResultHandler observer = new SwitchProfileResultHandler(switchDialog, successHandler);
                    liveData.observe(switchActivity, new ObserverFunctionWrapper(observer));
                    return;
                }
                String unavailableMessage = switchActivity.getString(R.string.ixrevio_account_not_available);
                Intrinsics.checkNotNullExpressionValue(unavailableMessage, "getString(...)");
                CommonUtilsKt.showMessage(switchActivity, unavailableMessage, false, false);
                return;
            case 19:
                // The panel is shown only while isReady and isActive are both true and hidden
                // otherwise; nothing happens when panel is null.
                ActionHandler actionHandler = (ActionHandler) this.target;
                ActionPanel actionPanel = actionHandler.panel;
                if (actionPanel != null) {
                    if (actionHandler.isReady && actionHandler.isActive) {
                        actionPanel.show();
                        return;
                    } else {
                        actionPanel.hide();
                        return;
                    }
                }
                return;
            case 20:
                AudioCallActivity audioCallActivity = (AudioCallActivity) this.target;
                Intrinsics.checkNotNullParameter(audioCallActivity, "this$0");
                // Picture-in-picture needs API 24. API 26 and above pass the params from
                // buildPipParams through NotificationHelper, API 24 and 25 use the call without
                // params, and older devices do nothing.
                if (Build.VERSION.SDK_INT >= 24) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationHelper.enterAudioCallPip(audioCallActivity, audioCallActivity.buildPipParams());
                        return;
                    } else {
                        audioCallActivity.enterPictureInPictureMode();
                        return;
                    }
                }
                return;
            case 21:
                // Dismisses the plain Dialog captured as target; case 4 does the same for an
                // AlertDialog.
                Dialog addressDialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(addressDialog, "$dialog");
                addressDialog.dismiss();
                return;
            case 22:
                AddIxrevioUserActivity addUserActivity = (AddIxrevioUserActivity) this.target;
                Intrinsics.checkNotNullParameter(addUserActivity, "this$0");
                AddWaspitoUserBinding addIxrevioUserBinding = addUserActivity.screen;
                if (addIxrevioUserBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    addIxrevioUserBinding = null;
                }
                // setText("") clears the field, and any text watchers on it run as they would for
                // typed input.
                addIxrevioUserBinding.searchInput.setText("");
                return;
            case 23:
                ConsultationDocumentsSheet documentsSheet = (ConsultationDocumentsSheet) this.target;
                Intrinsics.checkNotNullParameter(documentsSheet, "this$0");
                documentsSheet.dismiss();
                return;
            case 24:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                // A null pendingClickHandler makes this click do nothing.
                MentionInputController mentionInputController = articleDetailActivity.pendingClickHandler;
                if (mentionInputController != null) {
                    mentionInputController.clearInput();
                    return;
                }
                return;
            case 25:
                ArticleReplyActivity articleReplyActivity = (ArticleReplyActivity) this.target;
                Intrinsics.checkNotNullParameter(articleReplyActivity, "this$0");
                // Opens the article for this reply's articleId without finishing the reply screen,
                // so back returns to it.
                Intent articleIntent = new Intent(articleReplyActivity, ArticleDetailActivity.class);
                articleIntent.putExtra("articleId", articleReplyActivity.articleId);
                articleReplyActivity.startActivity(articleIntent);
                return;
            case 26:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                profileActivity.showFirstChoiceDialog();
                return;
            case 27:
                PackagePurchaseForActivity purchaseForActivity = (PackagePurchaseForActivity) this.target;
                Intrinsics.checkNotNullParameter(purchaseForActivity, "this$0");
                PurchaseForViewModel viewModel = purchaseForActivity.getViewModel();
                // RemoveSelfQtyCoroutine runs in the view model's viewModelScope, so it is
                // cancelled when that view model is cleared; nothing here waits for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveSelfQtyCoroutine(viewModel, null));
                return;
            case 28:
                DataPrivacyActivity dataPrivacyActivity = (DataPrivacyActivity) this.target;
                Intrinsics.checkNotNullParameter(dataPrivacyActivity, "this$0");
                // Same settings-extra rule as case 11, applied to the privacy screen.
                if (dataPrivacyActivity.getIntent().getBooleanExtra("settings", false)) {
                    dataPrivacyActivity.startActivity(new Intent(dataPrivacyActivity, HomeActivity.class).putExtra("settings", true));
                    dataPrivacyActivity.finishAffinity();
                    return;
                }
                dataPrivacyActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Every actionType that reaches this branch needs a UserProfileActivity as target,
                // or the cast throws.
                UserProfileActivity userProfileActivity = (UserProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                UserProfileBinding profileBinding = userProfileActivity.binding;
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding = null;
                }
                // performClick runs submitButton's own click listener, as if the user had tapped
                // it.
                profileBinding.submitButton.performClick();
                return;
        }
    }
}
