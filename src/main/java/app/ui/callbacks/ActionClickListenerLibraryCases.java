/*
 * Runs one of two click actions on a target object, picked by an integer kind. Kind 3 works on the
 * object reached through the target's this$0$ field and changes anything only when a field of that
 * object is non-null. Kind 2 handles a lab order checkout click. Unless the screen is already
 * processing, it records a tracking event and then follows one path, chosen by the delivery
 * switch, the edit-address flag, the order total and whether an insurance partner is set. It
 * either builds a delivery address from the saved one, opens an address dialog, completes a free
 * order, or starts a payment screen through an activity result launcher.
 */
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
 * Case 2 is here too: it reads a lab checkout screen (delivery switch, saved address, credit, pay-via launchers) that no version of LabOrderCheckoutActivity has, and nothing creates that kind.
 */
public final class ActionClickListenerLibraryCases {
    /**
     * The target must be of the type the chosen case casts to: an instance of d_2.a_2 for kind 3
     * and a LabOrderCheckoutActivity for kind 2. Any other kind matches no case and does nothing.
     */
    public static void run(Object target, int kind) {
        switch (kind) {
            case 3:
                // Every step of this case works on the instance reached through the target's
                // this$0$ field, not on the target itself.
                com.google.android.exoplayer2.ui.d_2 exoTrackSelectionView = ((com.google.android.exoplayer2.ui.d_2.a_2) target).this$0$;
                // When W is null the case returns without changing anything.
                if (exoTrackSelectionView.W != null) {
                    z_2 defaultCaptionsTrackSelectionParameters2 = exoTrackSelectionView.W.M();
                    h0_2 exoPlayer = exoTrackSelectionView.W;
                    int staticValue = M_2.a;
                    // The value from W.M() is rebuilt through the chain a(), b(1), f(1), a(), and
                    // the result is handed back to W.c.
                    exoPlayer.c(defaultCaptionsTrackSelectionParameters2.a().b(1).f(1).a());
                    // The string loaded from this resource id replaces slot 1 of r0.b, and then
                    // t0.dismiss() runs. Both steps happen only on the non-null path above.
                    String defaultCaptionsOffString = exoTrackSelectionView.getResources().getString(2131952213);
                    exoTrackSelectionView.r0.b[1] = defaultCaptionsOffString;
                    exoTrackSelectionView.t0.dismiss();
                    return;
                }
                return;
            case 2:
                LabOrderCheckoutActivity activity_3 = (LabOrderCheckoutActivity) target;
                // Throws NullPointerException for a null target, before any field is read.
                Intrinsics.checkNotNullParameter(activity_3, "this$0");
                // While isProcessing is true the click does nothing at all, not even tracking.
                if (!activity_3.isProcessing) {
                    LabOrderInfoData labOrderInfoData = activity_3.labOrder;
                    // labOrder is a lateinit property, and null here means it was never set. The
                    // Kotlin helper then throws UninitializedPropertyAccessException naming it, so
                    // the throw null after it is never reached. The same guard is repeated for
                    // screen and consultationId below.
                    if (labOrderInfoData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                        throw null;
                    }
                    // The event is recorded before any branch, so each accepted click is tracked
                    // once, even if a later step throws or launches nothing.
                    TrackingKt.trackEvent(activity_3, "Consultation Lab", String.valueOf(labOrderInfoData.getId()));
                    LabOrderCheckoutBinding lab_order_checkout = activity_3.screen;
                    if (lab_order_checkout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // With the delivery switch on, the click only sets up the address and returns.
                    // The total and payment branches further down run only when the switch is off.
                    if (lab_order_checkout.deliverySwitch.checked) {
                        // When editAddress is false the saved address is reused as is. When it is
                        // true, a dialog with city and zone inputs is shown instead.
                        if (!activity_3.editAddress) {
                            Address zone = activity_3.savedAddress;
                            // Each field is read null-safely, so with no saved address the city
                            // id, zone id and specific address all become null.
                            Integer cityId = zone != null ? zone.getCityId() : null;
                            Address zone2 = activity_3.savedAddress;
                            Integer zoneId = zone2 != null ? zone2.getZoneId() : null;
                            Address address2 = activity_3.savedAddress;
                            String specificAddress = address2 != null ? address2.getSpecificAddress() : null;
                            Integer one = 1;
                            // For example, a saved address with city 4 and zone 9 gives
                            // DeliveryAddress(4, 9, its specific address, null, null, 1, 1). The
                            // fourth and fifth arguments are always null here, and the last two
                            // are always 1.
                            activity_3.deliveryAddress = new DeliveryAddress(cityId, zoneId, specificAddress, null, null, one, one);
                            activity_3.editAddress = false;
                            Looper mainLooper = Looper.getMainLooper();
                            // The next step runs 300 ms later on the main thread through
                            // ActionRunnable with kind 1. The handler returns at once after
                            // posting it.
                            new Handler(mainLooper).postDelayed(new ActionRunnable(activity_3, 1), 300);
                            return;
                        }
                        // Both refs start empty, and the same two holders are handed to the city
                        // and zone touch listeners and to the save listener. All of them therefore
                        // share one pair of mutable slots for the chosen city and zone.
                        Ref.ObjectRef cityId2 = new Ref.ObjectRef<>();
                        Ref.ObjectRef zoneId2 = new Ref.ObjectRef<>();
                        AddressDialogBinding inflate = AddressDialogBinding.inflate(activity_3.getLayoutInflater());
                        // The dialog uses a fixed theme resource id. With setCancelable(false),
                        // back presses and outside taps do not close it, so leaving it depends on
                        // the cancel and save listeners.
                        MaterialAlertDialogBuilder themedDialogBuilder = new MaterialAlertDialogBuilder(activity_3, 2132017167);
                        themedDialogBuilder.setCancelable(false);
                        AlertDialog alertDialog = themedDialogBuilder.setView((MaterialCardView) inflate.root).create();
                        ((AppCompatEditText) inflate.cityInput).setOnTouchListener(new CityDropdownTouchListener(inflate, activity_3, cityId2));
                        ((AppCompatEditText) inflate.zoneInput).setOnTouchListener(new ZoneDropdownTouchListener(inflate, activity_3, cityId2, zoneId2));
                        ((AppCompatButton) inflate.cancelButton).setOnClickListener(new ClickActionListener(0, alertDialog, activity_3));
                        ((AppCompatButton) inflate.submitButton).setOnClickListener(new AddressSaveClickListener(inflate, activity_3, alertDialog, cityId2, zoneId2));
                        // The handler returns right after showing the dialog; whatever follows is
                        // up to the dialog's listeners.
                        alertDialog.show();
                        return;
                    }
                    LabOrderInfoData labOrderInfoData2 = activity_3.labOrder;
                    if (labOrderInfoData2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                        throw null;
                    }
                    // A total of zero skips payment. With priceInt 0 and extraCharges 0,
                    // completeFreeOrder runs with the current order option. With priceInt 500 and
                    // extraCharges 0, the click goes on to a payment screen.
                    if (labOrderInfoData2.priceInt() + activity_3.extraCharges() == 0) {
                        activity_3.completeFreeOrder(activity_3.labOrderOption);
                        return;
                    }
                    // A null insurance partner leads to PayViaActivity. A set one leads to
                    // ClaimInsurancePayViaActivity, with the partner and the order's insurance
                    // number added.
                    InsurancePartnerListResponseData insurancePartnerListResponseData = activity_3.insurancePartner;
                    if (insurancePartnerListResponseData == null) {
                        ActivityResultLauncher<Intent> activityResultLauncher = activity_3.payViaLauncher;
                        // If this launcher is null, the click ends with nothing launched.
                        if (activityResultLauncher != null) {
                            Intent intent = new Intent(activity_3, PayViaActivity.class);
                            LabOrderInfoData lab_order = activity_3.labOrder;
                            if (lab_order == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                                throw null;
                            }
                            // lab_order, payment_for, docId, labOrderOption and consultationId are
                            // put the same way in both payment branches, so a key changed here
                            // must be changed in the other branch too.
                            intent.putExtra("lab_order", lab_order);
                            intent.putExtra("payment_for", activity_3.paymentFor);
                            intent.putExtra("docId", activity_3.docId);
                            intent.putExtra("labOrderOption", activity_3.labOrderOption);
                            String consultId = activity_3.consultationId;
                            if (consultId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("consultationId");
                                throw null;
                            }
                            intent.putExtra("consultationId", consultId);
                            LabOrderInfoData labOrder = activity_3.labOrder;
                            if (labOrder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                                throw null;
                            }
                            // Only the PayVia branch carries the order's insurance-claim flag and
                            // claim id.
                            intent.putExtra("labOrderWithInsuranceClaim", labOrder.isInsuranceClaim());
                            LabOrderInfoData labOrder2 = activity_3.labOrder;
                            if (labOrder2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                                throw null;
                            }
                            intent.putExtra("insurance_claim_id", labOrder2.getInsuranceClaimId());
                            LabOrderCheckoutBinding checkout = activity_3.screen;
                            if (checkout != null) {
                                // This point is reached only with the delivery switch off, so
                                // include_delivery is false here.
                                intent.putExtra("include_delivery", checkout.deliverySwitch.checked);
                                activityResultLauncher.launch(intent, null);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    } else {
                        ActivityResultLauncher<Intent> activityResultLauncher2 = activity_3.claimInsurancePayLauncher;
                        if (activityResultLauncher2 != null) {
                            // The insurance branch reads the same lateinit properties with the
                            // same guards, so an unset labOrder, consultationId or screen throws
                            // here as well.
                            Intent intent2 = new Intent(activity_3, ClaimInsurancePayViaActivity.class);
                            LabOrderInfoData lab_order2 = activity_3.labOrder;
                            if (lab_order2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                                throw null;
                            }
                            intent2.putExtra("lab_order", lab_order2);
                            intent2.putExtra("payment_for", activity_3.paymentFor);
                            intent2.putExtra("docId", activity_3.docId);
                            intent2.putExtra("labOrderOption", activity_3.labOrderOption);
                            String consultId2 = activity_3.consultationId;
                            if (consultId2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("consultationId");
                                throw null;
                            }
                            intent2.putExtra("consultationId", consultId2);
                            intent2.putExtra("insurance_partner", insurancePartnerListResponseData);
                            LabOrderInfoData labOrder3 = activity_3.labOrder;
                            if (labOrder3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                                throw null;
                            }
                            intent2.putExtra("extra_insurance_no", labOrder3.getInsuranceNo());
                            LabOrderCheckoutBinding checkout2 = activity_3.screen;
                            if (checkout2 != null) {
                                intent2.putExtra("include_delivery", checkout2.deliverySwitch.checked);
                                activityResultLauncher2.launch(intent2, null);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    }
                }
                // The click ends here when isProcessing is true or when the launcher for the
                // chosen payment screen is null.
                return;
            // --moved cases end--
        }
    }
}
