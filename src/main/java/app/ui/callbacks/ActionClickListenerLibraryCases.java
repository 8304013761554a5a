package app.ui.callbacks;

import C4.z_2;
import F4.M_2;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import L3.h0_2;
import kotlin.jvm.functions.Function0;
import app.tracking.TrackingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.text.StringsKt;
import androidx.activity.result.ActivityResultLauncher;
import app.conversation2.AddressDialogBinding;
import app.ui.binding.ChatScreenBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.LabOrderCheckoutBinding;
import app.ui.binding.UploadPrescriptionBinding;
import app.labs.CityDropdownTouchListener;
import app.labs.ZoneDropdownTouchListener;
import app.labs.ClickActionListener;
import app.labs.AddressSaveClickListener;
import app.callbacks2.BaseActivity;
import app.callbacks2.ErrorDialogFragment;
import app.ui.callbacks2.ViewActionRunnable;
import app.ui.callbacks3.ViewLambda;
import app.payment.callbacks2.PromoPayCallback;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.DeliveryAddress;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.allLabs.Address;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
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
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity.StatusResultHandler;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity.LiveDataObserverAdapter;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

/**
 * Library-internal cases of the R8-merged ActionClickListener (ExoPlayer's track selection view), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build.
 */
public final class ActionClickListenerLibraryCases {
    public static void run(Object target, int kind) {
        switch (kind) {
            case 3:
                com.google.android.exoplayer2.ui.d_2 exoTrackSelectionView = ((com.google.android.exoplayer2.ui.d_2.a_2) this.target).this$0$;
                // When W is null, the click is ignored and t0 is not dismissed.
                if (exoTrackSelectionView.W != null) {
                    z_2 defaultCaptionsTrackSelectionParameters2 = exoTrackSelectionView.W.M();
                    h0_2 exoPlayer = exoTrackSelectionView.W;
                    int staticValue = M_2.a;
                    exoPlayer.c(defaultCaptionsTrackSelectionParameters2.a().b(1).f(1).a());
                    String defaultCaptionsOffString = exoTrackSelectionView.getResources().getString(2131952213);
                    // Slot 1 of r0.b is overwritten with the resource string before t0 is
                    // dismissed.
                    exoTrackSelectionView.r0.b[1] = defaultCaptionsOffString;
                    exoTrackSelectionView.t0.dismiss();
                    return;
                }
                return;
            // --moved cases end--
        }
    }
}
