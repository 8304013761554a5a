/*
 * One click listener serves many screens: the int kind fixed at construction selects which branch
 * of onClick runs, and target holds the activity, fragment, dialog, view holder or handler that
 * branch acts on. Each branch casts target to the type it expects, so pairing a kind with a target
 * of another type throws ClassCastException on the first click. Branches read state the target
 * owns, such as bindings, late-initialised fields, result launchers and intent extras, and then
 * navigate, dismiss, update views or start a request. Kinds 7 and 14, and any value not listed, go
 * to the default branch.
 */
package app.listeners;

import app.ui.binding.ActivitySwitchFamilyMemberBinding;

import app.support.CommonUtilsKt;

import kotlin.collections.CollectionsKt;


import app.ui.binding.AudioCallBinding;
import app.ui.binding.CallLogItemBinding;
import app.ui.binding.LabeledSwitchBaseBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.SearchFormBinding;
import app.ui.binding.SettingsDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import app.family.data.FamilySwitchDialog;

import app.action.ActionHandler;
import app.action.FieldsStore;

import app.countries.CountryPickerDialog;

import app.callbacks2.BaseActivity;

import app.list.events.ViewState;
import app.chat.holder.DocsViewHolder;

import app.comment.ui.ImagePickerDialog;

import app.doctordetail.callbacks.PaymentFragment;

import app.solbetia.cost.CalculateFamilyCostCoroutine;
import app.solbetia.cost.CalculationResultHandler;
import app.ui.callbacks3.FunctionObserver;

import app.home.PopularLabTestsHost;

import app.payment2.PaymentNumberSheet;

import app.ui.handlers.HomeFragment;

import dalrezo.DalreZoFragment;

import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.text.StringsKt;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.country.CountryItem;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.request.FamilyCalculationRequest;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.ui.AddNewAddressActivity;
import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.SelectDeliveryAddressActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import com.ixrevio.ui.auth.ForgotPasswordActivity;
import com.ixrevio.ui.auth.VerificationActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.delivery.OrderDeliveryActivity;
import com.ixrevio.ui.delivery.TrackOrderActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.familyMember.familyMemberAsPatient.SwitchFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.addIxrevioUser.AddIxrevioUserActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.AddInsuranceActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.ui.profile_user.UserProfileActivity;
import com.ixrevio.ui.walkThrough.WalkThroughActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch of onClick; it never changes after construction, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * Object the selected branch acts on; its runtime type must match the cast made in that
     * branch.
     */
    public final Object target;

    /**
     * The constructor takes target first and kind second, the reverse of the field order, so
     * callers must pass them in that order.
     */
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        // Copied to a local once, so each branch casts the same reference.
        Object captured = target;
        switch (kind) {
            case 0: {
                WalkThroughActivity activity = (WalkThroughActivity) captured;
                int defaultIndex = WalkThroughActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty list opens no picker, so the click does nothing until countries have
                // been loaded.
                if (!activity.countries.isEmpty()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    ArrayList<CountryItem> countries = activity.countries;
                    WalkThroughActivity.CountrySelectedHandler handler = new WalkThroughActivity.CountrySelectedHandler(activity);
                    Intrinsics.checkNotNullParameter(countries, "countries");
                    CountryPickerDialog dialog = new CountryPickerDialog();
                    Bundle arguments = new Bundle();
                    // The list travels in the dialog's arguments Bundle under "countries", so the
                    // dialog can read it again if the framework recreates it.
                    arguments.putParcelableArrayList("countries", countries);
                    dialog.setArguments(arguments);
                    // The handler is set directly on the dialog rather than through the Bundle.
                    dialog.onCountrySelected = handler;
                    // The tag "select_country" identifies this dialog in the fragment manager.
                    dialog.show(fragmentManager, "select_country");
                    // The shown dialog is kept in the activity's adapter field, replacing any
                    // earlier reference.
                    activity.adapter = dialog;
                }
                return;
            }
            case 1: {
                int initialValue = ConsultationDetailActivity.initialValue;
                ConsultationDetailActivity activity = (ConsultationDetailActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, ImageZoomActivity.class);
                OpenConsultationResponse.Paging.ConsultationData consultationData = activity.consultationData;
                // consultationData is late-initialised: when it is still null the click throws
                // UninitializedPropertyAccessException instead of opening the zoom screen.
                if (consultationData != null) {
                    // Only the doctor's profile image URL is passed, under the extra key "url".
                    intent.putExtra("url", consultationData.getDoctorData().getProfileImage());
                    activity.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                throw null;
            }
            case 2: {
                int tabPosition = OrderDeliveryActivity.INITIAL_TAB;
                Context context = (OrderDeliveryActivity) captured;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Acts only when the clicked view's id equals this constant; clicks from any other
                // view that shares this listener are ignored.
                if (view.getId() == 2131362061) {
                    context.startActivity(new Intent(context, TrackOrderActivity.class));
                }
                return;
            }
            case 3: {
                ImagePickerDialog pickerDialog = (ImagePickerDialog) captured;
                Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
                // The dismiss callback runs before the dialog itself is dismissed.
                pickerDialog.onDismiss.run();
                pickerDialog.dialog.dismiss();
                return;
            }
            case 4: {
                int noValue = CommentRepliesActivity.NO_VALUE;
                // Here target is the dialog itself, so the click only closes it.
                Dialog dialog = (Dialog) captured;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 5: {
                int defaultInt = PostDetailActivity.DEFAULT_INT;
                PostDetailActivity activity = (PostDetailActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // In timeline mode the post listing is rebuilt from this screen's own extras and
                // this screen finishes; otherwise the click acts as a back press.
                if (activity.isTimeline) {
                    Intent intent = new Intent(activity, PostListingActivity.class);
                    // Incoming extras are renamed for the listing screen, for example "subForumId"
                    // becomes "TopicId" and "members" becomes "MemberCount", each defaulting to 0
                    // when absent.
                    int extraValue = activity.getIntent().getIntExtra("subForumId", 0);
                    intent.putExtra("TopicId", extraValue);
                    intent.putExtra("groupTitle", activity.groupTitle);
                    String topicTitle = activity.topicTitle;
                    intent.putExtra("TopicName", topicTitle);
                    extraValue = activity.getIntent().getIntExtra("members", 0);
                    intent.putExtra("MemberCount", extraValue);
                    String bannerImage = activity.getIntent().getStringExtra("topicBanner");
                    intent.putExtra("bannerImage", bannerImage);
                    intent.putExtra("description", activity.postBody);
                    Intent sourceIntent = activity.getIntent();
                    String totalPosts;
                    if (sourceIntent != null) {
                        totalPosts = sourceIntent.getStringExtra("posts");
                    } else {
                        totalPosts = null;
                    }
                    // A missing "posts" extra becomes the string "0", so the listing always
                    // receives a non-null totalPosts.
                    if (totalPosts == null) {
                        totalPosts = "0";
                    }
                    intent.putExtra("totalPosts", totalPosts);
                    extraValue = activity.getIntent().getIntExtra("ISFOLLOWING", 0);
                    intent.putExtra("ISFOLLOWING", extraValue);
                    intent.putExtra("timeline", true);
                    // The listing opens with a fade-in and fade-out animation, and finish() then
                    // removes this screen from the back stack.
                    activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity,
                            android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
                    activity.finish();
                } else {
                    activity.onBackPressed();
                }
                return;
            }
            case 6: {
                PaymentNumberSheet sheet = (PaymentNumberSheet) captured;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                ActivityResultLauncher<Intent> launcher = sheet.resultLauncher;
                // With no result launcher registered the click does nothing.
                if (launcher != null) {
                    Context context = sheet.requireContext();
                    Intent intent = new Intent(context, EditablePhoneVerificationActivity.class);
                    intent.setAction("action_add_payment_phone_number");
                    // Locale.ROOT keeps the upper-casing independent of the device language, so a
                    // provider such as "abc" always becomes "ABC".
                    String provider = sheet.args.provider.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(provider, "toUpperCase(...)");
                    intent.putExtra("provider", provider);
                    // The verification screen is started for a result with the action
                    // "action_add_payment_phone_number" and no launch options.
                    launcher.launch(intent, null);
                }
                return;
            }
            case 8: {
                PaymentFragment fragment = (PaymentFragment) captured;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((Function0) fragment.onCancel).invoke();
                fragment.dismiss();
                return;
            }
            case 9: {
                int initialPage = PharmacyListActivity.initialPage;
                PharmacyListActivity activity = (PharmacyListActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PharmacyListBinding screen = activity.screen;
                // Both reads of screen throw UninitializedPropertyAccessException if the binding
                // has not been set yet.
                if (screen != null) {
                    Editable text = screen.etSearchBox.getText();
                    if (text != null) {
                        text.clear();
                    }
                    PharmacyListBinding currentScreen = activity.screen;
                    if (currentScreen != null) {
                        currentScreen.ivClearText.setVisibility(View.GONE);
                        // The search terms reset to a list holding one empty string, not an empty
                        // list, before the list is reloaded.
                        activity.searchTerms = CollectionsKt.mutableListOf(new String[] {""});
                        // reloadList runs only after the text is cleared and the clear icon
                        // hidden, so the reload sees the reset terms.
                        activity.reloadList();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            case 10: {
                DalreZoFragment fragment = (DalreZoFragment) captured;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity hostActivity = fragment.requireActivity();
                Intent intent = new Intent(hostActivity, PatientPrescriptionActivity.class);
                // The pharmacy id and name go to the prescription screen under "extra_id" and
                // "extra_title", and the fixed upload type marks the upload as a pharmacy
                // prescription.
                int pharmacyId = fragment.pharmacyData.getId();
                intent.putExtra("extra_id", pharmacyId);
                String name = fragment.pharmacyData.getName();
                intent.putExtra("extra_title", name);
                intent.putExtra("extra_upload_type", "pharmacy_prescription");
                fragment.startActivity(intent);
                return;
            }
            case 11: {
                FamilySwitchDialog switchDialog = (FamilySwitchDialog) captured;
                Intrinsics.checkNotNullParameter(switchDialog, "this$0");
                BaseActivity activity = switchDialog.activity;
                // getSystemService can return null; the copy is skipped in that case without any
                // error.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
                AppCompatTextView patientIdView = switchDialog.tvHomeUserPatientId;
                // The patient id view is late-initialised and must be set before this click, or
                // the click throws.
                if (patientIdView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvHomeUserPatientId");
                    throw null;
                }
                // The clip holds the text shown in the patient id view, labelled "label".
                ClipData clip = ClipData.newPlainText("label", patientIdView.getText().toString());
                if (clipboard != null && clip != null) {
                    clipboard.setPrimaryClip(clip);
                    String message = activity.getString(2131952002);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The confirmation message is shown only after the clip has been placed on the
                    // clipboard.
                    CommonUtilsKt.showMessage(activity, message, true, false);
                }
                return;
            }
            case 12: {
                SwitchFamilyMemberActivity activity = (SwitchFamilyMemberActivity) captured;
                int initialValue = SwitchFamilyMemberActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySwitchFamilyMemberBinding screen = activity.screen;
                if (screen != null) {
                    // Clearing the search field is the whole action; any search reaction comes
                    // from listeners on that field.
                    screen.searchInput.setText("");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            case 13: {
                // No null check is made on this target, unlike the other branches.
                ActionHandler handler = (ActionHandler) captured;
                FieldsStore store = handler.fieldsStore;
                // Without a fields store the click does nothing.
                if (store != null) {
                    boolean shouldDeactivate;
                    // Deactivation happens only when toggling is enabled and the handler is
                    // active; with toggling disabled every click activates. For example
                    // toggleEnabled=true and active=true gives deactivate, while
                    // toggleEnabled=false and active=true gives activate.
                    if (handler.toggleEnabled) {
                        shouldDeactivate = handler.active;
                    } else {
                        shouldDeactivate = false;
                    }
                    if (shouldDeactivate) {
                        store.deactivate();
                        return;
                    }
                    store.activate();
                    return;
                }
                return;
            }
            case 15: {
                AddNewAddressActivity activity = (AddNewAddressActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishes only when the clicked view's id matches this constant; other views
                // sharing this listener are ignored.
                if (view.getId() == 2131362060) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 16: {
                int defaultValue = AudioCallActivity.DEFAULT_VALUE;
                AudioCallActivity activity = (AudioCallActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isSpeakerOn is flipped first, and its new value is what gets passed to
                // setEnableSpeakerphone. The icon below follows that same new value.
                activity.rtcEngine().setEnableSpeakerphone((activity.isSpeakerOn ^= true));
                int drawable;
                if (activity.isSpeakerOn) {
                    drawable = 2131231383;
                } else {
                    drawable = 2131231384;
                }
                RequestBuilder builder = activity.getGlideRequests().load(drawable).circleCrop();
                // The new icon is loaded before the binding is checked, so a missing binding
                // throws after the speaker state has already been changed.
                AudioCallBinding binding = activity.binding;
                if (binding != null) {
                    builder.into(binding.ivSpeaker);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 17: {
                // Opens the new-address screen on top, leaving this screen in place.
                Context context = (SelectDeliveryAddressActivity) captured;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, AddNewAddressActivity.class));
                return;
            }
            case 18: {
                AddIxrevioUserActivity activity = (AddIxrevioUserActivity) captured;
                int initialPage = AddIxrevioUserActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Result code 0 is set before leaving, so the caller receives it when this screen
                // closes.
                activity.setResult(0);
                activity.onBackPressed();
                return;
            }
            case 19: {
                DocsViewHolder holder = (DocsViewHolder) captured;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The absolute adapter position is wrapped with a true flag and sent to the chat
                // action callback; RecyclerView reports NO_POSITION (-1) when the holder is not
                // bound.
                int position = holder.getAbsoluteAdapterPosition();
                ViewState.IndexFlagItem item = new ViewState.IndexFlagItem(position, true);
                holder.requestChatAction.invoke(item);
                return;
            }
            case 20: {
                ArticleReplyActivity activity = (ArticleReplyActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 21: {
                int defaultValue = AnonymousProfileActivity.DEFAULT_VALUE;
                AnonymousProfileActivity activity = (AnonymousProfileActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LabeledSwitchBaseBinding binding = activity.binding;
                if (binding != null) {
                    // The click is forwarded to the icon view, so the icon's own click listener
                    // does the work.
                    binding.iconImage.callOnClick();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 22: {
                int initialMode = ForgotPasswordActivity.INITIAL_MODE;
                ComponentActivity activity = (ForgotPasswordActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the back-pressed dispatcher, so any registered back callbacks run
                // first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 23: {
                int initialValue = VerificationActivity.INITIAL_VALUE;
                ComponentActivity activity = (VerificationActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 24: {
                int stateNone = PackagePurchaseForActivity.STATE_NONE;
                PackagePurchaseForActivity activity = (PackagePurchaseForActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SettingsDialogBinding screen = activity.binding;
                // The binding must be set before this click, or the click throws.
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Checks run in a fixed order: second group, first group, patients for the second
                // option, third group, members for the sixth option. The first failing check shows
                // its message and stops.
                if (screen.groupTwo.getCheckedRadioButtonId() == -1) {
                    String message = activity.getString(2131952904);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtilsKt.showMessage(activity, message, false, false);
                    return;
                }
                if (screen.groupOne.getCheckedRadioButtonId() == -1) {
                    String message = activity.getString(2131952902);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtilsKt.showMessage(activity, message, false, false);
                    return;
                }
                ArrayList<Patient> selectedPatients = activity.selectedPatients;
                // When the second option of the first group is chosen, at least one selected
                // patient is required.
                if (screen.groupOne.getCheckedRadioButtonId() == screen.secondRadio.getId() && selectedPatients.size() < 1) {
                    String message = activity.getString(2131952880);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtilsKt.showMessage(activity, message, false, false);
                    return;
                }
                if (screen.groupThree.getCheckedRadioButtonId() == -1) {
                    String message = activity.getString(2131952903);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtilsKt.showMessage(activity, message, false, false);
                    return;
                }
                ArrayList<Patient> selectedMembers = activity.selectedMembers;
                // When the sixth option of the third group is chosen, at least one selected member
                // is required.
                if (screen.groupThree.getCheckedRadioButtonId() == screen.sixthRadio.getId() && selectedMembers.size() < 1) {
                    String message = activity.getString(2131952881);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtilsKt.showMessage(activity, message, false, false);
                    return;
                }
                // With the third, first and fifth options all checked, the click returns here
                // without a message and without sending a request.
                if (screen.thirdRadio.isChecked() && screen.firstRadio.isChecked() && screen.fifthRadio.isChecked()) {
                    return;
                }
                // The user id is parsed from a string; a non-numeric id yields null and leads to
                // the error message at the end of this branch, as does a missing self quantity.
                Integer userId = StringsKt.toIntOrNull(activity.getApp().getUserId());
                Integer quantity = activity.getViewModel().selfQty.getValue();
                if (userId != null && quantity != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The request key joins the user id and the current time in milliseconds, for
                    // example user 42 at 1000 ms gives "42_1000".
                    String requestKey = userId + "_" + currentTimeMillis;
                    ArrayList patients = new ArrayList<>();
                    // The user is added as a patient of type 0, with the self quantity, only when
                    // the fourth option is checked.
                    if (screen.fourthRadio.isChecked()) {
                        int userIdValue = userId;
                        int quantityValue = quantity;
                        patients.add(new com.ixrevio.entities.solbeTia.solbeTiaCalculation.request.Patient(
                                userIdValue, quantityValue, 0));
                    }
                    // Selected patients are added as type 1 and selected members as type 2, each
                    // with its own id and quantity, so the request lists self, then patients, then
                    // members.
                    ArrayList childPatients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPatients, 10));
                    for (Patient patient : selectedPatients) {
                        childPatients.add(new com.ixrevio.entities.solbeTia.solbeTiaCalculation.request.Patient(
                                patient.getId(), patient.getQty(), 1));
                    }
                    patients.addAll(childPatients);
                    ArrayList memberPatients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedMembers, 10));
                    for (Patient patient : selectedMembers) {
                        memberPatients.add(new com.ixrevio.entities.solbeTia.solbeTiaCalculation.request.Patient(
                                patient.getId(), patient.getQty(), 2));
                    }
                    patients.addAll(memberPatients);
                    Object companion = FamilyCalculationRequest.Companion;
                    SolbeTia model = activity.solbeTia;
                    // The package model is late-initialised and must be loaded before a
                    // calculation can be requested.
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    int packageId = model.getId();
                    // The mobile-fees flag is sent as 1 when enabled and 0 otherwise.
                    int mobileFees = activity.mobileFeesEnabled ? 1 : 0;
                    FamilyCalculationRequest request = new FamilyCalculationRequest(packageId, patients, requestKey, mobileFees);
                    // The loading indicator is shown before the request starts; the result handler
                    // receives the outcome.
                    CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
                    activity.getViewModel();
                    LiveData result = CommonUtilsKt.liveDataOf(new CalculateFamilyCostCoroutine(request, null));
                    CalculationResultHandler resultHandler = new CalculationResultHandler(activity);
                    // The result is observed with the activity as lifecycle owner, so updates stop
                    // when the activity is destroyed.
                    result.observe(activity, new FunctionObserver(resultHandler));
                    return;
                }
                String message = activity.getString(2131952898);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CommonUtilsKt.showMessage(activity, message, false, false);
                return;
            }
            case 25: {
                int defaultCode = PrescriptionDetailActivity.defaultCode;
                // Here target is the alert dialog itself, so the click only dismisses it.
                Intrinsics.checkNotNullParameter((AlertDialog) captured, "$dialog");
                ((AlertDialog) captured).dismiss();
                return;
            }
            case 26: {
                int defaultValue = UserProfileActivity.DEFAULT_VALUE;
                UserProfileActivity activity = (UserProfileActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When opened from settings, the click starts the home screen with "settings" set
                // to true and finishAffinity closes this activity and those below it in the task;
                // otherwise it is a normal back press.
                if (activity.getIntent().getBooleanExtra("settings", false)) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    activity.startActivity(intent.putExtra("settings", true));
                    activity.finishAffinity();
                    return;
                } else {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            }
            case 27: {
                PopularLabTestsHost host = (PopularLabTestsHost) captured;
                Intrinsics.checkNotNullParameter(host, "this$0");
                ActivityResultLauncher<Intent> launcher = host.uploadPrescriptionLauncher;
                // With no upload launcher registered the click does nothing.
                if (launcher != null) {
                    Context context = host.requireContext();
                    Intent intent = new Intent(context, UploadNewPrescriptionActivity.class);
                    // The upload screen is started for a result through the launcher, with no
                    // launch options.
                    launcher.launch(intent, null);
                    return;
                } else {
                    return;
                }
            }
            case 28: {
                AddInsuranceActivity activity = (AddInsuranceActivity) captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SearchFormBinding binding = activity.binding;
                // The binding must be set before this click; the click opens the dropdown list of
                // suggestions.
                if (binding != null) {
                    binding.dropdown.showDropDown();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Handles kinds 7 and 14 and every unlisted value, so target must be a HomeFragment
            // for all of them.
            default: {
                Fragment fragment = (HomeFragment) captured;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // Unlike the launcher-based upload above, this start returns no result to the
                // fragment.
                fragment.startActivity(new Intent(context, UploadNewPrescriptionActivity.class));
                return;
            }
        }
    }

}
