/*
 * Routes one View.OnClickListener implementation to many unrelated screen actions. The constructor
 * stores a target object and a branch number, and onClick casts the target to the type that branch
 * expects, then runs that branch's handler. Branches read state their target already holds, such
 * as bindings, launchers, intent extras and view models. They then navigate, change view
 * visibility, forward the click to another view, or start a request whose LiveData result is
 * observed on the target. The target's type and the branch must agree, since a mismatch fails at
 * the cast.
 */
package app.ui.callbacks;

import sdk.CallManager;

import app.consultation.detail.SaveRatingRequest;
import app.article.detail.ReplyAdapter;
import app.auth.IsAvailableCoroutine;
import app.auth.PhoneNumberDialog;
import app.callbacks2.AuthResultHandler;
import app.callbacks2.BaseActivity;
import app.chat.holder.TextViewHolder;
import app.family.data.FamilySwitchDialog;
import app.notification.handlers.NotificationBottomSheetData;
import app.notification.handlers.NotificationBottomSheetFragment;
import app.profile2.ProfileDialog;
import app.push.NotificationHelper;
import app.support.CommonUtilsKt;
import app.ui.binding.ActivityRateReviewBinding;
import app.ui.binding.AllGroupsBinding;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.CountryPickerDialogBinding;
import app.ui.binding.InsurancePartnerDialogBinding;
import app.ui.binding.UploadPrescriptionBinding;
import app.ui.choice.ChoiceCardFragment;
import app.ui.choice.ClickAction;
import dalrezo.DalreZoFragment;
import app.consultation.fragments.LabDetailFragment;
import app.prescription.list.PrescriptionAdapter;
import login.LoginSuccessHandler;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.CurrentRating;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.AddNewAddressActivity;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.ObserverWrapper;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.SubmitRatingAction;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import com.ixrevio.ui.auth.ProfileActionHandler;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.auth.login.LoginAttemptHandler;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorMapActivity;
import com.ixrevio.ui.delivery.DeliveredActivity;
import com.ixrevio.ui.delivery.TrackOrderActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.familyMember.ViewFamilyMember;
import com.ixrevio.ui.familyMember.familyMemberAsPatient.SwitchFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.addFamilyMembers.AddFamilyMemberToPackageActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.insurance.AddInsuranceActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;
import kotlin.text.StringsKt;

// Shared click listener; the branch selects which screen's handler runs on the captured target.
public final class ClickDispatcher6 implements View.OnClickListener {
  /**
   * Picks the handler in onClick; any value without its own case, for example 2 or 29, runs the
   * default branch.
   */
  public final int branch;
  /**
   * Holds the activity, fragment, adapter, view holder, dialog or binding that the chosen branch
   * works on; its runtime type must be the one that branch casts to, or onClick throws
   * ClassCastException.
   */
  public final Object target;

  /**
   * Arguments come target first, then branch, the reverse of the field order.
   */
  public ClickDispatcher6(Object target, int branch) {
    this.branch = branch;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    // The target is read once here; every case returns right after its work, so no branch falls
    // through into the next.
    Object captured = this.target;
    switch (branch) {
      case 0: {
        final SearchDoctorMapActivity activity = (SearchDoctorMapActivity) captured;
        // The check on "this$0" or "$holder" throws a NullPointerException naming that parameter
        // when the target is null; most branches open with it.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        android.content.Intent intent = new android.content.Intent(activity, FilterActivity.class);
        // The four current search settings go to FilterActivity as extras, and request code 1445
        // lets this activity recognise the returned result.
        intent.putExtra("isAvailable", activity.isAvailable);
        intent.putExtra("sortBy", activity.sortBy);
        intent.putExtra("myDoctors", activity.myDoctors);
        intent.putExtra("location", activity.location);
        activity.startActivityForResult(intent, 1445);
        return;
      }
      case 1: {
        final UploadNewPrescriptionActivity activity = (UploadNewPrescriptionActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UploadPrescriptionBinding binding = activity.binding;
        // When binding was never set, Kotlin's uninitialized-property exception is thrown; the
        // throw null after it is never reached because that call always throws.
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        CommonUtilsKt.collapseView(binding.cardPreview);
        return;
      }
      case 3: {
        final LabDetailFragment fragment = (LabDetailFragment) captured;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LabResponse.Paging.LabData labData = fragment.labData;
        String latitude = labData != null ? labData.latSafe() : null;
        LabResponse.Paging.LabData labDataForLongitude = fragment.labData;
        // Builds a geo:lat,lng URI, for example geo:12.5,77.6 when latSafe gives 12.5 and lngSafe
        // gives 77.6.
        android.net.Uri gmmIntentUri = android.net.Uri.parse("geo:" + latitude + ","
                + (labDataForLongitude != null ? labDataForLongitude.lngSafe() : null));
        if (gmmIntentUri != null) {
          android.content.Intent mapIntent = new android.content.Intent("android.intent.action.VIEW", gmmIntentUri);
          // Restricting the intent to one package and checking resolveActivity first keeps
          // startActivity from throwing ActivityNotFoundException when that app is absent; in that
          // case the tap does nothing.
          mapIntent.setPackage("com.google.android.apps.maps");
          if (mapIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            fragment.startActivity(mapIntent);
          }
        }

        return;
      }
      case 4: {
        final PrescriptionAdapter.PrescriptionViewHolder holder = (PrescriptionAdapter.PrescriptionViewHolder) captured;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Forwards the tap to cardPrescription so both views share one click handler. performClick
        // also plays the click sound and sends the accessibility event.
        holder.binding.cardPrescription.performClick();
        return;
      }
      case 5: {
        final NotificationBottomSheetFragment fragment = (NotificationBottomSheetFragment) captured;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        android.content.Intent intent = new android.content.Intent(fragment.requireContext(), ImageZoomActivity.class);
        NotificationBottomSheetData data = fragment.data;
        // ImageZoomActivity gets the notification image URL under the key url; when data is null
        // the extra is a null string.
        intent.putExtra("url", data != null ? data.imageUrl : null);
        fragment.startActivity(intent);
        return;
      }
      case 6: {
        final DeliveredActivity activity = (DeliveredActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Closes through the activity's back handling, so any back override in the activity still
        // runs.
        activity.onBackPressed();
        return;
      }
      case 7: {
        final TrackOrderActivity activity = (TrackOrderActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
        return;
      }
      case 8: {
        final ClaimInstitutionPayActivity activity = (ClaimInstitutionPayActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Opens the messaging screen of the CallManager singleton on top of this activity.
        CallManager.getInstance().getMessaging().showMessaging(activity);

        return;
      }
      case 9: {
        final AllGroupsActivity activity = (AllGroupsActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AllGroupsBinding screen = activity.screen;
        // screen is read again and checked before each use; each check throws if the binding was
        // never set.
        if (screen == null) {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }
        // Shows the search bar and hides the header in its place.
        screen.searchLayout.setVisibility(View.VISIBLE);
        screen = activity.screen;
        if (screen == null) {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }
        screen.headerLayout.setVisibility(View.GONE);
        screen = activity.screen;
        if (screen == null) {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }
        EditText etSearch = screen.searchInput;
        Intrinsics.checkNotNullExpressionValue(etSearch, "etSearch");
        CommonUtilsKt.focusAndShowKeyboard(etSearch);
        // inputMethodManager must be set before this click, or the branch throws after the search
        // field has already been focused.
        InputMethodManager inputMethodManager = activity.inputMethodManager;
        if (inputMethodManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("inputMethodManager");
          throw null;
        }
        screen = activity.screen;
        if (screen == null) {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }

        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, asking for the keyboard again on the search
        // field after focusAndShowKeyboard.
        inputMethodManager.showSoftInput(screen.searchInput, 1);
        return;
      }
      case 10: {
        final ChoiceCardFragment fragment = (ChoiceCardFragment) captured;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The card is dismissed first, then onItemClick receives SecondaryAction.
        fragment.dismiss();
        ((Function1) fragment.onItemClick).invoke(ClickAction.SecondaryAction.INSTANCE);
        return;
      }
      case 11: {
        final PostDetailActivity.PostDetailAdapter.CommentViewHolder holder = (PostDetailActivity.PostDetailAdapter.CommentViewHolder) captured;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ((LinearLayout) holder.binding.root).callOnClick();
        return;
      }
      case 12: {
        DalreZoFragment fragment = (DalreZoFragment) captured;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Same geo URI and package check as branch 3, built from the pharmacy's coordinates.
        Uri gmmIntentUri = Uri.parse("geo:" + fragment.pharmacyData.latSafe() + "," + fragment.pharmacyData.lngSafe());
        if (gmmIntentUri != null) {
          Intent mapIntent = new Intent("android.intent.action.VIEW", gmmIntentUri);
          mapIntent.setPackage("com.google.android.apps.maps");
          if (mapIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            fragment.startActivity(mapIntent);
          }
        }

        return;
      }
      case 13: {
        final PatientPrescriptionActivity activity = (PatientPrescriptionActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FormBinding binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        MaterialCardView mcvInsuranceProviderCard = binding.cardView;
        // The card taken from the form binding is checked for null before collapseView gets it.
        Intrinsics.checkNotNullExpressionValue(mcvInsuranceProviderCard, "mcvInsuranceProviderCard");
        CommonUtilsKt.collapseView(mcvInsuranceProviderCard);
        return;
      }
      case 14: {
        final ViewFamilyMember activity = (ViewFamilyMember) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Same back handling as the branch for DeliveredActivity.
        activity.onBackPressed();
        return;
      }
      case 15: {
        AddNewAddressActivity activity = (AddNewAddressActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
        return;
      }
      case 16: {
        RateReviewActivity activity = (RateReviewActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityRateReviewBinding screen = activity.binding;
        if (screen == null) {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }
        // A rating of exactly 0 counts as no stars chosen: a string-resource message is shown and
        // nothing is sent.
        float rating = screen.ratingBar.getRating();
        if (rating == 0.0F) {
          String message = activity.getString(2131952615);
          Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
          CommonUtilsKt.showMessage(activity, message, false, false);
        } else {
          // Formats to one decimal, so 4 becomes 4.0 and 4.5 stays 4.5; in decimal-comma locales
          // it gives 4,5, which the check below turns into 4.5.
          String formattedRating = (new DecimalFormat("0.0")).format(Float.valueOf(rating));
          // The text is kept in an ObjectRef because SubmitRatingAction receives this same holder,
          // so it sees the normalized value.
          Ref.ObjectRef<String> ratingText = new Ref.ObjectRef<>();
          ratingText.element = formattedRating;
          Intrinsics.checkNotNullExpressionValue(formattedRating, "element");
          // Normalize a locale decimal comma to a dot
          if (StringsKt.contains(formattedRating, ",", false)) {
            String currentRatingText = ratingText.element;
            Intrinsics.checkNotNullExpressionValue(currentRatingText, "element");
            ratingText.element = StringsKt.replace(currentRatingText, ",", ".", false);
          }

          screen = activity.binding;
          if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
          }
          Editable reviewEditable = screen.reviewInput.getText();
          String review;
          // The review is the trimmed input text, or empty when the field holds no text.
          if (reviewEditable != null) {
            String reviewRaw;
            if ((reviewRaw = reviewEditable.toString()) != null) {
              review = StringsKt.trim(reviewRaw).toString();
              if (review == null) {
                review = "";
              }
            } else {
              review = "";
            }
          } else {
            review = "";
          }

          // An empty review blocks submission with its own message, even when the rating is set.
          if (review.length() == 0) {
            String message = activity.getString(2131953286);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtilsKt.showMessage(activity, message, false, false);
          } else {
            // previousRating stays null when there is no stored rating, so a first submission
            // always passes the unchanged check below.
            CurrentRating currentRating = activity.currentRating;
            Float previousRating;
            if (currentRating != null) {
              previousRating = currentRating.rating();
            } else {
              previousRating = null;
            }

            // Nothing changed since the last submitted rating and review
            if (previousRating != null && previousRating.floatValue() == rating) {
              CurrentRating sameRating = activity.currentRating;
              // Submission is skipped only when both the stars and the trimmed review equal the
              // stored ones; for example, the same 4.0 stars with new text is still sent.
              if (Intrinsics.areEqual(sameRating != null ? sameRating.getReviewContent() : null, review)) {
                String message = activity.getString(2131952962);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CommonUtilsKt.showMessage(activity, message, false, false);
                return;
              }
            }

            String ratingValue = ratingText.element;
            Intrinsics.checkNotNullExpressionValue(ratingValue, "element");
            // SubmitRatingAction, holding the activity, the rating holder and the review, is
            // wrapped in AuthResultHandler, which the observer below receives.
            SubmitRatingAction callback = new SubmitRatingAction(activity, ratingText, review);
            // The loading indicator appears before the request starts.
            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
            activity.viewModel$delegate.getValue();
            String patientId = activity.getApp().getUserId();
            String doctorId = activity.doctorId;
            OpenConsultationResponse.Paging.ConsultationData consultationData = activity.consultationData;
            String consultationId;
            // consultationId is the numeric id as text, so 57 becomes "57", or empty when no
            // consultation is attached.
            if (consultationData == null || (consultationId = Integer.valueOf(consultationData.getId()).toString()) == null) {
              consultationId = "";
            }
            Intrinsics.checkNotNullParameter(patientId, "patientId");
            Intrinsics.checkNotNullParameter(doctorId, "doctorId");
            // launchAsLiveData runs the save request and exposes its outcome as LiveData;
            // observing with the activity as owner ties delivery to the activity's lifecycle.
            LiveData liveData = CommonUtilsKt.launchAsLiveData(new SaveRatingRequest(patientId, doctorId, consultationId, ratingValue, review));
            AuthResultHandler resultHandler = new AuthResultHandler(activity, callback);
            liveData.observe(activity, new ObserverWrapper(resultHandler));
          }
        }

        return;
      }
      case 17: {
        VideoCallActivity activity = (VideoCallActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int sdkInt = Build.VERSION.SDK_INT;
        // Picture-in-picture needs API 24. From API 26 it takes parameters from buildPipParams,
        // API 24 and 25 use the call without parameters, and below 24 the tap does nothing.
        if (sdkInt >= 24) {
          if (sdkInt >= 26) {
            activity.enterPictureInPictureMode(activity.buildPipParams());
          } else {
            activity.enterPictureInPictureMode();
          }
        }

        return;
      }
      case 18: {
        TextViewHolder holder = (TextViewHolder) captured;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Forwards the tap to the message card's listener only, without performClick's
        // accessibility event.
        holder.binding.photoCard.callOnClick();
        return;
      }
      case 19: {
        // The package list's search icon: the screen opens its search field.
        ((AllPackagesNewActivity) captured).openSearch();
        return;
      }
      case 20: {
        final ArticleDetailActivity activity = (ArticleDetailActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProfileFragmentBinding binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // performClick on avatarB runs that view's listener, so this view shares its action.
        binding.avatarB.performClick();
        return;
      }
      case 21: {
        final ReplyAdapter adapter = (ReplyAdapter) captured;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Integer commentId = adapter.commentId;
        ((Function2) adapter.replyClick).invoke(commentId, adapter.commentData);
        return;
      }
      case 22: {
        AnonymousProfileActivity activity = (AnonymousProfileActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When opened with settings=true, back starts a fresh HomeActivity carrying settings=true,
        // and finishAffinity finishes this activity and those below it in the task; otherwise
        // normal back dispatch runs.
        if (activity.getIntent().getBooleanExtra("settings", false)) {
          activity.startActivity((new Intent(activity, HomeActivity.class)).putExtra("settings", true));
          activity.finishAffinity();
        } else {
          activity.getOnBackPressedDispatcher().onBackPressed();
        }

        return;
      }
      case 23: {
        ProfileActivity activity = (ProfileActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Dialog profileDialog = new ProfileDialog(activity, new ProfileActionHandler(activity));
        // The dialog can be closed with back or an outside tap; ProfileActionHandler gets the
        // activity for the dialog's actions.
        profileDialog.setCancelable(true);
        // A theme resource is applied to the activity just before the dialog shows.
        activity.setTheme(2132017167);
        profileDialog.show();
        return;
      }
      case 24: {
        final PhoneNumberDialog phoneDialog = (PhoneNumberDialog) captured;
        Intrinsics.checkNotNullParameter(phoneDialog, "this$0");
        CountryPickerDialogBinding dialogBinding = phoneDialog.binding;
        if (dialogBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dialog");
          throw null;
        }
        // The trimmed carrierInput text is taken as the phone number; when it is empty a message
        // is shown and nothing else happens.
        String phoneNumber = StringsKt.trim(String.valueOf(dialogBinding.carrierInput.getText())).toString();
        int phoneLength = phoneNumber.length();
        BaseActivity hostActivity = phoneDialog.activity;
        if (phoneLength == 0) {
          String message = phoneDialog.getContext().getString(2131952605);
          Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
          CommonUtilsKt.showMessage(hostActivity, message, false, false);
        } else {
          List phoneParts = StringsKt.split(phoneNumber, new char[]{' '}, false, 0);
          if (phoneParts.isEmpty()) {
            String message = phoneDialog.getContext().getString(2131952706);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtilsKt.showMessage(hostActivity, message, false, false);
          } else if (((String) phoneParts.get(0)).length() < 3) {
            String message = phoneDialog.getContext().getString(2131952706);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtilsKt.showMessage(hostActivity, message, false, false);
          } else {
            dialogBinding = phoneDialog.binding;
            if (dialogBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("dialog");
              throw null;
            }
            // username is read from phoneLabel and emailText from countryCodeInput, each trimmed,
            // and each empty when the field holds no text.
            Editable inputText = dialogBinding.phoneLabel.getText();
            String username;
            if (inputText != null) {
              String usernameRaw;
              if ((usernameRaw = inputText.toString()) != null) {
                username = StringsKt.trim(usernameRaw).toString();
                if (username == null) {
                  username = "";
                }
              } else {
                username = "";
              }
            } else {
              username = "";
            }

            dialogBinding = phoneDialog.binding;
            if (dialogBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("dialog");
              throw null;
            }
            inputText = dialogBinding.countryCodeInput.getText();
            String emailText;
            if (inputText != null) {
              String emailRaw;
              if ((emailRaw = inputText.toString()) != null) {
                emailText = StringsKt.trim(emailRaw).toString();
                if (emailText == null) {
                  emailText = "";
                }
              } else {
                emailText = "";
              }
            } else {
              emailText = "";
            }

            dialogBinding = phoneDialog.binding;
            if (dialogBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("dialog");
              throw null;
            }
            // Nothing is sent until the terms checkbox is ticked; otherwise a message is shown and
            // the dialog stays open.
            if (!dialogBinding.termsCheckbox.isChecked()) {
              String message = phoneDialog.getContext().getString(2131952613);
              Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
              CommonUtilsKt.showMessage(hostActivity, message, false, false);
            } else {
              String countryCode = phoneDialog.countryNameCode;
              String dialCode = phoneDialog.countryDialCode;
              LoginAttemptHandler listener = phoneDialog.listener;
              listener.getClass();
              Intrinsics.checkNotNullParameter(countryCode, "countryCode");
              Intrinsics.checkNotNullParameter(dialCode, "dialCode");
              // The dialog's listener leads to the LoginActivity whose auth view model holds the
              // chosen image file.
              LoginActivity loginActivity = listener.activity;
              File file = loginActivity.getAuthViewModel().imageFile.getValue();
              SharedPreferences fcmPrefs = loginActivity.getSharedPreferences("FcmPrefs", 0);
              Intrinsics.checkNotNullExpressionValue(fcmPrefs, "getSharedPreferences(...)");
              // The stored token is read from the FcmPrefs preferences and falls back to empty
              // when missing.
              String storedToken = fcmPrefs.getString("Token", "");
              String fcmToken = storedToken == null ? "" : storedToken;
              CommonUtilsKt.showActivityLoading(loginActivity, null, 0.0F, 3);
              loginActivity.getAuthViewModel().getClass();
              // IsAvailableCoroutine gets the phone number, emailText and dial code, and its
              // LiveData result goes to LoginSuccessHandler. That handler also receives the
              // listener's email and password, the token, the fixed value "2", the image file and
              // the form fields.
              LiveData liveData = CommonUtilsKt.launchAsLiveData(new IsAvailableCoroutine(phoneNumber, emailText, dialCode));
              LoginSuccessHandler successHandler = new LoginSuccessHandler(loginActivity, listener.email, listener.password,
                      fcmToken, "2", file, phoneNumber,
                      username, dialCode, emailText);
              liveData.observe(loginActivity, new LoginActivity.ChangeObserver(successHandler));
              // The dialog is dismissed only after the observer is attached; every validation
              // failure above leaves it open.
              phoneDialog.dismiss();
            }
          }
        }

        return;
      }
      case 25: {
        PackagePurchaseForActivity activity = (PackagePurchaseForActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityResultLauncher<Intent> launcher = activity.firstResultLauncher;
        // With no launcher set the tap does nothing; otherwise selectedPatients go as the
        // parcelable list extra "models".
        if (launcher != null) {
          Intent intent = new Intent(activity, AddFamilyMemberToPackageActivity.class);
          intent.putParcelableArrayListExtra("models", activity.selectedPatients);
          launcher.launch(intent, null);
        }

        return;
      }
      case 26: {
        // Created by InsurancePartnersHandler on the insurance dialog's clear icon, which sits on
        // the picked photo's preview: the preview goes and the pick area shows again.
        final InsurancePartnerDialogBinding bind = (InsurancePartnerDialogBinding) captured;
        Intrinsics.checkNotNullParameter(bind, "$bind");
        bind.headerLayout.setVisibility(View.GONE);
        bind.touchArea.setVisibility(View.VISIBLE);
        return;
      }
      case 27: {
        final HomeActivity activity = (HomeActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Nurse profiles open SwitchFamilyMemberActivity through profileLauncher. Other profiles
        // get a FamilySwitchDialog, built with the activity's pending open and close actions and
        // stored in familyMemberFragment.
        if (activity.getApp().profile.isNurse()) {
          ActivityResultLauncher<Intent> launcher = activity.profileLauncher;
          if (launcher != null) {
            launcher.launch(new Intent(activity, SwitchFamilyMemberActivity.class), null);
          }

        } else {
          activity.familyMemberFragment = new FamilySwitchDialog(activity, activity.pendingOpenAction, activity.pendingCloseAction);
        }
        return;
      }
      case 28: {
        final HomeSearchActivity activity = (HomeSearchActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // finish closes the screen directly, without going through back dispatch.
        activity.finish();
        return;
      }
      default: {
        // Reached for every branch value without its own case.
        final AddInsuranceActivity activity = (AddInsuranceActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
    }
  }
}
