/*
 * Runs one of five callbacks chosen by kind. run casts target to the type its case expects and
 * performs a single action, while any other kind falls through with no effect. Three cases check
 * target with Kotlin's checkNotNullParameter before touching it, so a null target throws there,
 * naming the parameter. The other two pass the target to a static method. The actions are a
 * visibility change, a fade-in animation or a static call on the target.
 */
package app.ui.callbacks;

import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.ChooseSpecialistBinding;
import app.ui.binding.ConsultationDetailBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.DrugsOrderSummaryBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.FrameListBaseBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.SearchDoctorBinding;
import app.ui.binding.SearchResultsBinding;
import app.ui.binding.UploadPrescriptionBinding;
import app.ui.callbacks3.BrivaLixFragment;
import app.consultation.ConsultationListFragment;
import app.prescription.list.PrescriptionListFragment;
import app.timeline.TimelineFragment;
import app.lists.ItemListFragment;
import app.signature.CreateSignatureFragment;
import app.ui.cards.CardBinding;
import app.ui.signature.CreateSignatureBinding;
import app.animation.AnimationTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.firebase.installations.FirebaseInstallations;
import com.jsibbold.zoomage.ZoomageView;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;
import zendesk.ui.android.conversation.composer.MessageComposerView;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;

/**
 * Library-internal cases of the R8-merged ViewUpdateTask (Firebase Installations, Zendesk's connection banner, composer and receipt views, an animation task), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build.
 */
public final class ViewUpdateTaskLibraryCases {
    /**
     * Handled kinds are 6, 10, 12, 13 and 18; a target of the wrong type throws ClassCastException
     * at the cast.
     */
    public static void run(Object target, int kind) {
        switch (kind) {
            case 6:
                // Passes the instance to its static d method; no other work happens in this case.
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;
            case 10:
                ConnectionBannerView connectionBannerView = (ConnectionBannerView) target;
                int bannerValue = ConnectionBannerView.p; // value unused
                Intrinsics.checkNotNullParameter(connectionBannerView, "this$0");
                // 8 is View.GONE, so the hidden banner also gives up its layout space.
                connectionBannerView.setVisibility(8);
                return;
            case 12:
                ImageButton imageButton = (ImageButton) target;
                int composerValue = MessageComposerView.g; // value unused
                Intrinsics.checkNotNullParameter(imageButton, "$this_apply");
                // Fades the button to full opacity: after a 100 ms start delay, alpha rises
                // linearly over 200 ms, so it is fully shown 300 ms after start(). The fade begins
                // from whatever alpha the button has at that moment.
                imageButton.animate().alpha(1.0f).setStartDelay(100L).setDuration(200L).setInterpolator(new LinearInterpolator()).start();
                return;
            case 13:
                // Passes the task to the static stop method; nothing else happens in this case.
                AnimationTask.stop((AnimationTask) target);
                return;
            case 18:
                TextView textView = (TextView) target;
                int receiptValue = MessageReceiptView.e; // value unused
                Intrinsics.checkNotNullParameter(textView, "$this_apply");
                // 0 is View.VISIBLE; the text view is shown without animation.
                textView.setVisibility(0);
                return;
            // --moved cases end--
        }
    }
}
