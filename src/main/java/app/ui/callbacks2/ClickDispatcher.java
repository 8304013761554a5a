/*
 * One click listener serves many screens: the constructor stores a target object and an integer
 * kind, and onClick switches on the kind, casts the target to the type that branch expects and
 * runs one screen action. Any kind without its own case, including values above 28, falls to the
 * default branch, which treats the target as the insurance-claims screen. Because the pairing is
 * never checked when the listener is built, a kind given the wrong target fails with
 * ClassCastException only when the view is clicked. Branches navigate, dismiss, validate form
 * input, or start a request whose LiveData result is observed with the target activity as
 * lifecycle owner.
 */
package app.ui.callbacks2;




import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;

import app.auth.AnonymousProfileUpdateHandler;
import app.auth.AuthViewModel;
import app.auth.EditAnonymousCoroutineKt;
import kotlin.coroutines.Continuation;
import app.support.ApiRequest;
import com.ixrevio.entities.anonymous.anonymousEditProfile.AnonymousEditProfileReponse;

import app.callbacks2.BaseActivity;
import app.callbacks2.ButtonEnabledTask;
import app.callbacks2.HeaderVisibilityTask;
import app.callbacks2.RateReviewDelayedTask;
import app.callbacks2.ViewVisibilityTask;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.ui.AddNewAddressActivity;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.InComingCallActivity;
import com.ixrevio.ui.PermissionResultHandler;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import com.ixrevio.ui.auth.FunctionObserver;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.delivery.OrderCancelledActivity;
import com.ixrevio.ui.delivery.OtpActivity;
import com.ixrevio.ui.delivery.TrackOrderActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.solbeTia.checkout.CheckoutSolbeTiaActivity;
import com.ixrevio.ui.solbeTia.myPackages.myPackagesDetails.MyPackagesDetailsActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.AddInsuranceActivity;
import com.ixrevio.ui.insurance.AddInsuranceObserver;
import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;

import app.comment.ui.ImagePickerDialog;

import app.ui.binding.SearchFormBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.LabeledSwitchBaseBinding;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.ActivityRateReviewBinding;

import app.article.detail.NoOpRunnable;

import app.family.data.FamilySwitchDialog;

import files.FileUtils;



import app.ui.handlers.HomeFragment;

import app.network.ApiClient;
import app.insurance.viewmodel.InsuranceViewModel;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.support.CommonUtilsKt;

import app.lab.pin.ResultHandler;

import app.daltato.DispatchLambda;

import app.mention.MentionInputController;

import dalrezo.DalreZoFragment;


import quickactions.adapter.QuickActionAdapter;

import app.ui.callbacks.ViewActionRunnable;

import app.share.links.ShareLinkInitializer;



import app.topics.TopicBottomSheetFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Shared click listener; {@code kind} selects which screen action runs for {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed at construction, so one listener instance always
     * runs the same action.
     */
    public final int kind;
    /**
     * Held as Object and cast per click, so it must be an instance of the type the branch for this
     * kind casts to.
     */
    public final Object target;

    /**
     * Stores both values without checking that they fit together; a mismatch shows up only on the
     * first click.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor always uses kind 2. The callback must also be an Lambda or the cast fails
     * here at construction. On click it is only invoked as a Function0.
     */
    public ClickDispatcher(Function0 callback) {
        this.kind = 2;
        this.target = (Lambda) callback;
    }

    @Override
    public final void onClick(View clicked) {
        // Exactly one branch runs per click, since every case ends in break.
        switch (kind) {
            case 2: {
                // The function's return value is ignored; only its side effect matters.
                Function0 onCommentClick = (Function0) target;
                Intrinsics.checkNotNullParameter(onCommentClick, "$onCommentClick");
                onCommentClick.invoke();
                break;
            }
            case 4: {
                OrderCancelledActivity activity = (OrderCancelledActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back handling is left to the activity's own onBackPressed, so any override there
                // decides what happens.
                activity.onBackPressed();
                break;
            }
            case 5: {
                TrackOrderActivity activity = (TrackOrderActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The OTP screen is started on top without finishing the tracking screen, so back
                // returns to it.
                activity.startActivity(new Intent(activity, OtpActivity.class));
                break;
            }
            case 6: {
                ClaimInstitutionPayActivity activity = (ClaimInstitutionPayActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The institution type is passed as the fixed string "LAB"; this click always
                // selects that type.
                activity.selectInstitutionType("LAB");
                break;
            }
            case 7: {
                PostDetailActivity activity = (PostDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The post id and topic title are read from the activity's fields at click time,
                // not captured when the listener was made.
                activity.sharePost(activity.postId, activity.topicTitle);
                break;
            }
            case 9: {
                TopicBottomSheetFragment fragment = (TopicBottomSheetFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                // The fragment is dismissed first; a ViewActionRunnable of kind 8 holding the
                // fragment then runs on the main looper 300 ms later, outside this click.
                new Handler(Looper.getMainLooper()).postDelayed(new app.ui.callbacks.ViewActionRunnable(fragment, 8), 300L);
                break;
            }
            case 10: {
                TopicListingActivity activity = (TopicListingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The deep link is built from a fixed base with path segments "en",
                // "discussion-explore-details" and the group id, then six query parameters
                // describing the group; Uri.Builder encodes each value, so a group named "Heart
                // care" with id 42 ends in "/42?groupId=42&groupName=Heart%20care…".
                Uri.Builder uriBuilder = Uri
                        .parse("https://www.healthapp.example/")
                        .buildUpon();
                uriBuilder.appendPath("en");
                uriBuilder.appendPath("discussion-explore-details");
                uriBuilder.appendPath(String.valueOf(activity.groupItem.getId()));
                uriBuilder.appendQueryParameter("groupId", String.valueOf(activity.groupItem.getId()));
                uriBuilder.appendQueryParameter("groupName", activity.groupItem.getName());
                uriBuilder.appendQueryParameter("groupDescription", activity.groupItem.getDescription());
                uriBuilder.appendQueryParameter("groupMemberCount", String.valueOf(activity.groupItem.getMembersCount()));
                uriBuilder.appendQueryParameter("groupPostCount", activity.groupItem.getPostsCount());
                uriBuilder.appendQueryParameter("groupBannerImage", activity.groupItem.getBannerImage());
                Uri deepLink = uriBuilder.build();
                // The loader is shown before the link request starts; this branch itself does not
                // hide it.
                CommonUtilsKt.showLoader(activity, null, 0.0f, 3);
                // ShareLinkInitializer receives the deep link and the activity and is passed as
                // the builder block for Firebase Dynamic Links.
                ShareLinkInitializer request = new ShareLinkInitializer(deepLink, activity);
                FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), request);
                break;
            }
            case 11: {
                PharmacyListActivity activity = (PharmacyListActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The "settings" extra defaults to false when the intent lacks it. When true, Home
                // is started with settings=true and finishAffinity removes this activity and those
                // below it in the task; otherwise a normal back press runs.
                boolean fromSettings = activity.getIntent().getBooleanExtra("settings", false);
                if (fromSettings) {
                    activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("settings", true));
                    activity.finishAffinity();
                } else {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            case 12: {
                DalreZoFragment fragment = (DalreZoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when clicked.
                Intent intent = new Intent(fragment.requireActivity(), ImageZoomActivity.class);
                // Only the first image is passed on; without banner images no url is passed.
                intent.putExtra("url", (String) kotlin.collections.CollectionsKt.firstOrNull(fragment.pharmacyData.getBannerImages()));
                fragment.startActivity(intent);
                break;
            }
            case 13: {
                FamilySwitchDialog dialog = (FamilySwitchDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dismissed dialog is the one held in the FamilySwitchDialog's dialog field.
                dialog.dialog.dismiss();
                break;
            }
            case 14: {
                AddNewAddressActivity activity = (AddNewAddressActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Glide loads two drawable resources into the avatar and edit icon. A lateinit
                // binding that is still unset makes throwUninitializedPropertyAccessException
                // throw, so the following throw null is never reached; the same pattern guards
                // every binding read below.
                RequestBuilder avatarRequest = activity.getGlideRequests().load(2131231459);
                SettingsFormBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                avatarRequest.into(binding.avatarImage);
                RequestBuilder pencilRequest = activity.getGlideRequests().load(2131231595);
                pencilRequest.into(binding.editIcon);
                break;
            }
            case 15: {
                // Handling is delegated to a static BaseActivity method that also receives the
                // clicked view.
                BaseActivity.onIgnoreUpdateClick((BaseActivity) target, clicked);
                break;
            }
            case 16: {
                InComingCallActivity activity = (InComingCallActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // PermissionResultHandler wraps the activity and is passed as the callback for the
                // microphone check.
                activity.isMicrophoneAvailable(new PermissionResultHandler(activity));
                break;
            }
            case 17: {
                RateReviewActivity activity = (RateReviewActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityRateReviewBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Each task is queued on its own view and runs later on the UI thread, not inside
                // this click.
                // The header's root is the first view its binder holds; the details task is queued
                // on the scroll view and the delayed task on the bottom card.
                ((View) screen.header.pool).post(new HeaderVisibilityTask(activity, 0));
                screen.scrollView.post(new ViewVisibilityTask(activity, 0));
                screen.submitButton.post(new ButtonEnabledTask(activity, 0));
                screen.bottomCard.post(new RateReviewDelayedTask(activity, 0));
                break;
            }
            case 18: {
                // The package list's close icon: the screen closes its search field.
                ((AllPackagesNewActivity) target).closeSearch();
                break;
            }
            case 19: {
                CheckoutSolbeTiaActivity activity = (CheckoutSolbeTiaActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back handling again goes through the activity's own onBackPressed.
                activity.onBackPressed();
                break;
            }
            case 20: {
                ArticleDetailActivity activity = (ArticleDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ProfileFragmentBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is not trimmed, so a comment made only of spaces still counts as
                // non-empty and is sent.
                String comment = String.valueOf(screen.tagEditor.getText());
                if (comment.length() > 0) {
                    // When a pending click handler is set, it takes over the send and break leaves
                    // the switch, so neither the anonymous check nor submitComment runs here.
                    MentionInputController pendingClientHandler = activity.pendingClickHandler;
                    if (pendingClientHandler != null) {
                        pendingClientHandler.onSendClick();
                        break;
                    }
                    // 0 when the anonymous flag is missing or not a number
                    int anonymousFlag;
                    // A switched (family member) profile's flag is used instead of the user's own.
                    if (activity.getApp().isSwitchedProfile()) {
                        Integer res = StringsKt.toIntOrNull(activity.getApp().switchedHeader.getData().isAnonymous());
                        anonymousFlag = res != null ? res : 0;
                    } else {
                        Integer res = StringsKt.toIntOrNull(activity.getApp().profile.isAnonymous());
                        anonymousFlag = res != null ? res : 0;
                    }
                    // Only setting 1 combined with flag 0 goes through ImagePickerDialog, which
                    // posts the comment from its success callback instead of it being posted here.
                    // Every other combination posts directly.
                    if (activity.getApp().getAnonymousFlag() == 1 && anonymousFlag == 0) {
                        // The comment text captured at click time is what the success callback
                        // posts, even if the field changes while the dialog is open.
                        new ImagePickerDialog(
                                activity,
                                new DispatchLambda(activity, 7),
                                // Gallery: the dialog's callback is stored before the pick starts, so the
                                // picked image reaches it.
                                (Function1<Function1<? super Uri, Unit>, Unit>) imageCallback -> {
                                    activity.imageResultCallback = imageCallback;
                                    activity.takeImageFromGallery$app_release();
                                    return Unit.INSTANCE;
                                },
                                new NoOpRunnable(),
                                () -> activity.submitComment(comment)
                        );
                    } else {
                        activity.submitComment(comment);
                    }
                } else {
                    // An empty comment only shows a message; nothing is sent.
                    String messageString = activity.getString(2131951933);
                    Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
                    CommonUtilsKt.showMessage(activity, messageString, false, false);
                }
                break;
            }
            case 21: {
                MyPackagesDetailsActivity activity = (MyPackagesDetailsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Activity.RESULT_CANCELED (0) is set before going back, so the calling screen
                // receives a cancelled result.
                activity.setResult(0);
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 22: {
                AnonymousProfileActivity activity = (AnonymousProfileActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LabeledSwitchBaseBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The name is trimmed first, so a field of only spaces counts as empty.
                String fullName = textOf(screen.inputText);
                if (fullName.length() == 0) {
                    String messageString = activity.getString(2131952605);
                    Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
                    CommonUtilsKt.showMessage(activity, messageString, false, false);
                } else {
                    // Splitting is on single spaces only; "Al Smith" gives first part "Al", which
                    // is shorter than 3 and shows the error, while "Ann Lee" passes.
                    List nameParts = StringsKt.split(fullName, new char[]{' '}, false, 0);
                    if (nameParts.isEmpty()) {
                        String messageString = activity.getString(2131952706);
                        Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
                        CommonUtilsKt.showMessage(activity, messageString, false, false);
                    } else if (((CharSequence) nameParts.get(0)).length() < 3) {
                        String messageString = activity.getString(2131952706);
                        Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
                        CommonUtilsKt.showMessage(activity, messageString, false, false);
                    } else {
                        File selectedImageFile = null;

                        // Uri.EMPTY means no image was picked; the file then stays null and the
                        // request is sent without an image.
                        if (!Intrinsics.areEqual(activity.imageUri, Uri.EMPTY)) {
                            selectedImageFile = FileUtils.getFileFromUri(activity, activity.imageUri);
                        }
                        CommonUtilsKt.showLoader(activity, null, 0.0f, 3);
                        AuthViewModel profileVM = activity.getAuthViewModel();
                        String patientId = activity.getApp().getPatientId();
                        profileVM.getClass();
                        Intrinsics.checkNotNullParameter(patientId, "memberId");
                        // selectedImageFile is reassigned above, so a final copy is needed for the
                        // lambda to capture it.
                        File imageFile = selectedImageFile;
                        // The request wraps the edit coroutine with the image file, the trimmed
                        // full name and the patient id; liveDataFrom turns it into LiveData.
                        Function1 request = new ApiRequest<AnonymousEditProfileReponse>(continuation -> EditAnonymousCoroutineKt.editAnonymousCoroutine(imageFile, fullName, patientId, continuation));
                        LiveData updateProfile = CommonUtilsKt.liveDataFrom(request);
                        AnonymousProfileUpdateHandler responseObserver = new AnonymousProfileUpdateHandler(activity);
                        // Observing with the activity as lifecycle owner delivers results only
                        // while it is at least started and removes the observer when it is
                        // destroyed.
                        updateProfile.observe(activity, new FunctionObserver(responseObserver));
                    }
                }
                break;
            }
            case 23: {
                ProfileActivity activity = (ProfileActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showSecondChoiceDialog();
                break;
            }
            case 24: {
                HomeActivity activity = (HomeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens notifications on top of the home screen without finishing it.
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            }
            case 25: {
                AddInsuranceActivity activity = (AddInsuranceActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SearchFormBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The partner name is trimmed so trailing spaces from the dropdown do not break
                // the exact match below.
                String insuranceName = StringsKt.trim(screen.dropdown.getText().toString()).toString();
                String countryCode = textOf(screen.searchText);
                // The name is checked before the insurance number, so only the first missing field is
                // reported.
                if (insuranceName.length() == 0) {
                    String messageString = activity.getString(2131952164);
                    Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
                    CommonUtilsKt.showMessage(activity, messageString, true, true);
                } else if (countryCode.length() == 0) {
                    String messageString = activity.getString(2131952151);
                    Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
                    CommonUtilsKt.showMessage(activity, messageString, true, true);
                } else {
                    // Linear search: the first partner whose name equals the typed name exactly,
                    // case included, is chosen; "axa" does not match "AXA".
                    Iterator iterator = activity.partners.iterator();

                    InsurancePartnerListResponseData found;
                    InsurancePartnerListResponseData insurance;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }

                        insurance = (InsurancePartnerListResponseData) iterator.next();
                        if (Intrinsics.areEqual(insurance.getName(), insuranceName)) {
                            found = insurance;
                            break;
                        }
                    }
                    insurance = found;
                    // When no partner matches, a message is shown and the screen is finished
                    // rather than left open.
                    if (insurance == null) {
                        String messageString = activity.getString(2131953133);
                        Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
                        CommonUtilsKt.showMessage(activity, messageString, true, true);
                        activity.finish();
                    } else {
                        // The partner id is sent as its decimal string form.
                        String insuranceId = String.valueOf(insurance.getId());
                        Locale locale = Locale.ROOT;
                        // The root locale is used, so "ci" becomes "CI" on every device.
                        String upperCode = countryCode.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCode, "toUpperCase(...)");
                        CommonUtilsKt.showLoader(activity, null, 0.0f, 3);
                        InsuranceViewModel insuranceViewModel = (InsuranceViewModel) activity.viewModel.getValue();
                        String patientId = activity.getApp().getPatientId();
                        Intrinsics.checkNotNullParameter(patientId, "patientId");
                        Intrinsics.checkNotNullParameter(insuranceId, "partnerId");
                        // Emitted on the IO dispatcher with the 5000 ms keep-alive, as the view model's
                        // other requests.
                        Function1 addRequest = (Function1<Continuation, Object>) continuation -> ApiClient.getApiService().addInsurance(patientId, insuranceId, upperCode, continuation);
                        LiveData vm = CommonUtilsKt.liveDataFrom(addRequest);
                        // The result goes to ResultHandler of kind 6 through AddInsuranceObserver,
                        // tied to the activity's lifecycle.
                        ResultHandler responseObserver = new ResultHandler(activity, 6);
                        vm.observe(activity, new AddInsuranceObserver(responseObserver));
                    }
                }
                break;
            }
            case 26: {
                HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached.
                Intent intent = new Intent(fragment.requireContext(), ConsultationHistoryActivity.class);
                fragment.startActivity(intent);
                break;
            }
            case 27: {
                QuickActionAdapter.TestViewHolder holder = (QuickActionAdapter.TestViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ((MaterialCardView) holder.getBinding().root).performClick();
                break;
            }
            case 28: {
                SignUpWithEmailActivity activity = (SignUpWithEmailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                // Catches every kind without its own case; it follows the same settings-or-back
                // rule as the pharmacy list branch.
                MyInsuranceClaimActivity activity = (MyInsuranceClaimActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean fromSettings = activity.getIntent().getBooleanExtra("settings", false);
                if (fromSettings) {
                    activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("settings", true));
                    activity.finishAffinity();
                } else {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
        }
    }

    /** The field's text with surrounding blanks removed. */
    private static String textOf(android.widget.EditText input) {
        // String.valueOf guards the CharSequence conversion and Kotlin's trim strips leading and
        // trailing whitespace characters.
        return StringsKt.trim(String.valueOf(input.getText())).toString();
    }

}
