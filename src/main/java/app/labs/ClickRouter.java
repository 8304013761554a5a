/*
 * Serves as one click listener for many unrelated screens, dialogs, fragments and list rows. The
 * constructor stores a target object and an integer action, and onClick switches on that action to
 * cast the target to the matching type and run that screen's click behaviour. The action is fixed
 * per instance, so the target handed in must be the type its case casts to, or the click throws
 * ClassCastException. Most cases read a binding or data field of the target and throw
 * UninitializedPropertyAccessException when it was never assigned, so the listener must only
 * receive clicks after the target has set those fields.
 */
package app.labs;

import com.ixrevio.R;
import app.ui.callbacks.CallbackTaskRunner;

import app.support.CommonUtilsKt;
import app.support.AppSettingsOpener;

import app.ui.callbacks3.ActionLambda;

import kotlin.Unit;


import app.conversation2.AddressDialogBinding;

import app.ui.binding.AllGroupsBinding;
import app.ui.binding.CallScreenBinding;
import app.ui.binding.DrugsOrderSummaryBinding;
import app.ui.binding.PrescriptionDetailBinding;
import app.ui.binding.InsurancePartnerBinding2;
import app.ui.binding.SolbeTiaPaymentBinding;
import app.ui.binding.VideoCallBinding;
import databinding.ActivityLabOrderCheckoutBinding;

import app.payment.callbacks2.PromoCodeViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.ui.callbacks.ViewUpdateTask;
import app.typeface.ItemPickerDialog;
import app.choice.ChoiceBottomSheetFragment;
import app.choice.ChoiceState;
import app.notification.handlers.NotificationBottomSheetFragment;
import app.consultation.labs.ActivityEventHandler;
import drugs.order.summary.CityDropdownTouchListener;
import drugs.order.summary.ZoneDropdownTouchListener;
import drugs.order.summary.OrderAddressSubmitListener;
import drugs.order.summary.OrderLocationCallback;
import app.patientprofile.ClickDispatcher;
import app.callbacks2.BaseActivity;
import app.callbacks2.ErrorDialogFragment;
import app.article.detail.CommentAdapter;
import app.chat.holder.AudioMessageViewHolder;
import app.list.holders2.PidMessageViewHolder;
import app.list.events.ViewState;
import app.prescription.ui.FileDownloadListener;
import app.solbetia.payment.PromoCodeResultHandler;
import app.home.SettingsFragment;
import app.mention.MentionInputController;
import extras.InsurancePartnerDialog;
import connectivity.ConnectivityHelper;
import com.downloader.PRDownloader;
import com.downloader.Priority;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.text.StringUtils;
import kotlin.text.StringsKt;
import sdk.CallManager;
import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.entities.DeliveryAddress;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.drugsPrescription.Address;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.article.doctorArticles.DoctorArticlesActivity;
import com.ixrevio.ui.auth.ConsentActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.delivery.DeliveredActivity;
import com.ixrevio.ui.delivery.OtpActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.group.ErrorLogger;
import com.ixrevio.ui.discussionForum.group.ErrorLoggerTwo;
import com.ixrevio.ui.discussionForum.group.ErrorLoggerThree;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.tordeTec.TordeTecActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.ObserverAdapter;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import java.io.File;


public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 7 and 9 to 28 have their own cases, and every other
     * value, including 8, runs the default branch.
     */
    public final int action;
    /**
     * Held as a plain Object and cast inside each case; the listener keeps a strong reference to
     * it for as long as a view holds the listener.
     */
    public final Object target;

    /**
     * Nothing is checked here; a target that does not fit the action only fails when onClick runs
     * its cast.
     */
    public ClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Used only in the default branch, as the member id when the stored user id does not parse
        // as an int.
        int fallbackId = 0;

        // Stays null; case 14 uses it as the longitude when no Location is known, matching the
        // null latitude there.
        Double defaultLongitude = null;

        // Each action id selects the click handler of one screen.
        switch (this.action) {
            case 0: {
                LabOrderCheckoutActivity activity = (LabOrderCheckoutActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A synthetic click on the checkout button runs the screen's own checkout.
                ActivityLabOrderCheckoutBinding binding = activity.screen;
                // When a required field is null, throwUninitializedPropertyAccessException always
                // throws UninitializedPropertyAccessException naming that field, so the following
                // throw null is never reached and only ends the branch; the same pair repeats in
                // the cases below.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Going through performClick means the checkout button's own listener runs
                // together with its click sound and accessibility event, as for a real tap.
                binding.btnCheckout.performClick();
                return;
            }
            case 1: {
                int defaultCode = LabOrderDetailActivity.DEFAULT_CODE;
                LabOrderDetailActivity activity = (LabOrderDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The lab order travels under the key "data", which LabResultsActivity has to read
                // with the same key.
                Intent intent = new Intent(activity, LabResultsActivity.class);
                intent.putExtra("data", activity.labOrder);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                InsurancePartnerDialog dialog = (InsurancePartnerDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // An empty partner list gives a toast instead of opening a dropdown that has
                // nothing in it.
                if (dialog.insurancePartners.isEmpty()) {
                    Context context = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    CommonUtilsKt.showToast(context, "There are not any insurance partner available.", false, false);
                } else {
                    InsurancePartnerBinding2 binding = dialog.screen;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((MaterialAutoCompleteTextView) binding.insurancePartnerDropdown).showDropDown();
                }
                return;
            }
            case 3: {
                // Only fine location is requested, with request code 34; the result is delivered
                // to onRequestPermissionsResult of the activity held by AppSettingsOpener, which
                // has to match that code.
                ActivityCompat.requestPermissions(((AppSettingsOpener) this.target).activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 34);
                return;
            }
            case 4: {
                ChoiceBottomSheetFragment fragment = (ChoiceBottomSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The sheet is asked to dismiss first, then onChoiceSelected receives the shared
                // ChoiceState.Selected.INSTANCE value.
                fragment.dismiss();
                ((Function1) fragment.onChoiceSelected).invoke(ChoiceState.Selected.INSTANCE);
                return;
            }
            case 5: {
                NotificationBottomSheetFragment fragment = (NotificationBottomSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                Looper mainLooper = Looper.getMainLooper();
                // The follow-up CallbackTaskRunner with code 8 runs on the main thread 200 ms
                // later, after the dismiss has been queued, and it still receives this fragment.
                new Handler(mainLooper).postDelayed(new CallbackTaskRunner(fragment, 8), 200L);
                return;
            }
            case 6: {
                int initialTab = OtpActivity.INITIAL_TAB;
                Context context = (OtpActivity) this.target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The listener may be set on several views; only the view with this id opens
                // DeliveredActivity, and clicks on any other view do nothing.
                if (view.getId() == 2131362060) {
                    context.startActivity(new Intent(context, DeliveredActivity.class));
                }
                return;
            }
            case 7: {
                AllGroupsActivity activity = (AllGroupsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The display metrics are read here only to size the picker's width further down.
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                String title = activity.getString(2131952325);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                ItemPickerDialog.Builder builder = new ItemPickerDialog.Builder(activity);
                AllGroupsBinding binding = activity.screen;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The picker is anchored to infoButton before it is built and later shown at that
                // same button; each read of screen repeats the initialization check.
                ItemPickerDialog.Builder.setAnchor(builder, binding.infoButton);
                builder.text = title;
                // Integer division sets the picker to half the screen width, rounding down: 1081
                // px gives 540 px.
                builder.width = displayMetrics.widthPixels / 2;
                builder.setDefaults();
                ItemPickerDialog picker = builder.build();
                // Dismiss, show and item click are each wired to a shared singleton instance, not
                // to this activity.
                picker.dismissListener = ErrorLogger.INSTANCE;
                picker.showListener = ErrorLoggerTwo.INSTANCE;
                picker.clickListener = ErrorLoggerThree.INSTANCE;
                AllGroupsBinding binding2 = activity.screen;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                picker.showAt(binding2.infoButton, ItemPickerDialog.Gravity.BOTTOM);
                return;
            }
            case 9: {
                int noValue = CommentRepliesActivity.NO_VALUE;
                CommentRepliesActivity activity = (CommentRepliesActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MentionInputController controller = activity.imageHelper;
                // With a null controller the click does nothing; otherwise only the input is
                // cleared.
                if (controller != null) {
                    controller.clearInput();
                    return;
                }
                return;
            }
            case 10: {
                int key = IxrevioCallActivity.INIT_MARKER;
                IxrevioCallActivity activity = (IxrevioCallActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isMuted ^= true flips the flag and yields the new value, so the engine mutes
                // local audio when the flag becomes true and unmutes it when it becomes false;
                // false before the click means the microphone is muted after it.
                activity.rtcEngine().muteLocalAudioStream(activity.isMuted ^= true);
                CallScreenBinding binding = activity.screen;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The icon is picked from the flag after the flip, which keeps the button image in
                // step with the audio state just sent to the engine.
                Drawable drawable = ContextCompat.getDrawable(activity, activity.isMuted ? 2131231381 : 2131231380);
                binding.muteButton.setImageDrawable(drawable);
                return;
            }
            case 11: {
                int startValue = FollowingTopicsActivity.START_VALUE;
                ComponentActivity activity = (FollowingTopicsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Runs the activity's normal back handling, the same as the system back key.
                activity.onBackPressed();
                return;
            }
            case 12: {
                int defaultMode = TordeTecActivity.DEFAULT_MODE;
                TordeTecActivity activity = (TordeTecActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // otpMode is cleared before sendVerification, so that call always sees false.
                activity.otpMode = false;
                activity.sendVerification();
                return;
            }
            case 13: {
                int initialValue = EditablePhoneVerificationActivity.INITIAL_VALUE;
                EditablePhoneVerificationActivity activity = (EditablePhoneVerificationActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CallManager.CallManagerCompanion companion = CallManager.Companion;
                // Fetches the shared CallManager instance and asks its messaging part to show its
                // screen on top of this activity.
                CallManager.CallManagerCompanion.getInstance().getMessaging().showMessaging(activity);
                return;
            }
            case 14: {
                int defaultFlag = DrugsOrderSummaryActivity.DEFAULT_FLAG;
                DrugsOrderSummaryActivity activity = (DrugsOrderSummaryActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DrugsOrderSummaryBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Three paths: switch on with no payment requested builds a delivery address from
                // stored data; switch on with a payment already requested opens an address dialog;
                // switch off launches the payment screen.
                if (binding.paymentSwitch.isOn()) {
                    if (!activity.isPaymentRequested) {
                        DrugPrescriptionData prescriptionForCity = activity.prescriptionData;
                        if (prescriptionForCity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                            throw null;
                        }
                        Address cityAddress = prescriptionForCity.getAddress();
                        // Each address part is null when the prescription has no address, so
                        // DeliveryAddress can be built with a null city, zone and text.
                        Integer cityId = cityAddress != null ? cityAddress.getCityId() : null;
                        DrugPrescriptionData prescriptionForZone = activity.prescriptionData;
                        if (prescriptionForZone == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                            throw null;
                        }
                        Address zoneAddress = prescriptionForZone.getAddress();
                        Integer zoneId = zoneAddress != null ? zoneAddress.getZoneId() : null;
                        DrugPrescriptionData prescriptionForAddress = activity.prescriptionData;
                        if (prescriptionForAddress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                            throw null;
                        }
                        Address addressDetail = prescriptionForAddress.getAddress();
                        String specificAddress = addressDetail != null ? addressDetail.getSpecificAddress() : null;
                        Location location = activity.location;
                        // Latitude and longitude are both null when the activity has received no
                        // location.
                        Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                        Location locationForLongitude = activity.location;
                        Double longitude = locationForLongitude != null ? Double.valueOf(locationForLongitude.getLongitude()) : defaultLongitude;
                        Integer defaultOne = 1;
                        Integer defaultTwo = 1;
                        activity.deliveryAddress = new DeliveryAddress(cityId, zoneId, specificAddress, latitude, longitude, defaultOne, defaultTwo);
                        Looper mainLooper = Looper.getMainLooper();
                        // ViewUpdateTask with code 17 runs 300 ms later on the main thread, after
                        // deliveryAddress has been assigned.
                        new Handler(mainLooper).postDelayed(new ViewUpdateTask(activity, 17), 300L);
                        return;
                    }
                    // These holders start with a null element and are shared by the city, zone and
                    // submit listeners, so a city picked in the city listener is seen by the zone
                    // and submit listeners.
                    Ref.ObjectRef selectedCity = new Ref.ObjectRef<>();
                    Ref.ObjectRef selectedZone = new Ref.ObjectRef<>();
                    AddressDialogBinding dialogBinding = AddressDialogBinding.inflate(activity.getLayoutInflater());
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2132017167);
                    // Back presses and touches outside do not close this dialog; it closes only
                    // through what its own buttons do.
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.setView((MaterialCardView) dialogBinding.root).create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                    CityDropdownTouchListener cityListener = new CityDropdownTouchListener(dialogBinding, activity, selectedCity);
                    ((AppCompatEditText) dialogBinding.cityInput).setOnTouchListener(cityListener);
                    ZoneDropdownTouchListener zoneListener = new ZoneDropdownTouchListener(dialogBinding, activity, selectedCity, selectedZone);
                    ((AppCompatEditText) dialogBinding.zoneInput).setOnTouchListener(zoneListener);
                    // ClickDispatcher with code 5 gets both the dialog and the activity to handle
                    // the cancel button.
                    ClickDispatcher dismissClick = new ClickDispatcher(5, dialog, activity);
                    ((AppCompatButton) dialogBinding.cancelButton).setOnClickListener(dismissClick);
                    OrderAddressSubmitListener submitListener = new OrderAddressSubmitListener(dialogBinding, activity, dialog, selectedCity, selectedZone);
                    ((AppCompatButton) dialogBinding.submitButton).setOnClickListener(submitListener);
                    dialog.show();
                    // The location callback shares the dialog's binding, and it is stored on the
                    // helper before setup and requestLocation, so any location the request
                    // produces reaches this dialog.
                    OrderLocationCallback locationCallback = new OrderLocationCallback(activity, dialogBinding);
                    AppSettingsOpener dispatcher = activity.activityHelper;
                    dispatcher.callback = locationCallback;
                    dispatcher.setup();
                    dispatcher.requestLocation();
                    return;
                }
                // Switch off: PayViaActivity is launched for a result, and with a null launcher
                // the click does nothing.
                ActivityResultLauncher<Intent> launcher = activity.activityResultLauncher;
                if (launcher != null) {
                    Intent intent = new Intent(activity, PayViaActivity.class);
                    DrugPrescriptionData prescription = activity.prescriptionData;
                    if (prescription == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                        throw null;
                    }
                    intent.putExtra("prescription", prescription);
                    intent.putExtra("payment_for", 3);
                    DrugPrescriptionData doctorPrescription = activity.prescriptionData;
                    if (doctorPrescription == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                        throw null;
                    }
                    intent.putExtra("docId", doctorPrescription.getDoctorId());
                    intent.putExtra("labOrderOption", 3);
                    DrugsOrderSummaryBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This branch runs only when the switch was off at the check above, so this
                    // normally passes false.
                    intent.putExtra("hasDeliveryFees", binding2.paymentSwitch.isOn());
                    launcher.launch(intent, null);
                    return;
                }
                return;
            }
            case 15: {
                // Hands the target and the clicked view to a static helper on BaseActivity; no
                // check is made on the target here.
                BaseActivity.onUpdateIgnoreClick((BaseActivity) this.target, view);
                return;
            }
            case 16: {
                ErrorDialogFragment fragment = (ErrorDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 17: {
                int initialState = VideoCallActivity.INITIAL_STATE;
                VideoCallActivity activity = (VideoCallActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isVideoEnabled is flipped and the local video stream is muted when the new value
                // is false. The icon is then chosen from that same new value.
                activity.setVideoEnabled(!activity.isVideoEnabled());
                activity.rtcEngine().muteLocalVideoStream(!activity.isVideoEnabled());
                // dontAnimate stops Glide from fading between the two drawables, so the icon
                // changes at once on each toggle.
                RequestBuilder requestBuilder = activity.getGlideRequests().load(activity.isVideoEnabled() ? R.drawable.ic_request_builder : R.drawable.ic_request_builder_2).dontAnimate();
                VideoCallBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                requestBuilder.into(binding.videoCtrl);
                return;
            }
            case 18: {
                AudioMessageViewHolder holder = (AudioMessageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // callOnClick only runs the image view's own listener, without the click sound or
                // accessibility event of performClick, so a tap on this part of the row acts like
                // a tap on the image.
                holder.binding.imageView.callOnClick();
                return;
            }
            case 19: {
                PidMessageViewHolder holder = (PidMessageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The position can be RecyclerView.NO_POSITION (-1) while an adapter update is
                // pending; requestAction receives it together with the flag false.
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                ViewState.IndexFlagItem item = new ViewState.IndexFlagItem(absoluteAdapterPosition, false);
                holder.requestAction.invoke(item);
                return;
            }
            case 20: {
                ConsultationChatActivity activity = (ConsultationChatActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With no connection, a confirm dialog appears whose action is ActionLambda with
                // code 7, and the microphone permission is not requested.
                if (!ConnectivityHelper.isConnected(activity)) {
                    String title = activity.getString(2131952745);
                    String buttonText = activity.getString(2131951769);
                    Intrinsics.checkNotNull(title);
                    Intrinsics.checkNotNull(buttonText);
                    CommonUtilsKt.showConfirmDialog(activity, null, title, null, buttonText, null, new ActionLambda(activity, 7), 21);
                    return;
                }
                // With a connection, the microphone permission is requested, and
                // ActivityEventHandler with code 10 is handed to getMicPermission.
                activity.getMicPermission(new ActivityEventHandler(activity, 10));
                return;
            }
            case 21: {
                int initialPage = ArticleDetailActivity.initialPage;
                ArticleDetailActivity activity = (ArticleDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, DoctorDetailActivity.class);
                DoctorsResponse.Paging.DoctorData.Companion companion = DoctorsResponse.Paging.DoctorData.Companion;
                ArticleModel articleForId = activity.item;
                if (articleForId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                // Author id, name and image are each read through their own initialization check
                // of item; only the image gets a fallback, turning null into an empty string,
                // while the name is passed on as it is.
                int id = articleForId.getAuthor().getId();
                ArticleModel articleForName = activity.item;
                if (articleForName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                String name = articleForName.getAuthor().getName();
                ArticleModel articleForImage = activity.item;
                if (articleForImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                String profileImage = articleForImage.getAuthor().getProfileImage();
                String image = profileImage == null ? "" : profileImage;
                // A DoctorData holding only id, name and image stands in for the doctor sent to
                // the detail screen; its other fields keep whatever DoctorData sets by default.
                DoctorsResponse.Paging.DoctorData doctorParams = new DoctorsResponse.Paging.DoctorData();
                doctorParams.setId(id);
                doctorParams.setName(name);
                doctorParams.setProfileImage(image);
                intent.putExtra("doctor", doctorParams);
                activity.startActivity(intent);
                return;
            }
            case 22: {
                ArticleReplyActivity activity = (ArticleReplyActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MentionInputController loader = activity.attachmentLoader;
                // Works like case 9, clearing input through this screen's attachmentLoader, and
                // does nothing when that is null.
                if (loader != null) {
                    loader.clearInput();
                    return;
                }
                return;
            }
            case 23: {
                CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                ((LinearLayout) holder.binding.root).callOnClick();
                return;
            }
            case 24: {
                int defaultId = DoctorArticlesActivity.DEFAULT_ID;
                ComponentActivity activity = (DoctorArticlesActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Enabled OnBackPressedCallbacks run first; with none enabled, the dispatcher
                // falls back to the activity's default back behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 25: {
                int defaultId = NewPackageDetailActivity.DEFAULT_ID;
                ComponentActivity activity = (NewPackageDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 26: {
                int defaultValue = ConsentActivity.DEFAULT_VALUE;
                ComponentActivity activity = (ConsentActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 27: {
                PrescriptionDetailActivity activity = (PrescriptionDetailActivity) this.target;
                int defaultCode = PrescriptionDetailActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.prescriptionData.getFileDraftLink();
                String path = activity.filePath;
                String name = activity.fileName;
                // The file is looked up at filePath/fileName; when it already exists, it is shown
                // at once and no download starts.
                File file = new File(path, name);
                if (file.exists()) {
                    PrescriptionDetailBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.downloadIcon.setVisibility(View.GONE);
                    activity.showPdf(file);
                    return;
                }
                PrescriptionDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // downloadIcon is hidden on both paths, before the file is shown and before the
                // download starts.
                binding.downloadIcon.setVisibility(View.GONE);
                PrescriptionDetailBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is made visible and stays up until
                // FileDownloadListener handles the result.
                // The screen keeps no field for the progress bar, so it is found in the layout by id.
                binding2.getRoot().findViewById(R.id.loading_bar).setVisibility(View.VISIBLE);
                String fileLink = activity.fileLink;
                String filePath = activity.filePath;
                String fileName = activity.fileName;
                // PRDownloader saves fileLink to the same filePath/fileName checked above, so a
                // later click finds the file and takes the exists path; FileDownloadListener
                // receives the completion or the error.
                PRDownloader.download(fileLink, filePath, fileName).setPriority(Priority.MEDIUM).build()
                        .start(new FileDownloadListener(activity));
                return;
            }
            case 28: {
                int key = SolbeTiaPaymentActivity.DEFAULT_STATE;
                SolbeTiaPaymentActivity activity = (SolbeTiaPaymentActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SolbeTiaPaymentBinding binding = activity.screen;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The code is trimmed before any check, so " AB " counts as two characters.
                String text = StringsKt.trim(String.valueOf(binding.etPromoCode.getText())).toString();
                // Blank input shows a message and stops before the length check and before any
                // request.
                if (StringUtils.isBlank(text)) {
                    String message = activity.getString(2131952150);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtilsKt.showMessage(activity, message, true, true);
                    return;
                }
                int length = text.length();
                // Accepted lengths run from 2 to 30: "A" (1) and any 31-character code fall
                // through to the message at the end, while "SAVE10" (6) sends a request.
                if (2 <= length && length < 31) {
                    // The loading state is shown before the request starts.
                    CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
                    PromoCodeViewModel viewModel = (PromoCodeViewModel) activity.viewModel.getValue();
                    CalculationData calculation = activity.calculationModel;
                    if (calculation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                        throw null;
                    }
                    String calculationId = calculation.getTransactionId();
                    // The request carries the trimmed code, the FAMILY_PACKAGE type and the
                    // transaction id of the current calculation; a calculationModel that was never
                    // set throws here, after loading is already shown.
                    LiveData data = PromoCodeViewModel.launchRequest(viewModel, text, "FAMILY_PACKAGE", null, null, null, calculationId, null, 92);
                    PromoCodeResultHandler resultHandler = new PromoCodeResultHandler(activity);
                    // Observing with the activity as owner stops deliveries once it is destroyed;
                    // each valid click registers an observer on the LiveData returned for that
                    // request.
                    data.observe(activity, new ObserverAdapter(resultHandler));
                    return;
                }
                String message = activity.getString(2131952889);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CommonUtilsKt.showMessage(activity, message, true, true);
                return;
            }
            default: {
                // Runs for action 8 and for every value without its own case above.
                SettingsFragment fragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A complete profile opens AddFamilyMemberActivity in edit mode with the current
                // user as the member; otherwise the user is sent to ProfileActivity.
                if (fragment.getAppInstance().isProfileComplete()) {
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, AddFamilyMemberActivity.class);
                    FamilyListResponse.Paging.FamilyMember member = new FamilyListResponse.Paging.FamilyMember();
                    // The member's user object is filled in place, with the id first and then the
                    // name.
                    FamilyListResponse.Paging.FamilyMember.MemberUser memberUser = member.getMember();
                    String id = fragment.getAppInstance().getUserId();
                    // toIntOrNull returns null for a non-numeric or out-of-range id, so "42" gives
                    // 42 and "abc" gives 0 through fallbackId.
                    Integer integer = StringsKt.toIntOrNull(id);
                    memberUser.setId(integer != null ? integer.intValue() : fallbackId);
                    member.getMember().setName(fragment.getAppInstance().getName2());
                    Unit unit = Unit.INSTANCE;
                    // The filled member goes under "data" together with edit set to true, so the
                    // target screen opens on this member.
                    fragment.startActivity(intent.putExtra("data", member).putExtra("edit", true));
                    return;
                }
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, ProfileActivity.class));
                return;
            }
        }
    }
}
