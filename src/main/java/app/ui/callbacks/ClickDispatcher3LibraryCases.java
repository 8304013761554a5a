/*
 * Runs one of two fixed actions on an untyped target chosen by integer kind. Kind 13 moves a
 * carousel forward by one smooth-scroll step, and kind 2 passes the target to a static method of
 * its own class. Each case casts the target first, so a target of another type throws
 * ClassCastException, and any other kind matches no case and does nothing. The only state touched
 * is the state the target holds: its layout manager, its reusable smooth scroller and the
 * collection whose size limits the scroll.
 */
package app.ui.callbacks;

import app.support.CommonUtilsKt;
import files.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.common.LabReportDownloader;
import app.ui.binding.CommentRepliesBinding;
import app.ui.binding.DrugsOrderSummaryBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.FragmentDetailBinding;
import app.ui.binding.InsurancePartnerBinding2;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.PostListingBinding;
import binding.SearchDoctorBinding;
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
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import zendesk.ui.android.conversation.carousel.CarouselLayoutManager;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.downloader.request.DownloadRequestBuilder;

/**
 * Library-internal cases of the R8-merged ClickDispatcher3 (ExoPlayer's control view, Zendesk's carousel), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build.
 */
public final class ClickDispatcher3LibraryCases {
    public static void run(Object target, int kind) {
        switch (kind) {
            case 13: {
                Re.g_2 carousel = (Re.g_2) target;
                CarouselLayoutManager layoutManager = carousel.g;
                int lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                // Suppose items 0 to 3 are fully shown and item 4 is cut off: lastVisible is 4 and
                // lastCompletelyVisible is 3, so the target is 4, which brings the clipped item
                // into view. If 0 to 3 are all fully shown, both values are 3 and the target
                // becomes 4.
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                // Scroll one item further when the last visible item is already fully shown.
                if (lastVisible == lastCompletelyVisible) {
                    lastVisible = lastCompletelyVisible + 1;
                }

                // The same scroller from field p is reused on every click, and its target position
                // is set even when no scroll starts below.
                RecyclerView.SmoothScroller scroller = carousel.p;
                scroller.setTargetPosition(lastVisible);
                // The scroll starts only while the target is below the size of carousel.f.a. With
                // 5 entries and a target of 5, for example, nothing moves, so a click at the end
                // has no effect.
                if (lastVisible < carousel.f.a.size()) {
                    layoutManager.startSmoothScroll(scroller);
                }
                break;
            }
            case 2: {
                // Kind 2 does no work here; all of it happens in d_2.a. The break leaves the
                // switch just as return would, since nothing follows it.
                com.google.android.exoplayer2.ui.d_2.a((com.google.android.exoplayer2.ui.d_2) target);
                break;
            }

            // --moved cases end--
        }
    }
}
