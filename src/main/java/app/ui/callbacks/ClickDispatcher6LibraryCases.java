/*
 * Handles a click on a row whose view holder belongs to an ExoPlayer control view, and turns the
 * row's position into one of three actions on that view. The single static method receives the
 * holder as target. It reads the holder's current adapter position and its owning view through
 * this$0. It then either calls the view's d method with one of two of its fields or dismisses its
 * t0 field. Any kind other than 2 leaves the switch and returns with no effect.
 */
package app.ui.callbacks;

import app.consultation.detail.ConsultationFlowsKt;
import app.consultation.detail.SaveRatingCoroutine;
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
import app.ui.binding.ArticleDetailBinding;
import app.ui.binding.PatientPrescriptionBinding;
import app.ui.binding.PhoneNumberDialogBinding;
import app.ui.binding.PrescriptionDetailBinding;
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
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.entities.CurrentRating;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.AddNewAddressActivity;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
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

/**
 * Library-internal cases of the R8-merged ClickDispatcher6 (ExoPlayer's control view), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build.
 */
public final class ClickDispatcher6LibraryCases {
    /**
     * Only target and kind are passed in, because the holder itself carries everything the click
     * needs, including its owning view.
     */
    public static void run(Object target, int kind) {
        switch (kind) {
      case 2: {
        // The cast throws at once if kind 2 arrives with a target of another type, before any
        // position is read.
        final com.google.android.exoplayer2.ui.d_2.f_2 holder = (com.google.android.exoplayer2.ui.d_2.f_2) target;
        // The position is taken when the click happens, so it reflects the row the holder shows
        // now, and no upper bound is checked, so every value past 1 takes the dismiss path.
        int position = holder.getAdapterPosition();
        // All three branches act on this owning view, not on the holder.
        com.google.android.exoplayer2.ui.d_2 controlView = holder.this$0;
        // Only positions 0 and 1 call d. Every other value, including a negative position,
        // dismisses t0.
        if (position == 0) {
          // Example: a click on the first row gives position 0 and passes s0 to d, the second row
          // gives 1 and passes x0, and a third row at 2 goes to the dismiss branch.
          controlView.d(controlView.s0);
        } else {
          if (position == 1) {
            controlView.d(controlView.x0);
          } else {
            // This branch does not call d, so no field is passed on for positions outside 0 and 1.
            controlView.t0.dismiss();
          }
        }
        // This single return after the if chain ends the case for every branch.
        return;
      }
            // --moved cases end--
        }
    }
}
