/*
 * Bundles UI follow-up work for several screens into one Runnable. The constructor stores an owner
 * and an index, and run() casts the owner to the type that index expects and acts on it. Most
 * branches read the owner's view binding and switch one view between VISIBLE (0) and GONE (8),
 * throwing UninitializedPropertyAccessException while the binding is still null. Three branches
 * pass the owner to a payment screen's static startStatusPolling. Index 7 does the most: it ends a
 * call's connecting phase, starts a once-a-second refresh timer, registers the ongoing call with
 * the application object and may report a follow-up call to the API.
 */
package app.ui.callbacks;

import app.support.CommonUtilsKt;

import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.CallScreenBinding;
import app.ui.binding.ChooseSpecialistBinding;
import app.ui.binding.DrawableTransformer;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.ScreenState;
import layouts.SearchDoctorBinding;
import app.ui.binding.DependencyBinder;

import app.api.ApiService;
import app.consultation.ConsultationListFragment;
import app.consultation.list.OpenConsultationFragment;
import app.network.ApiClient;

import com.ixrevio.App;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.familyMember.PhoneTextWatcher;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import chat.attachment.BaseAudioChatActivity;

import kotlinx.coroutines.Job;

import videocall.CallAvatarBitmapTarget;
import videocall.SecondBaseResponseLogger;
import videocall.UiRefreshTimerTask;

import java.util.Timer;
import java.util.TimerTask;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

/**
 * Runs one of several deferred tasks, chosen by the index passed at construction,
 * against the given owner object.
 */
public final class ActivityTaskRunner implements Runnable {
    /**
     * Chooses the branch in run(). Values 0, 3 to 10 and 14 to 18 have their own case. Every other
     * value, including 1, 2, 11 to 13 or a negative number, falls to the default branch, which
     * treats the owner as a PayViaActivity.
     */
    public final int taskIndex;
    /**
     * The object the chosen branch acts on. It is cast without a type check, so its runtime type
     * must match the branch, or run() throws ClassCastException. It is an activity or fragment in
     * most cases, but a binding holder for indices 15 and 17.
     */
    public final Object owner;

    /**
     * Stores both arguments without validation, so a mismatch between owner and index only shows
     * when run() casts the owner.
     */
    public ActivityTaskRunner(Object owner, int index) {
        this.taskIndex = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Each case either returns or throws, so no case falls through into the next one.
        switch (this.taskIndex) {
            case 0:
                SearchDoctorActivity searchDoctorActivity = (SearchDoctorActivity) this.owner;
                // Rejects a null owner before any field is read; every branch opens with this same
                // check.
                Intrinsics.checkNotNullParameter(searchDoctorActivity, "this$0");
                SearchDoctorBinding searchDoctorBinding2 = searchDoctorActivity.screen;
                // A null binding means the screen's views are not set up yet, so the branch throws
                // UninitializedPropertyAccessException instead of touching views. The throw null
                // after it never executes; it only lets Java see that the case cannot fall
                // through.
                if (searchDoctorBinding2 != null) {
                    ((LinearLayout) searchDoctorBinding2.fl3.pool).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 3:
                OpenConsultationFragment openConsultationFragment = (OpenConsultationFragment) this.owner;
                Intrinsics.checkNotNullParameter(openConsultationFragment, "this$0");
                PanelBinding panelBinding = openConsultationFragment.binding;
                if (panelBinding != null) {
                    ((LinearLayout) ((DependencyBinder) panelBinding.dataItem).pool).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 4:
                NotificationActivity notificationActivity = (NotificationActivity) this.owner;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                NotificationBinding notificationBinding = notificationActivity.binding;
                if (notificationBinding != null) {
                    ((LinearLayout) ((app.ui.binding.DependencyBinder) notificationBinding.emptyContainer).pool).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                ConsultationListFragment consultationListFragment = (ConsultationListFragment) this.owner;
                Intrinsics.checkNotNullParameter(consultationListFragment, "this$0");
                ArticleListScreenBinding articleListScreenBinding = consultationListFragment.binding;
                if (articleListScreenBinding != null) {
                    ((LinearLayout) ((DependencyBinder) articleListScreenBinding.layoutDependency).pool).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 6:
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.owner;
                Intrinsics.checkNotNullParameter(claimInstitutionPayActivity, "this$0");
                // Hands the whole task to the activity's static polling starter. Index 8 and the
                // default branch do the same for the promo-code and PayVia screens.
                ClaimInstitutionPayActivity.startStatusPolling(claimInstitutionPayActivity);
                return;
            case 7:
                IxrevioCallActivity ixrevioCallActivity = (IxrevioCallActivity) this.owner;
                Intrinsics.checkNotNullParameter(ixrevioCallActivity, "this$0");
                CallScreenBinding callScreenBinding = ixrevioCallActivity.screen;
                if (callScreenBinding != null) {
                    // The connecting view is hidden and the control button enabled before any
                    // state check, so these changes happen even when the call has already ended.
                    callScreenBinding.connectingView.setVisibility(8);
                    CallScreenBinding callScreenBinding2 = ixrevioCallActivity.screen;
                    if (callScreenBinding2 != null) {
                        String callType;
                        callScreenBinding2.controlButton.setEnabled(true);
                        // Cancels the pending timeout job and clears the reference, so that
                        // timeout cannot act on a call that has now connected, and a later run
                        // finds no job to cancel.
                        Job job = ixrevioCallActivity.timeoutJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        ixrevioCallActivity.timeoutJob = null;
                        // Connection handling is skipped once the call has ended. Only the
                        // Incoming and Outgoing states reach onCallConnected, and only Incoming
                        // first passes IxrevioCallActivity$l to BuildersKt.launch.
                        if (!ixrevioCallActivity.callEnded) {
                            // Intrinsics.areEqual is null-safe, so a null state matches neither
                            // branch. For an incoming call the CONNECTED request is sent before
                            // onCallConnected runs.
                            IxrevioCallActivity.CallState state = ixrevioCallActivity.callState;
                            if (Intrinsics.areEqual(state, IxrevioCallActivity.CallState.Incoming.INSTANCE)) {
                                ixrevioCallActivity.sendCallRequest("CONNECTED", null, null);
                                ixrevioCallActivity.onCallConnected();
                            } else if (Intrinsics.areEqual(state, IxrevioCallActivity.CallState.Outgoing.INSTANCE)) {
                                ixrevioCallActivity.onCallConnected();
                            }
                        }
                        Timer timer = ixrevioCallActivity.timer;
                        // This block runs only while no timer exists, so the start time, avatar
                        // load and ongoing-call registration happen once per timer. It runs even
                        // when callEnded is true. A later run with a timer already set skips to
                        // the follow-up check and reuses the stored callStartTime.
                        if (timer == null) {
                            if (timer != null) {
                                try {
                                    timer.cancel();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Two clocks are read here. elapsedRealtime is monotonic and goes into
                            // the ongoing-call record; currentTimeMillis is wall-clock time, kept
                            // as callStartTime and later sent to the API.
                            long leavesYesterday = SystemClock.elapsedRealtime();
                            long getRect = System.currentTimeMillis();
                            ixrevioCallActivity.callStartTime = getRect;
                            // Loads the caller's profile image as a Bitmap, caching both the
                            // source and the decoded image on disk with DiskCacheStrategy.ALL. The
                            // image goes to a target that also receives the wall-clock start time.
                            RequestBuilder<Bitmap> avatarRequest = Glide.with(ixrevioCallActivity)
                                    .asBitmap().load(ixrevioCallActivity.callInfo.getProfileImage()).diskCacheStrategy(DiskCacheStrategy.ALL);
                            avatarRequest.into(new CallAvatarBitmapTarget(ixrevioCallActivity, getRect));
                            // Registers the call with the application object. The record class
                            // depends on isVideoCall, and both kinds carry the monotonic start
                            // time and the caller's name.
                            ixrevioCallActivity.getApp().onOngoingCallReceived(ixrevioCallActivity.isVideoCall
                                    ? new App.OngoingCall.NamedOngoingCall(leavesYesterday, ixrevioCallActivity.callInfo.getName(), true)
                                    : new App.OngoingCall.AnonymousOngoingCall(leavesYesterday, ixrevioCallActivity.callInfo.getName(), true));
                            // java.util.Timer runs its tasks on its own background thread. With
                            // delay 0 and period 1000, the refresh task runs at once and then
                            // about every second, at 0, 1000, 2000 ms and so on.
                            ixrevioCallActivity.timer = new Timer();
                            TimerTask uiRefreshTimerTask = new UiRefreshTimerTask(ixrevioCallActivity);
                            Timer timer2 = ixrevioCallActivity.timer;
                            if (timer2 != null) {
                                timer2.scheduleAtFixedRate(uiRefreshTimerTask, 0, 1000);
                            }
                        }
                        // The follow-up report is sent only for a follow-up call that has not
                        // ended. isFollowUpCall is compared with the string "1", so null or any
                        // other value skips the report.
                        if (Intrinsics.areEqual(ixrevioCallActivity.isFollowUpCall, "1") && !ixrevioCallActivity.callEnded) {
                            ApiService apiService = (ApiService) ApiClient.INSTANCE.getService();
                            String userId = ixrevioCallActivity.getApp().getUserId();
                            // Call type sent to the API: "1" for a video call and "2" otherwise.
                            if (ixrevioCallActivity.isVideoCall) {
                                callType = "1";
                            } else {
                                callType = "2";
                            }
                            // The same start time is sent twice, once as a formatted UTC timestamp
                            // and once as its raw millisecond count; for example, a callStartTime
                            // of 5000 is sent as "5000". The call id is also converted to a
                            // string.
                            String formatUtcTimestamp = CommonUtilsKt.formatUtcTimestamp(ixrevioCallActivity.callStartTime);
                            // The request is enqueued with a SecondBaseResponseLogger as its
                            // callback, so run() does not wait for the response.
                            apiService.sendFollowUpCall(userId, null, formatUtcTimestamp, null, String.valueOf(ixrevioCallActivity.callInfo.getId()), String.valueOf(ixrevioCallActivity.callStartTime), callType, ixrevioCallActivity.consultationId).enqueue(new SecondBaseResponseLogger());
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            case 8:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.owner;
                Intrinsics.checkNotNullParameter(claimPromoCodePayActivity, "this$0");
                ClaimPromoCodePayActivity.startStatusPolling(claimPromoCodePayActivity);
                return;
            case 9:
                PharmacyListActivity pharmacyListActivity = (PharmacyListActivity) this.owner;
                Intrinsics.checkNotNullParameter(pharmacyListActivity, "this$0");
                PharmacyListBinding pharmacyListBinding = pharmacyListActivity.screen;
                if (pharmacyListBinding != null) {
                    ((LinearLayout) pharmacyListBinding.flStatus.root).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 10:
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) this.owner;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
                if (profileFormBinding != null) {
                    // Attaches a PhoneTextWatcher to the emailInput view. A TextView keeps every
                    // listener it is given, so each run of this branch adds one more watcher.
                    TextView textView = profileFormBinding.emailInput;
                    Intrinsics.checkNotNullExpressionValue(textView, "etEmail");
                    textView.addTextChangedListener(new PhoneTextWatcher(addFamilyMemberActivity));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 14:
                ConsultationChatActivity consultationChatActivity = (ConsultationChatActivity) this.owner;
                Intrinsics.checkNotNullParameter(consultationChatActivity, "this$0");
                // The audio pending action is stored before the document pick is started, so it is
                // already in place when that call runs.
                consultationChatActivity.pendingAction = BaseAudioChatActivity.PendingAction.AudioPendingAction.instance;
                consultationChatActivity.takeDocumentFromDevice$app_release();
                return;
            case 15:
                ScreenState screenState = (ScreenState) this.owner;
                // Here the owner is the ScreenState itself rather than an activity, so there is no
                // binding field to check for initialization.
                Intrinsics.checkNotNullParameter(screenState, "$screen");
                ((NestedScrollView) screenState.rootView).setVisibility(8);
                return;
            case 16:
                InsuranceProductConsentActivity insuranceProductConsentActivity = (InsuranceProductConsentActivity) this.owner;
                Intrinsics.checkNotNullParameter(insuranceProductConsentActivity, "this$0");
                InsuranceConsentBinding insuranceConsentBinding = insuranceProductConsentActivity.binding;
                if (insuranceConsentBinding != null) {
                    insuranceConsentBinding.svContent.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 17:
                DrawableTransformer drawableTransformer = (DrawableTransformer) this.owner;
                Intrinsics.checkNotNullParameter(drawableTransformer, "$screen");
                ((NestedScrollView) drawableTransformer.bitmapPool).setVisibility(8);
                return;
            case 18:
                ChooseSpecialistActivity chooseSpecialistActivity = (ChooseSpecialistActivity) this.owner;
                Intrinsics.checkNotNullParameter(chooseSpecialistActivity, "this$0");
                ChooseSpecialistBinding chooseSpecialistBinding = chooseSpecialistActivity.screenBinding;
                if (chooseSpecialistBinding != null) {
                    chooseSpecialistBinding.flContent.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            default:
                // Any index without its own case lands here, so whenever the index is unlisted the
                // owner must be a PayViaActivity.
                PayViaActivity payViaActivity = (PayViaActivity) this.owner;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                PayViaActivity.startStatusPolling(payViaActivity);
                return;
        }
    }
}
