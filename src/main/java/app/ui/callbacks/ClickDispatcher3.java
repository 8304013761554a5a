/*
 * Routes one click listener to many screens: each instance stores an integer kind and a target
 * object, and onClick switches on kind, casts target to the type that branch expects and calls
 * into it. Most branches are short: they dismiss a sheet, go back, start a screen or invoke a
 * stored callback. A few run fuller flows, such as ending a video call, posting a comment reply,
 * validating a phone number, picking an insurance partner or downloading a lab report. The pairing
 * of kind and target is fixed at construction and not checked here, so a mismatched pair fails
 * with a ClassCastException on the first click.
 */
package app.ui.callbacks;

import app.support.CommonUtilsKt;
import app.support.DownloadPaths;
import sdk.CallManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.common.LabReportDownloader;

import app.ui.binding.CommentRepliesBinding;
import app.ui.binding.DrugsOrderSummaryBinding;
import app.ui.binding.FormBinding;
import databinding.ActivityLabOrderDetailBinding;
import app.ui.binding.InsurancePartnerBinding2;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.PostListingBinding;
import layouts.SearchDoctorBinding;

import extras.InsurancePartnerDialog;

import app.lab.status.StatusBottomSheet;

import app.choice.ChoiceBottomSheetFragment;
import app.choice.ChoiceState;

import app.consultation.fragments.LabDetailFragment2;

import app.discussion.handlers.NoOpRunnable;
import app.discussion.handlers.PostDetailDialogClickListener;

import app.topics.TopicBottomSheetFragment;

import app.mention.MentionInputController;

import app.comment.ui.ImagePickerDialog;

import actions.ActionDispatcher;

import app.callbacks2.BaseActivity;
import app.callbacks2.ErrorDialogFragment;

import app.activation.ActivationResultHandler;
import app.activation.ProductActivationSuspend;

import app.chat.holder.AudioMessageViewHolder;

import app.list.events.ViewState;
import app.list.holders2.LidMessageViewHolder;

import app.consultation2.PrescriptionsSheet;

import com.ixrevio.R;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.entities.subscriptions.SubscriptionData;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.activation.ProductActivationActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.delivery.OtpActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.tordeTec.TordeTecActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Timer;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.downloader.request.DownloadRequestBuilder;

/**
 * Click listener whose behaviour is chosen by {@code kind}; {@code target} is the object the handler acts on.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have cases except 2 and 13, which, like any
     * other value, reach the default branch.
     */
    public final int kind;
    /**
     * Receiver of the click. Its runtime type must match the cast in the branch chosen by kind,
     * for example a LidMessageViewHolder for 28 or a Function0 for 18.
     */
    public final Object target;

    /**
     * Shortcut for the back-button case: kind is fixed at 18, whose branch just invokes the stored
     * function with no arguments.
     */
    public ClickDispatcher3(Function0 onBackButtonClicked) {
        this.kind = 18;
        this.target = onBackButtonClicked;
    }

    /**
     * General form, where the caller supplies both halves of the pair and nothing here checks that
     * target suits kind.
     */
    public ClickDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case reads what it needs from target at click time, not at construction, so it sees
        // the screen's current fields and bindings.
        switch (this.kind) {
            case 28: {
                LidMessageViewHolder holder = (LidMessageViewHolder) target;
                // The request carries the holder's absolute adapter position taken at click time,
                // so the index reflects the item's current place in the adapter. The false flag is
                // passed as is to requestAction.
                ViewState.IndexFlagItem item = new ViewState.IndexFlagItem(holder.getAbsoluteAdapterPosition(), false);
                holder.requestAction.invoke(item);
                break;
            }
            case 27: {
                AudioMessageViewHolder holder = (AudioMessageViewHolder) target;
                // Same request as kind 28, sent through the audio holder's requestChatAction
                // instead.
                ViewState.IndexFlagItem item = new ViewState.IndexFlagItem(holder.getAbsoluteAdapterPosition(), false);
                holder.requestChatAction.invoke(item);
                break;
            }
            case 26: {
                ProductActivationActivity activity = (ProductActivationActivity) target;
                String message = activity.getString(R.string.please_wait);
                // The loader goes up first so it is showing while the activation request runs.
                CommonUtilsKt.showLoader(activity, message, 0.0F, 2);
                activity.viewModel.getValue();
                SubscriptionData data = activity.data;
                // data is a late-initialised property, so reaching this with it unset throws
                // UninitializedPropertyAccessException before any request is sent.
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                int qrcodeId = data.getQrcodeId();
                // The suspending activation call for this QR code id is wrapped in LiveData. The
                // observer is bound to the activity as lifecycle owner, so ActivationResultHandler
                // gets results only while the activity is at least started, and is removed when it
                // is destroyed.
                LiveData liveData = CommonUtilsKt.toLiveData(new ProductActivationSuspend(qrcodeId, null));
                ActivationResultHandler handler = new ActivationResultHandler(activity);
                liveData.observe(activity, new com.ixrevio.ui.activation.ObserverAdapter(handler));
                break;
            }
            case 25: {
                VideoCallActivity activity = (VideoCallActivity) target;
                // Only a connected call goes through the end-of-call steps. In any other state the
                // screen closes at once with result 0, which is Activity.RESULT_CANCELED.
                if (Intrinsics.areEqual(activity.getState(), VideoCallActivity.CallState.Connected.INSTANCE)) {
                    // Marks the call as ending before the timer is stopped and the end is reported
                    // or the screen moves on.
                    activity.callEnding = true;
                    // Cancelling the timer is wrapped so that an exception there is only printed
                    // and does not stop the remaining end-of-call steps.
                    try {
                        Timer timer = activity.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only calls that are neither old nor follow-up report their end to the
                    // server. Old and follow-up calls skip straight to navigateAfterCall.
                    if (!Intrinsics.areEqual(activity.isOldCall, "1") && !Intrinsics.areEqual(activity.isFollowUpCall, "1")) {
                        CommonUtilsKt.showLoader(activity, (String) null, 0.0F, 3);
                        // Both call bounds are formatted in UTC with the same pattern. For
                        // example, a callStartTime of 0 becomes 1970-01-01 00:00:00, and the end
                        // is the current time.
                        Date startDate = new Date(activity.callStartTime);
                        TimeZone iso = TimeZone.getTimeZone("UTC");
                        String startCallSql = CommonUtilsKt.formatDate(startDate, "yyyy-MM-dd HH:mm:ss", iso);
                        Date endDate = new Date();
                        TimeZone endISO = TimeZone.getTimeZone("UTC");
                        String endCallSql = CommonUtilsKt.formatDate(endDate, "yyyy-MM-dd HH:mm:ss", endISO);
                        // The doctor's id and session id identify which call is being closed.
                        String who = String.valueOf(activity.doctorAbout.getId());
                        String callId = activity.doctorAbout.getSessionId();
                        Integer durationMins = activity.getDuration();
                        // The raw start time in milliseconds is also sent as a decimal string,
                        // alongside the formatted one.
                        String startTimeStamp = String.valueOf(activity.callStartTime);
                        // Free calls send type 2 and the tag free1hrcall, while paid calls send
                        // null for both.
                        Integer freeCallType = activity.isFreeCall ? 2 : null;
                        String freeCallTag;
                        if (activity.isFreeCall) {
                            freeCallTag = "free1hrcall";
                        } else {
                            freeCallTag = null;
                        }

                        // callEnded receives one action for failure and one for success, both
                        // built around this activity.
                        VideoCallActivity.CallEndedOnErrorAction onError = new VideoCallActivity.CallEndedOnErrorAction(activity);
                        VideoCallActivity.Companion.CallEndedHandler onEnded = new VideoCallActivity.Companion.CallEndedHandler(activity);
                        activity.callEnded(who,
                                           callId,
                                           startCallSql,
                                           endCallSql,
                                           durationMins,
                                           startTimeStamp,
                                           2,
                                           freeCallType,
                                           freeCallTag,
                                           onError,
                                           onEnded);
                        // This break leaves the switch, so navigateAfterCall below never runs on this
                        // path. The callbacks passed to callEnded are the only follow-up here.
                        break;
                    }

                    activity.navigateAfterCall();
                } else {
                    activity.setResult(0);
                    activity.finish();
                }
                break;
            }
            case 24: {
                ErrorDialogFragment fragment = (ErrorDialogFragment) target;
                fragment.dismiss();
                break;
            }

            case 23: {
                // The clicked view is passed along with the activity to the static openOngoingCall
                // helper.
                BaseActivity.openOngoingCall((BaseActivity) this.target, view);
                break;
            }

            case 22: {
                DrugsOrderSummaryActivity activity = (DrugsOrderSummaryActivity) target;
                // The flag is set before the simulated click, so it already holds when the
                // place-order button's own listener runs.
                activity.isPaymentRequested = true;
                DrugsOrderSummaryBinding binding = activity.binding;
                // binding is late-initialised, so if it is unset the click throws instead of doing
                // nothing.
                if (binding != null) {
                    ((AppCompatButton) binding.placeOrderButton).performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            case 21: {
                PatientPrescriptionActivity activity = (PatientPrescriptionActivity) target;
                FormBinding binding = activity.binding;
                if (binding != null) {
                    // Opens the second dropdown's suggestion list without the user typing.
                    binding.dropdownTwo.showDropDown();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            case 20: {
                EditablePhoneVerificationActivity activity = (EditablePhoneVerificationActivity) target;
                PhoneLoginBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Editable text = binding.phoneEditText.getText();
                String number;
                if (text != null) {
                    // Surrounding whitespace is trimmed, and a null Editable counts as empty, so
                    // blank input goes straight to the invalid-number message.
                    number = StringsKt.trim(text.toString()).toString();
                } else {
                    number = "";
                }

                if (number.length() != 0) {
                    int length = number.length();
                    // The trimmed length must be from 7 to 12 characters. For example, 5551234 (7)
                    // passes on to the picker check, while 12345 (5) or a 13-digit number fails.
                    if (7 <= length && length < 13) {
                        // binding is read again and rechecked for initialisation before the
                        // country code picker is asked whether the full number is valid.
                        PhoneLoginBinding currentBinding = activity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (currentBinding.countryCodePicker.isValidFullNumber()) {
                            // Only a number passing both the length range and the picker check
                            // proceeds, and the break skips the error below.
                            activity.handleLaunchAction();
                            break;
                        }
                    }
                }

                // Reached by every failing path: empty text, a length outside 7 to 12, or a number
                // the picker rejects.
                String message = activity.getString(R.string.invalid_number);
                CommonUtilsKt.showActivityMessage(activity, message, false, false);
                break;
            }

            case 19: {
                TordeTecActivity activity = (TordeTecActivity) target;
                // Opens messaging through the shared CallManager instance, with this activity as
                // host.
                CallManager.getInstance().getMessaging().showMessaging(activity);
                break;
            }

            case 18: {
                Function0 onBackButtonClicked = (Function0) target;
                onBackButtonClicked.invoke();
                break;
            }

            case 17: {
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) target;
                // Validates the entered promo code under the fixed category LAB.
                activity.validatePromoCode("LAB");
                break;
            }

            case 16: {
                IxrevioCallActivity activity = (IxrevioCallActivity) target;
                // Switches between cameras on the activity's RTC engine.
                activity.rtcEngine().switchCamera();
                break;
            }

            case 15: {
                PostDetailActivity activity = (PostDetailActivity) target;
                // Asks for confirmation with the delete_post text. The listener built with this
                // activity and 0 handles the answer, and the other arguments are passed as given.
                CommonUtilsKt.showConfirmDialog(activity,
                                                null,
                                                activity.getString(R.string.delete_post),
                                                false,
                                                null,
                                                null,
                                                new PostDetailDialogClickListener(activity, 0),
                                                true,
                                                null,
                                                null,
                                                null,
                                                3997);
                break;
            }
            case 14: {
                CommentRepliesActivity activity = (CommentRepliesActivity) target;
                // The trimmed text is held in a Ref.ObjectRef so that the ActionDispatcher built
                // below can read the same comment later, after an image is chosen.
                Ref.ObjectRef comment = new Ref.ObjectRef();
                CommentRepliesBinding screen = activity.screen;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                Editable text = screen.commentInput.getText();
                String message;
                if (text != null) {
                    message = StringsKt.trim(text.toString()).toString();
                } else {
                    message = "";
                }

                comment.element = message;
                // Only when isFollowing equals 1 may a reply be sent. Any other value gets a
                // message built with the group name.
                if (activity.isFollowing == 1) {
                    // Empty or whitespace-only input is refused with a message, and nothing is
                    // sent.
                    if (message.length() == 0) {
                        String error = activity.getString(R.string.can_not_send_empty_comment);
                        CommonUtilsKt.showActivityMessage(activity, error, true, true);
                    } else {
                        MentionInputController imageHelper = activity.imageHelper;
                        // While a comment is being edited, imageHelper takes the send click and
                        // nothing new is posted. Posting happens only when it is null.
                        if (imageHelper != null) {
                            imageHelper.onSendClick();
                        } else {
                            // isAnonymous defaults to 0 and stays 0 when the profile's string
                            // value is not a whole number.
                            int isAnonymous = 0;
                            // The value comes from the switched profile's header when a profile
                            // switch is active, and from the main profile otherwise.
                            if (activity.getApp().isSwitchedProfile()) {
                                Integer value = StringsKt.toIntOrNull(activity.getApp().switchedHeader.getData().isAnonymous());
                                if (value != null) {
                                    isAnonymous = value;
                                }
                            } else {
                                Integer value = StringsKt.toIntOrNull(activity.getApp().profile.isAnonymous());
                                if (value != null) {
                                    isAnonymous = value;
                                }
                            }

                            // Anonymous mode on (flag 1) without an anonymous id is offered the image
                            // picker. Everyone else posts the text at once with no image.
                            if (activity.getApp().getAnonymousFlag() == 1 && isAnonymous == 0) {
                                // The dialog offers camera, gallery and a do-nothing option. The
                                // dispatcher with kind 3 receives the activity and the comment
                                // reference.
                                new ImagePickerDialog(activity,
                                                      new com.ixrevio.ui.discussionForum.post.postDetail.TakeCameraImageAction(activity),
                                                      new com.ixrevio.ui.discussionForum.post.postDetail.PickGalleryImageAction(activity),
                                                      new NoOpRunnable(),
                                                      new ActionDispatcher(3, activity, comment));
                            } else {
                                // Posts the trimmed text directly as a reply.
                                activity.addReply((String) comment.element);
                            }
                        }
                    }
                } else {
                    // Formats a string resource with the group name as its argument.
                    String error = activity.getString(2131952359, activity.groupName);
                    CommonUtilsKt.showActivityMessage(activity, error, true, true);
                }
                break;
            }
            case 12: {
                WriteANewPostActivity activity = (WriteANewPostActivity) target;
                TopicBottomSheetFragment bottomSheet = new TopicBottomSheetFragment(activity);
                // Shows the topic picker over the post editor under the fragment tag topics.
                bottomSheet.show(activity.getSupportFragmentManager(), "topics");
                break;
            }

            case 11: {
                PostListingActivity.PostAdapter.PostViewHolder holder = (PostListingActivity.PostAdapter.PostViewHolder) target;
                // Forwards the click to the row's root card, so this view acts just like tapping
                // the card itself.
                holder.binding.rootCard.callOnClick();
                break;
            }

            case 10: {
                PostListingActivity activity = (PostListingActivity) target;
                PostListingBinding binding = activity.binding;
                if (binding != null) {
                    // Smoothly scrolls the post list back to its first item.
                    binding.rvPosts.smoothScrollToPosition(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            case 9: {
                AllGroupsActivity activity = (AllGroupsActivity) target;
                Context mContext = activity;
                Intent intent = new Intent(mContext, FollowingTopicsActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 8: {
                OtpActivity activity = (OtpActivity) target;
                // Handled exactly as the activity's own back action.
                activity.onBackPressed();
                break;
            }

            case 7: {
                LabDetailFragment2 fragment = (LabDetailFragment2) target;
                // Opens the prescription upload screen for this lab with three extras: the lab id,
                // the lab name as title, and the upload type lab_prescription.
                Intent intent = new Intent(fragment.requireActivity(), PatientPrescriptionActivity.class);
                LabResponse.Paging.LabData labData = fragment.labData;
                Integer labId;
                // When labData is null, both the id and the title are put as null rather than left
                // out.
                if (labData != null) {
                    labId = labData.getId();
                } else {
                    labId = null;
                }

                intent.putExtra("extra_id", labId);
                LabResponse.Paging.LabData currentLabData = fragment.labData;
                String title = null;
                if (currentLabData != null) {
                    title = currentLabData.getName();
                }

                intent.putExtra("extra_title", title);
                intent.putExtra("extra_upload_type", "lab_prescription");
                fragment.startActivity(intent);
                break;
            }

            case 6: {
                ChoiceBottomSheetFragment fragment = (ChoiceBottomSheetFragment) target;
                // The sheet is dismissed first, and then its callback is given the Idle state.
                fragment.dismiss();
                ((Function1) fragment.onChoiceSelected).invoke(ChoiceState.Idle.INSTANCE);
                break;
            }

            case 5: {
                StatusBottomSheet bottomSheet = (StatusBottomSheet) target;
                bottomSheet.dismiss();
                break;
            }

            case 4: {
                InsurancePartnerDialog dialog = (InsurancePartnerDialog) target;
                InsurancePartnerBinding2 screen = dialog.screen;
                if (screen != null) {
                    // The typed partner name is trimmed and then matched exactly, case included,
                    // against the loaded partner list.
                    String name = StringsKt.trim(((MaterialAutoCompleteTextView) screen.partnerInput).getText().toString()).toString();
                    Iterator<InsurancePartnerListResponseData> iterator = dialog.insurancePartners.iterator();

                    InsurancePartnerListResponseData insurancePartner = null;
                    // Stops at the first partner whose name equals the input, so for duplicate
                    // names the later entries are never considered.
                    while (iterator.hasNext()) {
                        InsurancePartnerListResponseData it = iterator.next();
                        if (Intrinsics.areEqual(it.getName(), name)) {
                            insurancePartner = it;
                            break;
                        }
                    }

                    // No match and a match whose id is 0 or less both give the same not-found
                    // message, and the dialog stays open.
                    if (insurancePartner == null) {
                        Context context = dialog.getContext();
                        String error = dialog.getContext().getString(R.string.no_insurance_partner_found_against_your_search);
                        CommonUtilsKt.showMessage(context, error, false, false);
                    } else if (insurancePartner.getId() > 0) {
                        // A valid partner is handed to selectListener before the dialog is
                        // dismissed.
                        dialog.selectListener.invoke(insurancePartner);
                        dialog.dismiss();
                    } else {
                        Context context = dialog.getContext();
                        String error = dialog.getContext().getString(R.string.no_insurance_partner_found_against_your_search);
                        CommonUtilsKt.showMessage(context, error, false, false);
                    }

                    // A return, not a break, ends the click here, so the exception below is
                    // reached only when screen is unset.
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            case 3: {
                LabOrderDetailActivity activity = (LabOrderDetailActivity) target;
                // Locks on the activity so that the check and the set of isInitialized act as one
                // step, and only one click at a time can pass the check.
                synchronized (activity) {
                    // While isInitialized is true, clicks do nothing. Here it is cleared again
                    // only when the file already exists, and it stays true after a download is
                    // started.
                    if (!activity.isInitialized) {
                        activity.isInitialized = true;
                        String fileUrl = activity.labOrder.getFileLink();
                        // The local file path is built from a download directory keyed by the
                        // order's unique id, plus the path part of the file link.
                        String directory = DownloadPaths.downloadDirectory(activity, activity.labOrder.getUniqueId());
                        String fileName = CommonUtilsKt.extractUrlPath(activity.labOrder.getFileLink());
                        File file = new File(directory, fileName);
                        // An existing copy opens right away without downloading.
                        if (file.exists()) {
                            activity.openPdfExternally(file);
                            activity.isInitialized = false;
                        } else {
                            ActivityLabOrderDetailBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // 8 is View.GONE and 0 is View.VISIBLE, so the results button is
                            // replaced by the progress view while the file is fetched.
                            binding.resultsButton.setVisibility(8);
                            ActivityLabOrderDetailBinding currentBinding = activity.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            currentBinding.downloadProgress.setVisibility(0);
                            // The download writes to the same directory and file name that were
                            // checked above, and LabReportDownloader receives them along with the
                            // activity.
                            new DownloadRequestBuilder(fileUrl, directory, fileName).build().start(new LabReportDownloader(activity, directory, fileName));
                        }
                    }
                }
                break;
            }

            case 1: {
                LabOrderCheckoutActivity activity = (LabOrderCheckoutActivity) target;
                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                // Going back through the dispatcher means registered back callbacks run before the
                // default back behaviour.
                dispatcher.onBackPressed();
                break;
            }
            case 0: {
                SearchDoctorActivity activity = (SearchDoctorActivity) target;
                SearchDoctorBinding screen = activity.screen;
                if (screen != null) {
                    Editable editable = screen.edtSearch.getText();
                    if (editable != null) {
                        // Clears the search text in place when the field has an Editable.
                        editable.clear();
                    }

                    // Search terms are reset to a list holding a single empty string rather than
                    // to an empty list.
                    activity.searchTerms = CollectionsKt.arrayListOf(new String[]{""});
                    // A new search starts only when none is loading. Otherwise only the field and
                    // the terms are reset.
                    if (!activity.isLoading) {
                        activity.resetAndSearch();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                break;
            }

            default: {
                // Reached by kinds 2 and 13 and by any other value without a case.
                PrescriptionsSheet sheet = (PrescriptionsSheet) target;
                sheet.dismiss();
                break;
            }

        }
    }
}
