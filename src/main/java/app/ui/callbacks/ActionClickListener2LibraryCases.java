/*
 * Runs one of four click actions on a target object, picked by an integer kind. The actions invoke
 * a cell's click callback with the cell itself, switch a password field between masked and plain
 * text while keeping the cursor, invoke a view state's action, or start a promo-code claim of
 * "0.0" behind a loader. The caller passes the target and the kind together. Each case casts the
 * target to its own type, so a mismatched pair fails with a ClassCastException before anything
 * else runs.
 */
package app.ui.callbacks;

import app.chat.holder.TextViewHolder;
import app.consultation2.BrivaLixBottomSheet;
import app.consultation3.SignatureDialog;
import app.deeplink.DynamicLinkRouter;
import app.deeplink.FragmentLinkListener;
import app.home.NavigationAdapter;
import app.home.NavigationTooltipClickCallback;
import app.home.NavigationTooltipDismissCallback;
import app.home.NavigationTooltipShowCallback;
import app.misc.DelayedShowRunnable;
import app.notification.handlers.NotificationBottomSheetData;
import app.notification.handlers.NotificationBottomSheetFragment;
import app.paging.PagingLoadStateAdapter;
import app.payment.callbacks2.PaymentResultCallback;
import app.profile2.ProfileDialog;
import app.profile2.ProfileState;
import app.support.CommonUtilsKt;
import app.ui.binding.ChatScreenBinding;
import app.ui.binding.HomeSearchBinding;
import app.ui.binding.UploadPrescriptionBinding;
import app.ui.binding.VideoCallBinding;
import app.ui.choice.ChoiceCardFragment;
import app.ui.choice.ClickAction;
import cell.CellActionHolder;
import password.PasswordFieldHolder;
import dalrezo.DalreZoFragment;
import app.typeface.ItemPickerDialog;
import viewstate.ViewStateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.ui.ChatImageVideoActivity;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorMapActivity;
import com.ixrevio.ui.delivery.PickUpActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.familyMember.FamilyMemberActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.ItemPickerLoggerB;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.ItemPickerLoggerC;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.ItemPickerLoggerA;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import io.agora.rtc2.RtcEngine;

/**
 * Library-internal cases of the R8-merged ActionClickListener2 (Zendesk's cell and view-state actions, Material's password toggle), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build. Case 14 is
 * here too: it reads a member (an instance submitClaim) that no version of its target has, and
 * nothing creates that kind.
 */
public final class ActionClickListener2LibraryCases {
    /**
     * Dispatches on kind. Values other than 11, 14, 18 and 23 match no case and return without
     * touching the target.
     */
    public static void run(Object target, int kind) {
        switch (kind) {
            case 11: {
                CellActionHolder cellAction = (CellActionHolder)target;
                // The callback receives the same holder it is stored on, so one callback can tell
                // which cell was clicked.
                cellAction.onClick.invoke(cellAction);
                break;
            }
            case 18: {
                PasswordFieldHolder holder = (PasswordFieldHolder)target;
                // Nothing happens when the holder has no password field, not even the toggle-state
                // update.
                EditText field = holder.passwordField;
                if (field != null) {
                    // Keep the cursor where it was after switching the transformation
                    int selectionEnd = field.getSelectionEnd();
                    EditText currentField = holder.passwordField;
                    // A field currently masked by PasswordTransformationMethod is switched to
                    // plain text by clearing the method. Any other state, including plain text,
                    // gets the shared password mask. So repeated clicks alternate between the two.
                    if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        holder.passwordField.setTransformationMethod(null);
                    } else {
                        holder.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd is -1 when the field has no selection, and in that case the
                    // cursor is left as the new transformation put it.
                    if (selectionEnd >= 0) {
                        holder.passwordField.setSelection(selectionEnd);
                    }
                    // Runs after the switch, so the toggle reflects the state just applied.
                    holder.updateToggleState();
                }
                break;
            }
            case 23: {
                ViewStateHolder viewState = (ViewStateHolder)target;
                // Takes no argument; the action decides for itself what to do.
                viewState.onAction.invoke();
                break;
            }
            case 14: {
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity)target;
                // The loader is shown first, so it is visible while the request is prepared and
                // sent.
                CommonUtilsKt.showActivityLoader(activity, null, 0.0F, 3);
                activity.prepareRequest();
                // The claim is sent with the amount as the string "0.0", and its result goes to a
                // PaymentResultCallback built from the same activity with kind 0.
                activity.submitClaim("0.0", new PaymentResultCallback(activity, 0));
                break;
            }
            // --moved cases end--
        }
    }
}
