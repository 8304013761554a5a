/*
 * Routes a view click to one of many screen-specific handlers, chosen by an integer action code
 * fixed at construction, with the object that owns the handler held as an untyped target. onClick
 * switches on the code, casts the target to the type that code expects, and then acts on it.
 * Depending on the code, it closes a screen or dialog, opens another activity with extras, shows a
 * dropdown or bottom sheet, or starts a request whose result returns through a LiveData observer
 * or callback. The code and the target type must agree, because a mismatch fails at the cast when
 * the view is clicked, not when the listener is built.
 */
package app.ui.callbacks;



import app.support.CommonUtilsKt;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;



import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;



import app.ui.binding.ChatScreenBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.UploadPrescriptionBinding;


import app.callbacks2.BaseActivity;
import app.callbacks2.ErrorDialogFragment;

import app.ui.callbacks2.ViewActionRunnable;

import app.ui.callbacks3.ViewLambda;


import app.choice.ChoiceBottomSheetFragment;

import app.audio.player.DismissListener;

import app.list.events.ViewState;

import app.chat.holder.AudioMessageViewHolder;
import app.chat.holder.TextViewHolder;

import app.list.holders2.PidMessageViewHolder;

import app.family.packages.PlanDetailFragment;

import app.notification.handlers.NotificationBottomSheetFragment;
import app.notification.handlers.NotificationBottomSheetData;

import app.lab.status.StatusViewModel;
import app.lab.status.TimelineSuspendLambda;

import app.mention.MentionInputController;

import app.chat.ChatMessage;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;

import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorMapActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.delivery.PickUpActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.tordeTec.TordeTecActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.StatusResultHandler;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LiveDataObserverAdapter;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

/**
 * Holds only an action code and a target, both final, so one instance's behaviour is fixed once
 * built; onClick reads these two fields and, in action 20 only, the clicked view.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0, 1 and 4 through 28 have their own case, and every
     * other value takes the default branch.
     */
    public final int action;
    /**
     * Receiver of the chosen handler; its runtime type must match the action, e.g. action 12 needs
     * a Dialog and action 23 an AudioMessageViewHolder.
     */
    public final Object target;

    /**
     * Arguments come target first, then action code, the reverse of the field order.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int value;
        int state;
        // Adapter position reported by action 8 when the notification sheet has no data object.
        int defaultPosition = 0;
        String noAddress = null;
        // Each case ends in return or throw, so no case falls through into the next.
        switch (this.action) {
            case 0:
                SearchDoctorMapActivity activity = (SearchDoctorMapActivity) this.target;
                // checkNotNullParameter throws a NullPointerException when the target is null, so
                // a null target fails here before any screen method runs; every branch repeats
                // this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                UploadNewPrescriptionActivity activity_2 = (UploadNewPrescriptionActivity) this.target;
                Intrinsics.checkNotNullParameter(activity_2, "this$0");
                // The binding is assigned after construction; reading it before then throws
                // UninitializedPropertyAccessException rather than failing later on a null
                // dropdown.
                UploadPrescriptionBinding prescriptionBinding = activity_2.binding;
                if (prescriptionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // The helper above always throws, so this line is never reached; it only ends
                    // the branch.
                    throw null;
                }
                prescriptionBinding.typeDropdown.showDropDown();
                return;
            case 4:
                final ConsultationHistoryActivity activity_4 = (ConsultationHistoryActivity) this.target;
                state = ConsultationHistoryActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(activity_4, "this$0");
                // Back goes through the dispatcher, so any registered back callbacks run first and
                // the activity finishes only if none of them handles it.
                activity_4.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                final LabOrderDetailActivity activity_5 = (LabOrderDetailActivity) this.target;
                state = LabOrderDetailActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity_5, "this$0");
                // Loading is shown before the request starts; nothing in this branch hides it, so
                // that is left to the code that receives the result.
                CommonUtilsKt.showActivityLoading(activity_5, null, 0.0f, 3);
                final StatusViewModel statusViewModel = (StatusViewModel) activity_5.labOrderViewModel.getValue();
                int orderId2 = activity_5.labOrder.getId();
                String patientId = activity_5.getApp().getPatientId();
                Intrinsics.checkNotNullParameter(patientId, "patientId");
                // The order id and patient id are read once at click time and passed into the
                // suspend lambda, whose result is exposed as LiveData.
                LiveData labOrderStatus = CommonUtilsKt.launchAsLiveData(new TimelineSuspendLambda(orderId2, patientId, null));
                StatusResultHandler resultListener = new StatusResultHandler(activity_5);
                // With the activity as lifecycle owner, results reach StatusResultHandler only
                // while the activity is at least started, and the observer is removed when it is
                // destroyed.
                labOrderStatus.observe(activity_5, new LiveDataObserverAdapter(resultListener));
                return;
            case 6:
                LabResultsActivity activity_6 = (LabResultsActivity) this.target;
                value = LabResultsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity_6, "this$0");
                activity_6.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                ConsultationDetailActivity consultationDetailActivity = (ConsultationDetailActivity) this.target;
                state = ConsultationDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(consultationDetailActivity, "this$0");
                FragmentManager supportFragmentManager = consultationDetailActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The activity's tag is the prefix of the fragment tag, e.g. a tag of "abc" shows
                // the sheet under "abc_consultation_option".
                String consultId = consultationDetailActivity.tag;
                OpenConsultationResponse.Paging.ConsultationData active = consultationDetailActivity.consultationData;
                if (active == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    throw null;
                }
                // Whether the consultation has an insurance claim becomes the sheet's
                // showFirstCard flag.
                boolean hasInsuranceClaim = active.getHasInsuranceClaim();
                ConsultationDetailActivity.OptionClickHandler onOptionClicked = new ConsultationDetailActivity.OptionClickHandler(consultationDetailActivity);
                Intrinsics.checkNotNullParameter(consultId, "tag");
                ChoiceBottomSheetFragment choiceBottomSheetFragment = new ChoiceBottomSheetFragment();
                // The callback and flag are set on the new fragment before show(), which only
                // commits a fragment transaction.
                choiceBottomSheetFragment.onChoiceSelected = onOptionClicked;
                choiceBottomSheetFragment.showFirstCard = hasInsuranceClaim;
                choiceBottomSheetFragment.show(supportFragmentManager, consultId.concat("_consultation_option"));
                return;
            case 8:
                final NotificationBottomSheetFragment notificationBottomSheetFragment = (NotificationBottomSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(notificationBottomSheetFragment, "this$0");
                // The sheet is dismissed before the action is reported. With no analytics
                // listener, nothing is reported.
                notificationBottomSheetFragment.dismiss();
                DismissListener dismissListener = notificationBottomSheetFragment.analytics;
                if (dismissListener != null) {
                    NotificationBottomSheetData notificationBottomSheetData = notificationBottomSheetFragment.data;
                    String notificationId;
                    // A missing data object or a null id both report "-1" as the id; the position
                    // falls back to defaultPosition, 0, only when the data object itself is
                    // missing.
                    if (notificationBottomSheetData == null || (notificationId = notificationBottomSheetData.notificationId) == null)
                        notificationId = "-1";

                    dismissListener.onActionPerformed(notificationBottomSheetData != null ? notificationBottomSheetData.adapterPosition : defaultPosition, notificationId);
                    return;
                }
                return;
            case 9:
                final PickUpActivity pickUpActivity = (PickUpActivity) this.target;
                Intrinsics.checkNotNullParameter(pickUpActivity, "this$0");
                pickUpActivity.onBackPressed();
                return;
            case 10:
                final PostListingActivity postListingActivity = (PostListingActivity) this.target;
                value = PostListingActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(postListingActivity, "this$0");
                // Opens the zoom screen with the banner image under the "url" extra.
                Intent intent = new Intent(postListingActivity, ImageZoomActivity.class);
                intent.putExtra("url", postListingActivity.bannerImage);
                postListingActivity.startActivity(intent);
                return;
            case 11:
                final CommentRepliesActivity commentRepliesActivity = (CommentRepliesActivity) this.target;
                value = CommentRepliesActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(commentRepliesActivity, "this$0");
                // When the controller is not set, the click does nothing and raises no error.
                MentionInputController mentionInputController = commentRepliesActivity.imageHelper;
                if (mentionInputController != null) {
                    mentionInputController.clearInput();
                    return;
                }
                return;
            case 12:
                // Here the target is the Dialog itself, not an activity.
                Dialog dialog = (Dialog) this.target;
                value = PostDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 13:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.target;
                value = ClaimPromoCodePayActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(claimPromoCodePayActivity, "this$0");
                // The reference id is updated for every value of paymentFor, including values that
                // submit nothing.
                claimPromoCodePayActivity.updateReferenceId();
                int value2 = claimPromoCodePayActivity.paymentFor;
                // paymentFor picks the call: 1 goes to submitLabOrderPayment, 2 to
                // submitPinLabPayment, and any other value only updates the reference id.
                if (value2 != 1) {
                    if (value2 == 2) {
                        CommonUtilsKt.showActivityLoading(claimPromoCodePayActivity, null, 0.0f, 3);
                        // The amount is sent as the string "0.0", not as a number.
                        // Then the fully covered amount is recorded as a promo code claim, as for a lab order.
                        claimPromoCodePayActivity.submitPinLabPayment("0.0", new ViewLambda(claimPromoCodePayActivity, 4));
                        return;
                    }
                    return;
                }
                // Loading is shown only on paths that submit, and both submit paths hand the same
                // ViewLambda, action 4 on this activity, as the completion callback.
                CommonUtilsKt.showActivityLoading(claimPromoCodePayActivity, null, 0.0f, 3);
                claimPromoCodePayActivity.submitLabOrderPayment("0.0", new ViewLambda(claimPromoCodePayActivity, 4));
                return;
            case 14:
                final DoctorDetailActivity doctorDetailActivity = (DoctorDetailActivity) this.target;
                int defaultValue2 = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
                Intrinsics.checkNotNullParameter(doctorDetailActivity, "this$0");
                // Books with the doctor details already held by the activity, as they are at the
                // moment of the click.
                doctorDetailActivity.bookNow(doctorDetailActivity.doctorAbout);
                return;
            case 15:
                final PharmacyDetailActivity pharmacyDetailActivity = (PharmacyDetailActivity) this.target;
                state = PharmacyDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(pharmacyDetailActivity, "this$0");
                Intent intent2 = new Intent(pharmacyDetailActivity, PatientPrescriptionActivity.class);
                // Id and name are read from pharmacyData with no null check, so it must be set
                // before this button can be clicked; the upload type extra is always
                // "pharmacy_prescription".
                intent2.putExtra("extra_id", pharmacyDetailActivity.pharmacyData.getId());
                intent2.putExtra("extra_title", pharmacyDetailActivity.pharmacyData.getName());
                intent2.putExtra("extra_upload_type", "pharmacy_prescription");
                pharmacyDetailActivity.startActivity(intent2);
                return;
            case 16:
                final TordeTecActivity tordeTecActivity = (TordeTecActivity) this.target;
                Intrinsics.checkNotNullParameter(tordeTecActivity, "this$0");
                tordeTecActivity.sendVerification();
                return;
            case 17:
                final EditablePhoneVerificationActivity editablePhoneVerificationActivity = (EditablePhoneVerificationActivity) this.target;
                int defaultValue3 = EditablePhoneVerificationActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(editablePhoneVerificationActivity, "this$0");
                PhoneLoginBinding phoneLoginBinding = editablePhoneVerificationActivity.binding;
                if (phoneLoginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The picker's code gets a leading "+", e.g. a selected code of "44" gives "+44".
                String countryCode = "+" + phoneLoginBinding.countryCodePicker.getSelectedCountryCode();
                // The binding is read a second time and checked again; if it is unset, the throw
                // below runs.
                PhoneLoginBinding binding = editablePhoneVerificationActivity.binding;
                if (binding != null) {
                    Editable text = binding.phoneEditText.getText();
                    // Only the text being null leads to "", because trim and toString never return
                    // null; otherwise surrounding whitespace is stripped, e.g. " 7700 " becomes
                    // "7700". An empty number is still passed on.
                    String value_3 = (text == null || (value_3 = text.toString()) == null || (value_3 = StringsKt.trim(value_3).toString()) == null) ? "" : value_3;
                    editablePhoneVerificationActivity.sendVerificationCode(countryCode, value_3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 18:
                final PatientPrescriptionActivity patientPrescriptionActivity = (PatientPrescriptionActivity) this.target;
                value = PatientPrescriptionActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(patientPrescriptionActivity, "this$0");
                FormBinding formBinding = patientPrescriptionActivity.binding;
                if (formBinding != null) {
                    // Opens the first dropdown's suggestion list directly instead of waiting for
                    // typed input.
                    formBinding.dropdownOne.showDropDown();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 19:
                final AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) this.target;
                value = AddFamilyMemberActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                addFamilyMemberActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 20:
                // All of this action's work is done in a static helper on BaseActivity, and this
                // is the only branch that passes the clicked view along.
                BaseActivity.dismissUpdateThenOpenStore((BaseActivity) this.target, view);
                return;
            case 21:
                final ErrorDialogFragment errorDialogFragment = (ErrorDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(errorDialogFragment, "this$0");
                // The optional action callback runs before the dialog is dismissed; when it is
                // null, the click only dismisses.
                Function0<Unit> actionClick = errorDialogFragment.onAction;
                if (actionClick != null) {
                    actionClick.invoke();
                }
                errorDialogFragment.dismiss();
                return;
            case 22:
                VideoCallActivity mainActivity = (VideoCallActivity) this.target;
                value = VideoCallActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Switches between the device cameras through the RTC engine returned by
                // rtcEngine().
                mainActivity.rtcEngine().switchCamera();
                return;
            case 23:
                AudioMessageViewHolder audioMessageViewHolder = (AudioMessageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(audioMessageViewHolder, "this$0");
                // The message is fetched through callback by absolute adapter position, which
                // RecyclerView reports as NO_POSITION (-1) while the holder is not bound; the
                // position is then read again and sent along with the message.
                Integer integerPosit = audioMessageViewHolder.getAbsoluteAdapterPosition();
                ChatMessage chatMessage = (ChatMessage) audioMessageViewHolder.callback.invoke(integerPosit);
                int dataBindingPosit = audioMessageViewHolder.getAbsoluteAdapterPosition();
                ViewState.ModelItem modelItem = new ViewState.ModelItem(chatMessage, dataBindingPosit);
                audioMessageViewHolder.requestChatAction.invoke(modelItem);
                return;
            case 24:
                TextViewHolder textViewHolder = (TextViewHolder) this.target;
                Intrinsics.checkNotNullParameter(textViewHolder, "this$0");
                int position2 = textViewHolder.getAbsoluteAdapterPosition();
                // Unlike the audio holder, the text holder sends only its position and a false
                // flag, not the message.
                ViewState.IndexFlagItem indexFlagItem = new ViewState.IndexFlagItem(position2, false);
                textViewHolder.requestChatAction.invoke(indexFlagItem);
                return;
            case 25:
                AllPackagesNewActivity activity_7 = (AllPackagesNewActivity) this.target;
                value = AllPackagesNewActivity.startPage;
                Intrinsics.checkNotNullParameter(activity_7, "this$0");
                activity_7.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 26:
                final PidMessageViewHolder pidMessageViewHolder = (PidMessageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(pidMessageViewHolder, "this$0");
                int groupsPosit = pidMessageViewHolder.getAbsoluteAdapterPosition();
                ViewState.IndexFlagItem indexFlagItem2 = new ViewState.IndexFlagItem(groupsPosit, false);
                // Reports the holder's absolute position with a false flag through requestAction,
                // the same item shape the text holder uses.
                pidMessageViewHolder.requestAction.invoke(indexFlagItem2);
                return;
            case 27:
                final ConsultationChatActivity consultationChatActivity = (ConsultationChatActivity) this.target;
                Intrinsics.checkNotNullParameter(consultationChatActivity, "this$0");
                ChatScreenBinding chatScreenBinding = consultationChatActivity.screen;
                if (chatScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // performClick runs the menu toggle's own click listener, as a real tap would.
                chatScreenBinding.menuToggle.performClick();
                Looper mainLooper = Looper.getMainLooper();
                // After the toggle, the runnable with action 22 on this activity is posted to the
                // main thread to run 300 milliseconds later.
                new Handler(mainLooper).postDelayed(new ViewActionRunnable(consultationChatActivity, 22), 300);
                return;
            case 28:
                final PlanDetailFragment planDetailFragment = (PlanDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(planDetailFragment, "this$0");
                // Closes the plan detail fragment; nothing is reported or returned to the caller.
                planDetailFragment.dismiss();
                return;
            default:
                // Any action without its own case, 2 and 3 included, lands here, so the target
                // must then be an ArticleDetailActivity or the cast throws ClassCastException.
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                state = ArticleDetailActivity.initialPage;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                final ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
                if (profileFragmentBinding != null) {
                    // callOnClick runs the bio text's click listener directly, without the click
                    // sound or accessibility event that performClick would produce.
                    profileFragmentBinding.bioText.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
