/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance pairs
 * a target object with an integer kind, and onClick switches on kind, casts target to the class
 * that kind expects, and runs that screen's action. Most kinds take one step, such as going back,
 * opening another activity or forwarding to a callback stored on the target. The larger kinds
 * check a form in a fixed order, stop with a message at the first failing check, and only then
 * show loading and start a LiveData request whose observer is bound to the screen's lifecycle.
 * Kind and target must be chosen together, since a mismatched pair fails at the cast.
 */
package app.ui.callbacks;

import app.accident.ui.AccidentStateObserver;
import app.accident.ui.AccidentViewModel;
import app.accident.ui.SubmitAccidentFormRequest;
import app.action.ActionHandler;
import app.audio.ToolbarFragment;
import app.audio.player.AudioPlayer;
import app.auth.AuthViewModel;
import app.auth.EmailOtpVerifier;
import app.auth.ForgotPasswordOtpResultHandler;
import app.auth.ForgotPasswordPhoneOtpResultHandler;
import app.auth.ForgotPasswordPhoneResetResultHandler;
import app.auth.ForgotPasswordResetResultHandler;
import app.auth.SentEmailOtpContinuationKt;
import app.auth.SignatureBitmapSaver;
import app.callback.CallbackAdapter;
import app.callbacks2.ObserverCallbackAdapter;
import androidx.lifecycle.CoroutineLiveDataKt;
import app.callbacks2.FileSelectedHandler;
import app.chat.holder.ImageViewHolder;
import app.choice.ChoiceBottomSheetFragment;
import app.consultation.fragments.LabDetailFragment2;
import app.consultation2.ConsultationDocumentsSheet;
import app.consultation3.SignatureDialog;
import app.consultation.detail.DialogClickListener;
import app.family.data.FamilyMemberViewModel;
import app.family.data.OptionSelectListener;
import app.family.data.SaveResultHandler;
import app.family.list.ImageAdapter;
import app.family.list.ImageData;
import app.family.list.ImageEvent;
import app.faq.FaqAdapter;
import app.ui.binding.FaqItemBinding;
import app.faq.binding.ListenerHolder;
import app.list.events.ViewState;
import app.list.holders2.DocsMessageViewHolder;
import auth.AuthMethod;
import app.misc.CallbackDispatcher;
import app.patient.select.PatientPickerAction;
import app.patient.select.PatientPickerDialog;
import androidx.appcompat.widget.PopupMenu;
import app.support.CommonUtilsKt;
import app.ui.binding.CallScreenBinding;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.ReportAccidentBinding;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.call.videoCall.VideoToggleHandler;
import com.ixrevio.entities.RelationShipResponse;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.faqs.FAQItem;
import com.ixrevio.entities.reportAnAccident.getResponse.Contract;
import com.ixrevio.entities.reportAnAccident.getResponse.SinisterType;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.activation.ProductActivationActivity;
import com.ixrevio.ui.auth.ForgotPasswordActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.delivery.OrderStatusActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.addFamilyMembers.AddFamilyMemberToPackageActivity;
import com.ixrevio.ui.solbeTia.myPackages.MyPackagesActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.AddInsuranceActivity;
import com.ixrevio.ui.insurance.InsuranceActivity;
import com.ixrevio.ui.insurance.myInsuranceClaims.InsuranceClaimsAdapter;
import com.ixrevio.ui.insurance.reportAnAccident.ReportAccidentActivity;
import com.ixrevio.ui.insuranceProduct.checkout.CheckoutInsuranceProductActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.profile_user.UserProfileActivity;
import com.ixrevio.ui.signature.CreateSignatureActivity;
import com.ixrevio.ui.signature.pad.DoodleCanvas;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;


// Click listener shared by several screens; kind selects the action performed on target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28, except 3, have their own case, and every
     * other value falls to the default case.
     */
    public final int kind;
    /**
     * The object each branch acts on. Its runtime class must match what the branch for kind casts
     * it to; kind 20, for example, needs a LoginActivity, or onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair unchanged. Nothing is checked here, so a wrong target type or a null target
     * only shows up when the view is clicked.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs as the platform click callback. The clicked view arrives as it and is read only by
     * kinds 7, 9 and 10, which use it as a popup anchor, to tell buttons apart by id, or as a
     * tooltip anchor.
     */
    @Override
    public final void onClick(View it) {
        // Kind 23 returns on every path and one path of kind 18 returns early. Nothing runs after
        // the switch, so break and return have the same effect here.
        switch (kind) {
            case 0: {
                SearchDoctorActivity activity = (SearchDoctorActivity) this.target;
                // Fails fast with a NullPointerException when target is null, before any use.
                // Every branch opens with the same check on its cast target.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the back-press dispatcher lets any callbacks the activity
                // registered handle the press before the default behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // Same back behaviour as kind 0, for the lab order detail screen.
            case 1: {
                LabOrderDetailActivity activity = (LabOrderDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 2: {
                LabDetailFragment2 fragment = (LabDetailFragment2) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The press goes to the host activity's dispatcher. requireActivity throws
                // IllegalStateException if the fragment is not attached when the click arrives.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 4: {
                OrderStatusActivity activity = (OrderStatusActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the zoom screen with no extras, so nothing about the image is passed from
                // here.
                activity.startActivity(new Intent(activity, ImageZoomActivity.class));
                break;
            }
            case 5: {
                AllGroupsActivity activity = (AllGroupsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The "settings" extra marks how the groups list was opened. A missing extra reads
                // as false and takes the plain back path.
                if (activity.getIntent().getBooleanExtra("settings", false)) {
                    activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("settings", true));
                    // finishAffinity closes this activity and the ones below it with the same
                    // affinity, so Home, just started with settings=true, does not lead back into
                    // this list.
                    activity.finishAffinity();
                } else {
                    // Without the settings flag this is an ordinary back press.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            case 6: {
                PostListingActivity activity = (PostListingActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, WriteANewPostActivity.class);
                intent.putExtra("TopicId", activity.topicId);
                intent.putExtra("PostTitle", activity.topicName);
                intent.putExtra("ISFOLLOWING", activity.isFollowing);
                // The three extras carry the current topic into the new-post screen. The outcome
                // comes back to this activity under request code 1225, so its result handling must
                // check that same code.
                activity.startActivityForResult(intent, 1225);
                break;
            }
            case 7: {
                WriteANewPostActivity activity = (WriteANewPostActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The popup is anchored to the clicked view, and its item clicks go to a
                // CallbackAdapter of kind 8 built on the same activity.
                PopupMenu popupMenu = new PopupMenu(activity, it);
                popupMenu.getMenuInflater().inflate(2131689480, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new CallbackAdapter(activity, 8));
                popupMenu.show();
                break;
            }
            case 8: {
                IxrevioCallActivity activity = (IxrevioCallActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CallScreenBinding callScreenBinding = activity.screen;
                // An uninitialized binding throws UninitializedPropertyAccessException naming
                // "screen". The throw null after it is never reached and only satisfies the
                // compiler; every later binding read is guarded the same way.
                if (callScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The button is disabled first, so further taps are ignored while the camera
                // permission request on the next line is pending. This branch does not enable it
                // again.
                callScreenBinding.videoButton.setEnabled(false);
                activity.getCameraPermission(new VideoToggleHandler(activity));
                break;
            }
            case 9: {
                AddFamilyMemberActivity activity = (AddFamilyMemberActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // One listener serves several views of the add-member form, so the clicked view's
                // id picks the action; ids not listed do nothing.
                switch (it.getId()) {
                    // Shows an alert whose message is formatted with memberName, with its button
                    // clicks going to DialogClickListener kind 2.
                    case 2131362056: {
                        CommonUtilsKt.showAlertDialog(activity, null, activity.getString(2131952044, activity.memberName), false, null, null,
                                new DialogClickListener(activity, 2), true, null, null, null, 3997);
                        break;
                    }
                    case 2131362060: {
                        // Validates the form, then saves the member.
                        File imageFile = activity.getViewModel().photoData.getValue();
                        // The checks run in a fixed order: photo, name, first-name length,
                        // relationship, email, birth date, phone, request count. The first failure
                        // shows its message and breaks out without saving.
                        ProfileFormBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String name = StringsKt.trim(String.valueOf(binding.nameInput.getText())).toString();
                        // The photo comes from the view model's photoData, so a picture must have
                        // been chosen before any text field is checked.
                        if (imageFile == null) {
                            String string = activity.getString(2131952896);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                            break;
                        }
                        if (name.length() == 0) {
                            String string = activity.getString(2131952258);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                            break;
                        }
                        List nameParts = StringsKt.split(name, new char[]{' '}, false, 0);
                        if (nameParts.isEmpty()) {
                            String string = activity.getString(2131952259);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                            break;
                        }
                        // The name is split on single spaces, and the part before the first space
                        // must have at least three characters. For "Al Smith" the first part "Al"
                        // has length 2 and is rejected, while "Ann Lee" passes.
                        if (((String) nameParts.get(0)).length() < 3) {
                            String string = activity.getString(2131952259);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                            break;
                        }
                        // A relationship is required only for profiles that are not nurses; nurse
                        // profiles go straight to the email check.
                        if (!activity.getApp().profile.isNurse()) {
                            ProfileFormBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The relationship text is read from genderDropdown and matched by
                            // exact name against activity.relationships.
                            String relationshipName = StringsKt.trim(binding2.genderDropdown.getText().toString()).toString();
                            if (relationshipName.length() > 0) {
                                // Linear search for the first relationship whose name equals the
                                // trimmed text. When none matches, the loop ends with match set to
                                // null.
                                Iterator<RelationShipResponse.RelationShipResponseData> iterator = activity.relationships.iterator();
                                RelationShipResponse.RelationShipResponseData match;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = iterator.next();
                                    if (Intrinsics.areEqual(match.getName(), relationshipName)) {
                                        break;
                                    }
                                }
                                // A failed lookup leaves selectedRelationship as it was, so an
                                // earlier pick still counts. Only an empty value left after this
                                // step stops the save.
                                if (match != null) {
                                    activity.selectedRelationship = match;
                                }
                            }
                            if (activity.selectedRelationship.isEmpty()) {
                                String string = activity.getString(2131952618);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                CommonUtilsKt.showMessage(activity, string, true, true);
                                break;
                            }
                        }
                        ProfileFormBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable emailText = binding3.emailInput.getText();
                        String rawEmail;
                        String email;
                        // A null at any step of reading the field gives an empty email. That is
                        // allowed, because the email is optional.
                        if (emailText == null || (rawEmail = emailText.toString()) == null
                                || (email = StringsKt.trim(rawEmail).toString()) == null) {
                            email = "";
                        }
                        // A non-empty email must yield exactly one address from extractEmails, and
                        // that address must be the whole text. Two addresses fail, and so does one
                        // surrounded by extra words.
                        if (email.length() > 0 && (CommonUtilsKt.extractEmails(email).size() != 1 || !Intrinsics.areEqual(CommonUtilsKt.extractEmails(email).get(0), email))) {
                            String string = activity.getString(2131952253);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                            break;
                        }
                        ProfileFormBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable dobText = binding4.birthDateInput.getText();
                        String rawDob;
                        String dob;
                        // Read with the same null-to-empty rule as the email, but an empty birth
                        // date is rejected below.
                        if (dobText == null || (rawDob = dobText.toString()) == null
                                || (dob = StringsKt.trim(rawDob).toString()) == null) {
                            dob = "";
                        }
                        if (dob.length() == 0) {
                            String string = activity.getString(2131952252);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                            break;
                        }
                        Date date;
                        try {
                            // Any parse failure is caught and shown as an invalid-date message
                            // instead of ending the click with an exception.
                            date = CommonUtilsKt.parseDate(dob, "yyyy-MM-dd");
                        } catch (Exception e) {
                            String string = activity.getString(2131952888);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                            break;
                        }
                        // Round-trip check: the parsed date is formatted back and must equal the
                        // typed text. If parseDate accepts "2020-1-5", formatting gives
                        // "2020-01-05", the strings differ and the input is rejected.
                        if (!CommonUtilsKt.formatDateInLocalZone("yyyy-MM-dd", date).equals(dob)) {
                            String string = activity.getString(2131952888);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                            break;
                        }
                        // A birth date whose parsed instant is now or later is rejected.
                        if (date.getTime() >= System.currentTimeMillis()) {
                            String string = activity.getString(2131951791);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                            break;
                        }
                        ProfileFormBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The phone field is addressInput (phone_input); phoneInput holds the gender.
                        Editable phoneText = binding5.addressInput.getText();
                        // Read with the same null-safe rule as the email. An empty phone is
                        // allowed for profiles that are not nurses.
                        String rawPhone;
                        String phone;
                        if (phoneText == null || (rawPhone = phoneText.toString()) == null
                                || (phone = StringsKt.trim(rawPhone).toString()) == null) {
                            phone = "";
                        }
                        // Nurse profiles need a valid full number in the country picker even when
                        // the phone text is empty, and they get a message of their own for it.
                        if (activity.getApp().profile.isNurse()) {
                            ProfileFormBinding binding6 = activity.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!binding6.countryPicker.isValidFullNumber()) {
                                String string = activity.getString(2131952856);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                CommonUtilsKt.showMessage(activity, string, true, true);
                                break;
                            }
                        }
                        // For other profiles the picker is checked only when a phone was typed.
                        // With no phone, dialCode and countryNameCode are cleared so earlier
                        // picker values are not sent with the save.
                        if (phone.length() > 0) {
                            ProfileFormBinding binding7 = activity.binding;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!binding7.countryPicker.isValidFullNumber()) {
                                String string = activity.getString(2131952262);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                CommonUtilsKt.showMessage(activity, string, true, true);
                                break;
                            }
                        } else {
                            activity.dialCode = "";
                            activity.countryNameCode = "";
                        }
                        // A requestCount of zero stops the save with its own message. Any other
                        // value goes to both the save and the result handler.
                        int requestCount = activity.requestCount;
                        if (requestCount == 0) {
                            String string = activity.getString(2131952580);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                            break;
                        }
                        RelationShipResponse.RelationShipResponseData selectedRelationship = activity.selectedRelationship;
                        String dialCode = activity.dialCode;
                        String countryNameCode = activity.countryNameCode;
                        ProfileFormBinding binding8 = activity.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The occupation is read from cityInput and, unlike the other fields, is
                        // not validated.
                        String occupation = StringsKt.trim(String.valueOf(binding8.cityInput.getText())).toString();
                        // Loading is shown only after every check has passed, so a failed check
                        // never leaves an indicator on screen. This branch does not hide it.
                        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                        // The returned view model is discarded; the save goes through the static
                        // FamilyMemberViewModel.saveFamilyMember call below.
                        activity.getViewModel();
                        // The relationship id is sent as text through String.valueOf, together
                        // with memberId and the checked field values.
                        LiveData liveData = FamilyMemberViewModel.saveFamilyMember(activity.memberId, imageFile, String.valueOf(selectedRelationship.getRelationshipId()),
                                name, email, dialCode, countryNameCode, phone, dob, requestCount, occupation);
                        SaveResultHandler saveResultHandler = new SaveResultHandler(activity, requestCount, occupation, dob);
                        // The observer is bound to the activity's lifecycle, so results stop
                        // arriving once the activity is destroyed. SaveResultHandler also receives
                        // requestCount, occupation and dob.
                        liveData.observe(activity, new com.ixrevio.ui.familyMember.CallbackObserver(saveResultHandler));
                        break;
                    }
                    // Both ids open the same chooser: a titled list built from a string-array
                    // resource. The same array is passed to OptionSelectListener kind 0 together
                    // with the activity.
                    case 2131362412:
                    case 2131363725: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(activity.getString(2131953080));
                        builder.create();
                        String[] stringArray = activity.getResources().getStringArray(2130903052);
                        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                        builder.setItems((CharSequence[]) stringArray, new OptionSelectListener(activity, stringArray, 0));
                        builder.show();
                        break;
                    }
                    // Both ids show the same popup menu anchored on the clicked view, with item
                    // clicks routed to CallbackDispatcher kind 5.
                    case 2131362669:
                    case 2131363786: {
                        PopupMenu popupMenu = new PopupMenu(activity, it);
                        popupMenu.getMenuInflater().inflate(2131689480, popupMenu.getMenu());
                        popupMenu.setOnMenuItemClickListener(new CallbackDispatcher(activity, 5));
                        popupMenu.show();
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Reports the clicked view to the adapter's listener as a tooltip anchor. checkNotNull
            // throws if the view is null.
            case 10: {
                ImageAdapter adapter = (ImageAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNull(it);
                ImageEvent.TooltipAnchor tooltipAnchor = new ImageEvent.TooltipAnchor(it);
                adapter.listener.invoke(tooltipAnchor);
                break;
            }
            // The whole click is handed to ActionHandler.execute.
            case 11: {
                ActionHandler actionHandler = (ActionHandler) this.target;
                Intrinsics.checkNotNullParameter(actionHandler, "this$0");
                actionHandler.execute();
                break;
            }
            // Result 0 is Activity.RESULT_CANCELED. It is set before going back, so the caller's
            // result callback sees a cancel.
            case 12: {
                AddFamilyMemberToPackageActivity activity = (AddFamilyMemberToPackageActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(0);
                activity.onBackPressed();
                break;
            }
            case 13: {
                ProductActivationActivity activity = (ProductActivationActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // The position is read at click time. An item no longer bound to the adapter gives
            // RecyclerView.NO_POSITION, which is -1, and that value is passed on unchanged. The
            // flag is false in both this kind and kind 15.
            case 14: {
                ImageViewHolder holder = (ImageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                ViewState.IndexFlagItem indexFlagItem = new ViewState.IndexFlagItem(absoluteAdapterPosition, false);
                holder.requestChatAction.invoke(indexFlagItem);
                break;
            }
            // Same as kind 14, for document messages, sent through requestAction.
            case 15: {
                DocsMessageViewHolder holder = (DocsMessageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                ViewState.IndexFlagItem indexFlagItem = new ViewState.IndexFlagItem(absoluteAdapterPosition, false);
                holder.requestAction.invoke(indexFlagItem);
                break;
            }
            // Like kind 12, reports RESULT_CANCELED, but goes back through the back-press
            // dispatcher.
            case 16: {
                MyPackagesActivity activity = (MyPackagesActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(0);
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // Shows a choice sheet on the parent fragment manager, with the selection going to the
            // sheet's OptionClickListener.
            case 17: {
                ConsultationDocumentsSheet sheet = (ConsultationDocumentsSheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                FragmentManager parentFragmentManager = sheet.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                String consultationId = sheet.consultation.getConsultationId();
                boolean hasInsuranceClaim = sheet.consultation.getHasInsuranceClaim();
                ConsultationDocumentsSheet.OptionClickListener optionClickListener = new ConsultationDocumentsSheet.OptionClickListener(sheet);
                // The consultation id forms the fragment tag and must not be null. An id of "42"
                // gives the tag "42_consultation_option".
                Intrinsics.checkNotNullParameter(consultationId, "tag");
                ChoiceBottomSheetFragment choiceBottomSheetFragment = new ChoiceBottomSheetFragment();
                choiceBottomSheetFragment.onChoiceSelected = optionClickListener;
                // The sheet's first card is shown only when the consultation already has an
                // insurance claim.
                choiceBottomSheetFragment.showFirstCard = hasInsuranceClaim;
                choiceBottomSheetFragment.show(parentFragmentManager, consultationId.concat("_consultation_option"));
                break;
            }
            // Each mode has two steps. While mode.otpSent is false the click requests a code, and
            // once it is true the click verifies the typed code. A mode that is neither Email nor
            // Phone does nothing.
            case 18: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AuthMethod authMethod = activity.mode;
                if (authMethod instanceof AuthMethod.Email) {
                    ForgotPasswordBinding screen = activity.screen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    String email = StringsKt.trim(String.valueOf(screen.emailInput.getText())).toString();
                    if (activity.mode.otpSent) {
                        // When isOtpValid returns false, nothing else happens in this branch.
                        if (activity.isOtpValid()) {
                            ForgotPasswordBinding screen2 = activity.screen;
                            if (screen2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            String otp = StringsKt.trim(String.valueOf(screen2.otpInput.getText())).toString();
                            CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                            // The returned view model is discarded. Verification runs through
                            // EmailOtpVerifier, built from the trimmed email and code.
                            activity.getAuthViewModel().getClass();
                            Intrinsics.checkNotNullParameter(email, "email");
                            Intrinsics.checkNotNullParameter(otp, "otp");
                            EmailOtpVerifier verifier = new EmailOtpVerifier(email, otp);
                            // The call's response is read as an ApiResult, which the handler takes.
                            LiveData liveData = CommonUtilsKt.launchAsLiveData(continuation -> CommonUtilsKt.fetchResult(
                                    call -> verifier.invoke((Continuation) call), continuation));
                            // The handler receives the verification result through an observer
                            // tied to the activity's lifecycle.
                            ForgotPasswordResetResultHandler resultHandler = new ForgotPasswordResetResultHandler(activity);
                            liveData.observe(activity, new com.ixrevio.ui.auth.FunctionObserver(resultHandler));
                        }
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        // Before a code has been sent, the email must match the platform's
                        // EMAIL_ADDRESS pattern. A mismatch shows a message and sends nothing.
                        String string = activity.getString(2131952601);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(activity, string, false, false);
                    } else {
                        // For a valid email, loading is shown and a code is requested through
                        // sentEmailOtp.
                        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                        activity.getAuthViewModel().getClass();
                        Intrinsics.checkNotNullParameter(email, "email");
                        // The call's response is read as an ApiResult, which the handler takes.
                        LiveData liveData = CommonUtilsKt.launchAsLiveData(continuation -> CommonUtilsKt.fetchResult(
                                call -> SentEmailOtpContinuationKt.sentEmailOtp(email, (Continuation) call), continuation));
                        ForgotPasswordOtpResultHandler resultHandler = new ForgotPasswordOtpResultHandler(activity);
                        liveData.observe(activity, new com.ixrevio.ui.auth.FunctionObserver(resultHandler));
                    }
                } else if (authMethod instanceof AuthMethod.Phone) {
                    ForgotPasswordBinding screen = activity.screen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // The picker returns its code without a plus sign, so one is added: a selected
                    // code "44" becomes "+44".
                    String countryCode = "+" + screen.countryPicker.getSelectedCountryCode();
                    ForgotPasswordBinding screen2 = activity.screen;
                    if (screen2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // The phone starts as empty and is replaced only when every step of reading
                    // the field gives a value.
                    String phone = "";
                    Editable phoneText = screen2.mobileInput.getText();
                    if (phoneText != null) {
                        String rawPhone = phoneText.toString();
                        if (rawPhone != null) {
                            String trimmedPhone = StringsKt.trim(rawPhone).toString();
                            if (trimmedPhone != null) {
                                phone = trimmedPhone;
                            }
                        }
                    }
                    if (activity.mode.otpSent) {
                        if (activity.isOtpValid()) {
                            ForgotPasswordBinding screen3 = activity.screen;
                            if (screen3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            String otp = StringsKt.trim(String.valueOf(screen3.otpInput.getText())).toString();
                            CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                            activity.getAuthViewModel().getClass();
                            // Verification goes through the auth view model with the prefixed
                            // country code, the trimmed phone and the trimmed code.
                            LiveData liveData = activity.getAuthViewModel().verifyOtp(countryCode, phone, otp);
                            ForgotPasswordPhoneResetResultHandler resultHandler = new ForgotPasswordPhoneResetResultHandler(activity);
                            liveData.observe(activity, new com.ixrevio.ui.auth.FunctionObserver(resultHandler));
                        }
                    } else {
                        // A code is sent only when the phone is non-empty and the picker holds a
                        // valid full number. The return then skips the error message below.
                        if (phone.length() != 0) {
                            ForgotPasswordBinding screen3 = activity.screen;
                            if (screen3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            if (screen3.countryPicker.isValidFullNumber()) {
                                CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                                activity.getAuthViewModel().getClass();
                                LiveData liveData = activity.getAuthViewModel().sendOtp(countryCode, phone);
                                ForgotPasswordPhoneOtpResultHandler resultHandler = new ForgotPasswordPhoneOtpResultHandler(activity);
                                liveData.observe(activity, new com.ixrevio.ui.auth.FunctionObserver(resultHandler));
                                return;
                            }
                        }
                        // Reached when the phone is empty or the number is invalid.
                        String string = activity.getString(2131952613);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(activity, string, false, false);
                    }
                }
                break;
            }
            case 19: {
                UserProfileActivity activity = (UserProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, ProfileActivity.class);
                // The profile screen is started through pickImageLauncher, so its result arrives
                // at that launcher's callback.
                activity.pickImageLauncher.launch(intent, null);
                break;
            }
            case 20: {
                LoginActivity activity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens password recovery on top of login, which stays in the back stack.
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            }
            case 21: {
                InsuranceActivity activity = (InsuranceActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityResultLauncher<Intent> addInsuranceLauncher = activity.addInsuranceLauncher;
                // When the launcher is null, the click does nothing.
                if (addInsuranceLauncher != null) {
                    addInsuranceLauncher.launch(new Intent(activity, AddInsuranceActivity.class), null);
                }
                break;
            }
            case 22: {
                InsuranceClaimsAdapter.GaldeLorViewHolder holder = (InsuranceClaimsAdapter.GaldeLorViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Tapping the row runs the action button's own click listener, so both do the same
                // thing.
                holder.getBinding().actionButton.callOnClick();
                break;
            }
            // showPreview chooses whose data is sent. When it is true, name, birth date and
            // address come from the form and are validated. When it is false they come from the
            // app's profile, are not checked, and isSelf is set to true.
            case 23: {
                ReportAccidentActivity activity = (ReportAccidentActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String name;
                if (activity.showPreview) {
                    ReportAccidentBinding screen = activity.screen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    name = StringsKt.trim(String.valueOf(screen.etName.getText())).toString();
                } else {
                    name = activity.getApp().getUserName();
                }
                String dob;
                if (activity.showPreview) {
                    ReportAccidentBinding screen = activity.screen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    dob = StringsKt.trim(String.valueOf(screen.etDob.getText())).toString();
                } else {
                    dob = activity.getApp().getBirthDate2();
                }
                String address;
                if (activity.showPreview) {
                    ReportAccidentBinding screen = activity.screen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    address = StringsKt.trim(String.valueOf(screen.etAddress.getText())).toString();
                } else {
                    address = activity.getApp().profile.getAddress();
                }
                if (activity.showPreview) {
                    if (StringsKt.isBlank(name)) {
                        String string = activity.getString(2131952148);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(activity, string, false, false);
                        return;
                    }
                    // dob is already trimmed, so a field holding only spaces counts as empty here.
                    if (dob.length() == 0) {
                        String string = activity.getString(2131952147);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(activity, string, false, false);
                        return;
                    }
                    Date dobDate;
                    try {
                        dobDate = CommonUtilsKt.parseDate(dob, "yyyy-MM-dd");
                    } catch (Exception e) {
                        CommonUtilsKt.showStringResMessage(activity, 2131952157, false, false);
                        return;
                    }
                    // The same round-trip date check as in the family form, with its own message.
                    if (!CommonUtilsKt.formatDateInLocalZone("yyyy-MM-dd", dobDate).equals(dob)) {
                        CommonUtilsKt.showStringResMessage(activity, 2131952157, false, false);
                        return;
                    }
                    if (dobDate.getTime() >= System.currentTimeMillis()) {
                        String string = activity.getString(2131951791);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(activity, string, false, false);
                        return;
                    }
                    if (StringsKt.isBlank(address)) {
                        CommonUtilsKt.showStringResMessage(activity, 2131952583, false, false);
                        return;
                    }
                }
                // Type, accident date and contract are read from the form in both modes.
                ReportAccidentBinding screen = activity.screen;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // An empty type field is caught here. A non-empty one that matches no known type
                // is caught after the lookup.
                if (StringsKt.isBlank(StringsKt.trim(screen.etType.getText().toString()).toString())) {
                    CommonUtilsKt.showStringResMessage(activity, 2131952149, false, false);
                    return;
                }
                // Looks for the first sinister type whose name equals the trimmed type text. A
                // match with a null id is treated the same as no match.
                Iterator<SinisterType> sinisterIterator = activity.sinisterTypes.iterator();
                SinisterType sinisterType;
                while (true) {
                    if (!sinisterIterator.hasNext()) {
                        sinisterType = null;
                        break;
                    }
                    sinisterType = sinisterIterator.next();
                    String sinisterName = sinisterType.getName();
                    ReportAccidentBinding screen2 = activity.screen;
                    if (screen2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    if (Intrinsics.areEqual(sinisterName, StringsKt.trim(screen2.etType.getText().toString()).toString())) {
                        break;
                    }
                }
                String sinisterTypeId = sinisterType != null ? sinisterType.getId() : null;
                if (sinisterTypeId == null) {
                    CommonUtilsKt.showStringResMessage(activity, 2131953133, false, false);
                    return;
                }
                ReportAccidentBinding screen3 = activity.screen;
                if (screen3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The accident date is required and must pass the same parse, round-trip and
                // not-in-the-future checks as the birth date.
                String eventDateText = StringsKt.trim(String.valueOf(screen3.etAccidentDate.getText())).toString();
                if (eventDateText.length() == 0) {
                    String string = activity.getString(2131952146);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(activity, string, false, false);
                    return;
                }
                Date eventDateValue;
                try {
                    eventDateValue = CommonUtilsKt.parseDate(eventDateText, "yyyy-MM-dd");
                } catch (Exception e) {
                    CommonUtilsKt.showStringResMessage(activity, 2131952156, false, false);
                    return;
                }
                if (!CommonUtilsKt.formatDateInLocalZone("yyyy-MM-dd", eventDateValue).equals(eventDateText)) {
                    CommonUtilsKt.showStringResMessage(activity, 2131952156, false, false);
                    return;
                }
                if (eventDateValue.getTime() >= System.currentTimeMillis()) {
                    CommonUtilsKt.showStringResMessage(activity, 2131952141, false, false);
                    return;
                }
                // Loading starts only after all checks have passed; every earlier failure returned
                // without it.
                CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                AccidentViewModel accidentViewModel = (AccidentViewModel) activity.viewModel.getValue();
                boolean isSelf = !activity.showPreview;
                ReportAccidentBinding screen4 = activity.screen;
                if (screen4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The date is read again from the field; it is the same trimmed text that passed
                // the checks.
                String eventDate = StringsKt.trim(String.valueOf(screen4.etAccidentDate.getText())).toString();
                ReportAccidentBinding screen5 = activity.screen;
                if (screen5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                String notes = StringsKt.trim(String.valueOf(screen5.etDescription.getText())).toString();
                // The contract is optional. When no name matches, contractId stays null and is
                // sent that way.
                Iterator<Contract> contractIterator = activity.contracts.iterator();
                Contract contract;
                while (true) {
                    if (!contractIterator.hasNext()) {
                        contract = null;
                        break;
                    }
                    contract = contractIterator.next();
                    String contractName = contract.getName();
                    ReportAccidentBinding screen6 = activity.screen;
                    if (screen6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    if (Intrinsics.areEqual(contractName, StringsKt.trim(screen6.etContract.getText().toString()).toString())) {
                        break;
                    }
                }
                String contractId = contract != null ? contract.getId() : null;
                // Items flagged isSelectNewImage are left out; only the remaining images are sent.
                ArrayList<ImageData> imageItems = activity.imageItems;
                ArrayList images = new ArrayList<>();
                for (Object item : imageItems) {
                    if (!((ImageData) item).isSelectNewImage) {
                        images.add(item);
                    }
                }
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(dob, "dob");
                Intrinsics.checkNotNullParameter(address, "address");
                Intrinsics.checkNotNullParameter(eventDate, "eventDate");
                Intrinsics.checkNotNullParameter(notes, "notes");
                // The request bundles the form values with isSelf and the looked-up ids and runs
                // as LiveData. AccidentStateObserver receives the result through an observer tied
                // to the activity's lifecycle.
                LiveData liveData = CommonUtilsKt.launchAsLiveData(new SubmitAccidentFormRequest(images, name, dob, address, isSelf, sinisterTypeId, eventDate, notes, contractId));
                AccidentStateObserver accidentStateObserver = new AccidentStateObserver(activity);
                liveData.observe(activity, new com.ixrevio.ui.insurance.reportAnAccident.LiveDataObserver(accidentStateObserver));
                return;
            }
            case 24: {
                CheckoutInsuranceProductActivity activity = (CheckoutInsuranceProductActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, InsuranceProductPaymentActivity.class);
                // The activity's responseData is passed to the payment screen under the key
                // "model".
                intent.putExtra("model", activity.responseData);
                activity.startActivity(intent);
                break;
            }
            case 25: {
                FaqAdapter.FaqViewHolder holder = (FaqAdapter.FaqViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                // When peek returns null, the click does nothing.
                FAQItem faqItem = holder.adapter.peek(absoluteAdapterPosition);
                if (faqItem != null) {
                    // The flag is flipped on the item itself, so the open or closed state follows
                    // the data rather than the view holder.
                    faqItem.setShowAnswer(!faqItem.getShowAnswer());
                    boolean showAnswer = faqItem.getShowAnswer();
                    FaqItemBinding binding = holder.binding;
                    if (showAnswer) {
                        // Expanding animates over 500 ms. The arrow turns to 180 degrees when open
                        // and back to 0 when closed.
                        CommonUtilsKt.expandView(500L, binding.answer);
                    } else {
                        CommonUtilsKt.collapseView(binding.answer);
                    }
                    binding.arrow.animate().rotation(showAnswer ? 180.0f : 0.0f).start();
                }
                break;
            }
            case 26: {
                CreateSignatureActivity activity = (CreateSignatureActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding.CreateSignatureBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                DoodleCanvas signaturePad = (DoodleCanvas) screen.signaturePad;
                // Clearing the path and invalidating makes the pad redraw empty.
                signaturePad.path.reset();
                signaturePad.invalidate();
                break;
            }
            case 27: {
                ToolbarFragment fragment = (ToolbarFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AudioPlayer audioPlayer = fragment.player;
                // When no player is set, nothing happens.
                if (audioPlayer != null) {
                    audioPlayer.openProfile();
                }
                break;
            }
            // Saves the drawn signature as a PNG in the cache directory and passes the result to
            // FileSelectedHandler.
            case 28: {
                SignatureDialog dialog = (SignatureDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                app.ui.binding.CreateSignatureBinding binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DoodleCanvas signaturePad = (DoodleCanvas) binding.doodleCanvas;
                Context context = signaturePad.getContext();
                File cacheDir;
                String absolutePath;
                if (context != null && (cacheDir = context.getCacheDir()) != null) {
                    absolutePath = cacheDir.getAbsolutePath();
                } else {
                    absolutePath = null;
                }
                // With no context or no cache directory, an IOException is raised; sneakyThrow
                // lets it leave onClick even though it is a checked exception.
                if (absolutePath == null) {
                    throw ClickDispatcher.<RuntimeException>sneakyThrow(new IOException("Failed to get Picture Directory Access"));
                }
                // The file name carries the current time in milliseconds; a time of 12345 gives
                // ".../cache/SIGNATURE_12345.png". Saves made in different milliseconds therefore
                // write different files.
                String filePath = absolutePath + File.separator + "SIGNATURE_" + System.currentTimeMillis() + ".png";
                // The value is read and then discarded.
                dialog.viewModel.getValue();
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                SignatureBitmapSaver saver = new SignatureBitmapSaver(signaturePad, filePath);
                // The save runs on the IO dispatcher. With the 5000 ms timeout, the library
                // cancels the block if the LiveData has had no active observer for that long.
                LiveData liveData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, saver::invoke);
                FileSelectedHandler fileSelectedHandler = new FileSelectedHandler(dialog);
                // The observer is bound to the dialog's lifecycle.
                liveData.observe(dialog, new ObserverCallbackAdapter(fileSelectedHandler));
                break;
            }
            // Every kind not matched above, including 3 and any value over 28, lands here, so
            // target must then be a PatientPickerDialog.
            default: {
                PatientPickerDialog dialog = (PatientPickerDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog is dismissed before the callback runs. onPatientSelected then
                // receives SelectAction and the current selectedPatient.
                dialog.dismiss();
                PatientPickerAction.SelectAction action = PatientPickerAction.SelectAction.INSTANCE;
                Patient selectedPatient = dialog.selectedPatient;
                ((Function2) dialog.onPatientSelected).invoke(action, selectedPatient);
                break;
            }
        }
    }

    // Lets onClick rethrow a checked exception it cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler needs no throws
        // clause. Generics are erased, so the cast does nothing at runtime and the original
        // IOException propagates unchanged. The RuntimeException return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }
}
