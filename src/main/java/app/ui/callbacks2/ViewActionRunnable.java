/*
 * Runs one small UI step chosen by actionId against target, cast to the screen or binding type
 * that branch expects. Most branches read the target's view binding and show (visibility 0) or
 * hide (visibility 8) one view; others call checkPaymentStatus, updateNotificationBadge or
 * takeImageFromCamera, act on a doctor's online status, or format a call timer. A target whose
 * binding is still null makes the branch throw, naming the missing property, so an instance should
 * only run once that binding is set. Both fields are final, so one instance always repeats the
 * same action.
 */
package app.ui.callbacks2;

import app.ui.callbacks3.ActionLambda;


import binding.ActivityArticleReplyBinding;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.PanelBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.VideoCallBinding;
import app.ui.binding.FrameListBaseBinding;
import app.ui.binding.AllGroupsBinding;
import app.ui.binding.ProfileFormBinding;

import app.doctordetail.callbacks.NoOpCallback;

import app.consultation.list.OpenConsultationFragment;
import app.consultation.labs.BrivaLixFragment;
import app.prescription.list.PrescriptionListFragment;
import app.consultation.ConsultationListFragment;
import app.sharing.TimelineFragment;

import app.ui.callbacks.TaskRunnable;

import app.callbacks.RunnableTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;


import kotlin.text.StringsKt;

import signature.CreateSignatureBinding;

import app.cards.CardBinding;

import app.support.CommonUtilsKt;

import app.consultation3.StatusDialog;

import chat.attachment.BaseAudioChatActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import java.util.Date;
import java.util.TimeZone;


/**
 * Runnable whose action is selected by actionId; target is the object the action works on.
 */
public final class ViewActionRunnable implements Runnable {
    /**
     * May be null only for id 2, where a null function is skipped; in the other branches a null
     * target fails the not-null check or, for id 11, the getScreen call.
     */
    public final Object target;
    public final int actionId;

    /**
     * actionId picks the branch in run(), and target must be the type that branch casts to, or
     * run() throws ClassCastException. Every id outside 0 to 28 falls to the CardBinding branch.
     * The library-internal ids (4, 8, 16 to 19, 27) are in ViewActionRunnableLibraryCases.
     */
    public ViewActionRunnable(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void run() {
        // No case exists for 0, 4, 8, 16 to 19 or 27, so those ids also run the default branch
        // here.
        switch (actionId) {
            case 1:
                OpenConsultationFragment openConsultationFragment = (OpenConsultationFragment) target;
                // The cast lets null through, so this check is what turns a null target into an
                // immediate exception; the same check opens most branches.
                Intrinsics.checkNotNullParameter(openConsultationFragment, "this$0");
                // Shows the binding's loadingView, which is cast to RecyclerView, so it must hold
                // one.
                PanelBinding panelBinding = openConsultationFragment.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    // throwUninitializedPropertyAccessException always throws, so this throw is
                    // never reached; it only ends the branch for the compiler. The same pair
                    // closes each binding check below.
                    throw null;
                }
                ((RecyclerView) panelBinding.loadingView).setVisibility(0);
                break;
            case 2:
                Function0 function0 = (Function0) target;
                // A null function is allowed and simply does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            // Named with its full package because the imported BrivaLixFragment is a different
            // class, the one used by case 5.
            case 3:
                // The lab list fragment whose binding is the ListScreenBinding read below.
                app.ui.callbacks3.BrivaLixFragment brivaLixFragment = (app.ui.callbacks3.BrivaLixFragment) target;
                Intrinsics.checkNotNullParameter(brivaLixFragment, "this$0");
                ListScreenBinding listScreenBinding = brivaLixFragment.binding;
                if (listScreenBinding != null) {
                    listScreenBinding.recyclerView.setVisibility(8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                // This is the imported BrivaLixFragment, whose binding is a
                // CreateSignatureBinding; its container is hidden.
                BrivaLixFragment createSignatureFragment = (BrivaLixFragment) target;
                Intrinsics.checkNotNullParameter(createSignatureFragment, "this$0");
                CreateSignatureBinding createSignatureBinding = createSignatureFragment.binding;
                if (createSignatureBinding != null) {
                    ((FrameLayout) createSignatureBinding.container).setVisibility(8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                PrescriptionListFragment prescriptionListFragment = (PrescriptionListFragment) target;
                Intrinsics.checkNotNullParameter(prescriptionListFragment, "this$0");
                // Shows the LinearLayout held in the toolbar binding's pool field; the cast throws
                // if pool holds any other view type.
                FrameListBaseBinding frameListBaseBinding = prescriptionListFragment.binding;
                if (frameListBaseBinding != null) {
                    ((LinearLayout) frameListBaseBinding.toolbar.pool).setVisibility(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                ConsultationListFragment consultationListFragment = (ConsultationListFragment) target;
                Intrinsics.checkNotNullParameter(consultationListFragment, "this$0");
                // Makes viewPagerArticles visible; it is cast to RecyclerView, so it must hold
                // one.
                ArticleListScreenBinding articleListScreenBinding = consultationListFragment.binding;
                if (articleListScreenBinding != null) {
                    ((RecyclerView) articleListScreenBinding.viewPagerArticles).setVisibility(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 9:
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) target;
                Intrinsics.checkNotNullParameter(claimInstitutionPayActivity, "this$0");
                // Delegates to the activity's static payment status check; case 12 does the same
                // for the promo code screen.
                ClaimInstitutionPayActivity.checkPaymentStatus(claimInstitutionPayActivity);
                break;
            case 10:
                AllGroupsActivity allGroupsActivity = (AllGroupsActivity) target;
                Intrinsics.checkNotNullParameter(allGroupsActivity, "this$0");
                // Hides the progress container; the field read is named screen rather than
                // binding.
                AllGroupsBinding allGroupsBinding = allGroupsActivity.screen;
                if (allGroupsBinding != null) {
                    allGroupsBinding.progressContainer.setVisibility(8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 11:
                // Unlike the other branches there is no not-null check, so a null target fails at
                // getScreen instead.
                FollowingTopicsActivity followingTopicsActivity = (FollowingTopicsActivity) target;
                // The first page is in: the loading cover goes.
                followingTopicsActivity.getScreen().loadingContainer.setVisibility(8);
                break;
            case 12:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) target;
                Intrinsics.checkNotNullParameter(claimPromoCodePayActivity, "this$0");
                ClaimPromoCodePayActivity.checkPaymentStatus(claimPromoCodePayActivity);
                break;
            case 13:
                DoctorDetailActivity doctorDetailActivity = (DoctorDetailActivity) target;
                Intrinsics.checkNotNullParameter(doctorDetailActivity, "this$0");
                // The open dialog is dismissed first, for every status, before the branch acts on
                // it.
                CommonUtilsKt.dismissActivityDialog(doctorDetailActivity);
                int onlineStatus = doctorDetailActivity.doctorAbout.getOnlineStatus();
                // Status 0 shows a cancelled-by-doctor alert, 1 opens the call dialog, 2 starts a
                // video call when a session id is present; any other value does nothing after the
                // dismissal.
                if (onlineStatus != 0) {
                    if (onlineStatus != 1) {
                        if (onlineStatus == 2) {
                            String sessionId = doctorDetailActivity.doctorAbout.getSessionId();
                            // An empty session id, or one for which StringsKt.isBlank is true, shows the
                            // no-active-session message instead of starting the call.
                            if (StringsKt.isBlank(sessionId) || sessionId.length() == 0) {
                                String string = doctorDetailActivity.getString(R.string.no_active_session_exists);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                CommonUtilsKt.showMessage(doctorDetailActivity, string, true, true);
                                break;
                            } else {
                                doctorDetailActivity.startVideoCall();
                                break;
                            }
                        }
                    } else {
                        // The dialog gets an ActionLambda bound to this activity with id 6, and
                        // the shared NoOpCallback instance, as its two callbacks.
                        doctorDetailActivity.showCallDialog(new ActionLambda(doctorDetailActivity, 6), NoOpCallback.INSTANCE);
                        common.CallDialog statusDialog = doctorDetailActivity.getCallDialog();
                        // The busy state is shown only if callDialog is set once showCallDialog
                        // returns, as the screen's own book-now path does. Otherwise the branch
                        // ends without it.
                        if (statusDialog != null) {
                            statusDialog.notifyIcon();
                            break;
                        }
                    }
                } else {
                    CommonUtilsKt.showSimpleAlertDialog(doctorDetailActivity, null, doctorDetailActivity.getString(R.string.dialog_message_cancelled_by_doctor), false, null, null, 61);
                    break;
                }
                // Reached for statuses other than 0, 1 and 2, and for status 1 when no call dialog
                // is set.
                break;
            case 14:
                PharmacyListActivity pharmacyListActivity = (PharmacyListActivity) target;
                Intrinsics.checkNotNullParameter(pharmacyListActivity, "this$0");
                PharmacyListBinding pharmacyListBinding = pharmacyListActivity.screen;
                if (pharmacyListBinding != null) {
                    pharmacyListBinding.rvPharmacies.setVisibility(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 15:
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) target;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
                if (profileFormBinding != null) {
                    // Disables the password field of the form rather than hiding it.
                    profileFormBinding.passwordLayout.setEnabled(false);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 20:
                ImageZoomActivity imageZoomActivity = (ImageZoomActivity) target;
                Intrinsics.checkNotNullParameter(imageZoomActivity, "this$0");
                // Hides the view held in tertiaryView; the cast requires it to be a ProgressBar.
                ImagePreviewBinding imagePreviewBinding = imageZoomActivity.binding;
                if (imagePreviewBinding != null) {
                    ((ProgressBar) imagePreviewBinding.tertiaryView).setVisibility(8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 21:
                VideoCallActivity videoCallActivity = (VideoCallActivity) target;
                Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                String str;
                // Elapsed time since callStartTime, stored on the activity and recomputed on each
                // run.
                videoCallActivity.callDurationMs = System.currentTimeMillis() - videoCallActivity.callStartTime;
                // Hours are only shown once the call reaches maxCallDuration
                if (videoCallActivity.callDurationMs < videoCallActivity.maxCallDuration) {
                    // The duration is treated as an instant after the epoch, so formatting it
                    // gives the elapsed clock time: 125000 ms becomes 02:05.
                    Date date = new Date(videoCallActivity.callDurationMs);
                    // UTC keeps any zone offset out of the result; in a zone offset by whole hours
                    // plus 30 minutes, the same 125000 ms would show 32:05.
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                    str = CommonUtilsKt.formatDateInZone(date, "mm:ss", timeZone);
                } else {
                    Date date2 = new Date(videoCallActivity.callDurationMs);
                    TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(timeZone2, "getTimeZone(...)");
                    // Past the limit the hours are included, e.g. 3725000 ms formats as 01:02:05.
                    str = CommonUtilsKt.formatDateInZone(date2, "HH:mm:ss", timeZone2);
                }
                VideoCallBinding videoCallBinding = videoCallActivity.binding;
                if (videoCallBinding != null) {
                    // The text is handed to a RunnableTask posted on the timer view, so it runs
                    // later from that view's message queue rather than inside this run.
                    videoCallBinding.timerView.post(new RunnableTask(10, videoCallActivity, str));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 22:
                ConsultationChatActivity consultationChatActivity = (ConsultationChatActivity) target;
                Intrinsics.checkNotNullParameter(consultationChatActivity, "this$0");
                // The pending action is set before the camera call, so it already holds the image
                // action when that call runs.
                consultationChatActivity.pendingAction = BaseAudioChatActivity.PendingAction.ImagePendingAction.instance;
                consultationChatActivity.takeImageFromCamera$app_release();
                break;
            case 23:
                int i6 = ArticleDetailActivity.initialPage;
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) target;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
                if (profileFragmentBinding != null) {
                    // Smoothly scrolls to x = 0 and to countText's y.
                    int y = (int) profileFragmentBinding.countText.getY();
                    // The y used is countText's float position within its parent, truncated by the
                    // cast, e.g. 412.7 becomes 412.
                    NestedScrollView nestedScrollView = profileFragmentBinding.scrollArea;
                    nestedScrollView.smoothScrollTo(0, y);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 24:
                ArticleReplyActivity articleReplyActivity = (ArticleReplyActivity) target;
                Intrinsics.checkNotNullParameter(articleReplyActivity, "this$0");
                // Hides the reply screen's pb view; the field read is named screen.
                ActivityArticleReplyBinding articleReplyBinding = articleReplyActivity.screen;
                if (articleReplyBinding != null) {
                    articleReplyBinding.pb.setVisibility(8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 25:
                TimelineFragment timelineFragment = (TimelineFragment) target;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                // Hides the LinearLayout in the pool field of the settingsProvider binding, which
                // must be a DependencyBinder for the cast to pass.
                ChatViewModelProvider chatViewModelProvider2 = timelineFragment.binding;
                if (chatViewModelProvider2 != null) {
                    ((LinearLayout) ((DependencyBinder) chatViewModelProvider2.settingsProvider).pool).setVisibility(8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 26:
                int i7 = HomeActivity.DEFAULT_TAB;
                HomeActivity homeActivity = (HomeActivity) target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Only the badge is refreshed; nothing on the activity is checked first beyond the
                // non-null target.
                homeActivity.updateNotificationBadge();
                break;
            case 28:
                InsuranceProductConsentActivity insuranceProductConsentActivity = (InsuranceProductConsentActivity) target;
                Intrinsics.checkNotNullParameter(insuranceProductConsentActivity, "this$0");
                // Shows cvPdf; a null binding throws with the name screen although the field is
                // binding.
                InsuranceConsentBinding insuranceConsentBinding = insuranceProductConsentActivity.binding;
                if (insuranceConsentBinding != null) {
                    insuranceConsentBinding.cvPdf.setVisibility(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            default:
                // Reached for every actionId not listed above. The target must then be a
                // CardBinding; its scroll view is shown.
                CardBinding cardBinding = (CardBinding) target;
                Intrinsics.checkNotNullParameter(cardBinding, "$screen");
                // Shows only the card binding's scrollView; no other view in it is touched.
                cardBinding.scrollView.setVisibility(0);
                break;
        }
    }
}
