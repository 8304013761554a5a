/*
 * Runs one of many screen actions from a single View.OnClickListener class. The constructor stores
 * a target object and an integer selector, and each click switches on that selector, casts target
 * to the type that case expects and acts on it. Every case checks the cast target for null first,
 * and several read late-initialized fields (binding, screen, adapter, consultationData) that throw
 * when unset, so the owning screen must initialize them before a click can arrive. Actions include
 * back navigation, starting activities with extras, bottom-sheet dialogs, a popup menu, flag
 * toggles with matching icons and a view-model coroutine.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;



import app.consultation.list.ItemClickListener;

import app.consultation3.SignatureDialog;

import app.solbetia.cost.AddSelfQtyCoroutine;

import app.solbetia.cost.PurchaseForViewModel;

import app.list.events.ViewState;

import app.list.holders2.AudioMessageViewHolder;

import app.payment.callbacks.NavigationAction;

import app.payment2.PaymentInteraction;

import app.payment2.PaymentNumberSheet;

import app.support.CommonUtilsKt;

import app.timeline.TimelineAdapter;

import app.action.ActionHandler;

import app.ui.callbacks.ActivityTaskRunner;

import app.ui.callbacks.DispatchClickListener;

import app.ui.callbacks3.SwitchAction0;

import app.ui.binding.ActivityClaimInsurancePayViaBinding;

import app.ui.binding.AudioCallBinding;

import app.ui.binding.ChatScreenBinding;

import app.ui.binding.ProfileFormBinding;

import app.ui.binding.CreateSignatureBinding;

import app.chat.ChatMessage;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import logging.Logger2;

import androidx.appcompat.widget.PopupMenu;


import quickactions.adapter.QuickActionAdapter;

import sdk.CallManager;

import com.bumptech.glide.RequestBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.button.MaterialButton;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.SelectDeliveryAddressActivity;
import com.ixrevio.ui.auth.ForgotPasswordActivity;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.delivery.OrderStatusActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.addIxrevioUser.AddIxrevioUserActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.documentsAndContracts.DocumentAndContractsActivity;
import com.ixrevio.ui.insurance.reportAnAccident.ReportAccidentActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormAdapter;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.pharmacy.PharmacyMap;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.ui.signature.pad.DoodleCanvas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * Shared click listener; {@code handlerIndex} selects which screen action runs for {@code target}.
 * (Cases 2, 6 and 11, which nothing in the app creates, are in ActionClickListener2LibraryCases,
 * out of the build.)
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Chosen once in the constructor, so one instance always runs the same case. It must agree
     * with the runtime type of target, because each case casts without checking and a mismatch
     * throws ClassCastException on click.
     */
    public final int handlerIndex;
    /**
     * The object the selected case acts on: an activity, fragment, dialog, view holder or handler,
     * depending on handlerIndex.
     */
    public final Object target;

    /**
     * The target comes first and the selector second; callers elsewhere in this package pass
     * arguments in other orders, so the order matters here.
     */
    public ActionClickListener2(Object obj, int i) {
        this.handlerIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        // Each case ends in return or throw, so no case falls through into the next.
        switch (this.handlerIndex) {
            case 0:
                UploadNewPrescriptionActivity this$0 = (UploadNewPrescriptionActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Back goes through the dispatcher, so any registered back callbacks run before
                // the default behavior of finishing the activity.
                this$0.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i1 = ConsultationDetailActivity.initialValue;
                ConsultationDetailActivity consultationDetailActivity = (ConsultationDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(consultationDetailActivity, "this$0");
                // A closed consultation opens the rating screen for a result; an open one opens
                // the doctor's detail page instead.
                if (consultationDetailActivity.isClosed) {
                    Intent intent = new Intent(consultationDetailActivity, RateReviewActivity.class);
                    OpenConsultationResponse.Paging.ConsultationData consultationData = consultationDetailActivity.consultationData;
                    // consultationData is re-read and null-checked before each use; null means it
                    // was never set, and throwUninitializedPropertyAccessException raises an error
                    // naming the field. The throw null after it is never reached.
                    if (consultationData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                        throw null;
                    }
                    intent.putExtra("consultationData", consultationData);
                    OpenConsultationResponse.Paging.ConsultationData consultationData2 = consultationDetailActivity.consultationData;
                    if (consultationData2 != null) {
                        // The doctor's integer id is sent as text, e.g. id 42 becomes the extra
                        // "42".
                        intent.putExtra("docId", String.valueOf(consultationData2.getDoctorData().getId()));
                        // Request code 1305 lets the activity's onActivityResult tell the rating
                        // result apart from other results.
                        consultationDetailActivity.startActivityForResult(intent, 1305);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                        throw null;
                    }
                }
                // Open consultation: the doctor fields are read one at a time, each behind its own
                // null check, and packed into a DoctorData for the detail screen.
                Intent intent2 = new Intent(consultationDetailActivity, DoctorDetailActivity.class);
                OpenConsultationResponse.Paging.ConsultationData consultationData3 = consultationDetailActivity.consultationData;
                if (consultationData3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    throw null;
                }
                int id = consultationData3.getDoctorData().getId();
                OpenConsultationResponse.Paging.ConsultationData consultationData4 = consultationDetailActivity.consultationData;
                if (consultationData4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    throw null;
                }
                String name = consultationData4.getDoctorData().getName();
                OpenConsultationResponse.Paging.ConsultationData consultationData5 = consultationDetailActivity.consultationData;
                if (consultationData5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    throw null;
                }
                String profileImage = consultationData5.getDoctorData().getProfileImage();
                OpenConsultationResponse.Paging.ConsultationData consultationData6 = consultationDetailActivity.consultationData;
                if (consultationData6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    throw null;
                }
                List<String> specialities = consultationData6.getDoctorData().getSpecialities();
                OpenConsultationResponse.Paging.ConsultationData consultationData7 = consultationDetailActivity.consultationData;
                if (consultationData7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    throw null;
                }
                String ratings = consultationData7.getDoctorData().ratingsStr();
                OpenConsultationResponse.Paging.ConsultationData consultationData8 = consultationDetailActivity.consultationData;
                if (consultationData8 != null) {
                    // Only id, name, profile image, ratings string, reviews and specialities come
                    // from the consultation; every other positional argument is passed as 0 or an
                    // empty string.
                    intent2.putExtra("doctor", new DoctorsResponse.Paging.DoctorData(0, 0, id, "", "", name, 0, profileImage, ratings, consultationData8.getDoctorData().getReviews(), specialities, "", ""));
                    consultationDetailActivity.startActivity(intent2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    throw null;
                }
            case 3:
                Context context = (OrderStatusActivity) this.target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The clicked view's id picks the branch, so one instance can serve both payment
                // buttons; any other id falls through to the plain return and does nothing.
                int id2 = v.getId();
                if (id2 == R.id.btnMakePayment) {
                    Intent intent3 = new Intent(context, PayViaActivity.class);
                    // The "from" extra carries "order_status" so PayViaActivity can tell which
                    // screen launched it.
                    intent3.putExtra("from", "order_status");
                    context.startActivity(intent3);
                    return;
                }
                if (id2 == R.id.btnPaymentNotDone) {
                    // Bottom-sheet themed dialog built from the payment_not_done layout; its close
                    // icon and done button get their own listeners below.
                    Dialog dialog = new Dialog(context, R.style.Theme_BottomSheetDialog);
                    dialog.setContentView(R.layout.payment_not_done);
                    View findViewById = dialog.findViewById(R.id.closeIcon);
                    // checkNotNullExpressionValue throws NullPointerException if the layout has no
                    // view with that id, rather than failing later at the cast.
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    View findViewById2 = dialog.findViewById(R.id.btnDone);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                    MaterialButton materialButton = (MaterialButton) findViewById2;
                    ((AppCompatImageView) findViewById).setOnClickListener(new DispatchClickListener(dialog, 6));
                    // The done button's listener receives both the dialog and the order status
                    // context.
                    materialButton.setOnClickListener(new app.consultation.list.ActionClickListener2(4, dialog, context));
                    // Back presses and touches outside don't dismiss the dialog, so it closes only
                    // through its own views.
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                return;
            case 4:
                ClaimInstitutionPayActivity this$02 = (ClaimInstitutionPayActivity) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // paymentMode 1 uses method one, 2 uses method two, and any other value returns
                // without showing the loader. Both paths show the loader first and pass the amount
                // as the string "0.0".
                int i4 = this$02.paymentMode;
                if (i4 != 1) {
                    if (i4 == 2) {
                        Context context2 = this$02;
                        CommonUtilsKt.showActivityLoading(context2, null, 0.0f, 3);
                        // The second argument is the completion callback the payment method calls
                        // back into.
                        this$02.payByMethodTwo("0.0", new SwitchAction0(this$02, 1));
                        return;
                    }
                    return;
                }
                Context context3 = this$02;
                CommonUtilsKt.showActivityLoading(context3, null, 0.0f, 3);
                this$02.payByMethodOne("0.0", new NavigationAction(this$02, 0));
                return;
            case 7:
                PaymentNumberSheet paymentNumberSheet = (PaymentNumberSheet) this.target;
                Intrinsics.checkNotNullParameter(paymentNumberSheet, "this$0");
                // The sheet's list adapter must be set before this click; otherwise an
                // uninitialized-property error names "adapter".
                ListAdapter adapter = paymentNumberSheet.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List currentList = adapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                Iterable iterable = (Iterable) currentList;
                // An empty Collection skips straight to the error message; a non-empty list, or an
                // Iterable that isn't a Collection, goes through the search loop.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    PaymentNumber number;
                    // Pick the first checked payment number
                    do {
                        // Running out of items without a checked one shows the same unableToPay
                        // message as the empty case.
                        if (!it.hasNext()) {
                            String string = paymentNumberSheet.getString(R.string.unableToPay);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showFragmentMessage(paymentNumberSheet, string, false, false);
                            return;
                        }
                        // Worked example: with items [A unchecked, B checked, C checked], the loop
                        // stops at B and the callback receives B; C is never looked at.
                        number = (PaymentNumber) it.next();
                    } while (!number.isChecked());
                    ((Function1) paymentNumberSheet.callback).invoke(new PaymentInteraction.NumberSelectedInteraction(number));
                    return;
                }
                // Reached only when the current list is an empty Collection.
                String string2 = paymentNumberSheet.getString(R.string.unableToPay);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CommonUtilsKt.showFragmentMessage(paymentNumberSheet, string2, false, false);
                return;
            case 8:
                PharmacyMap pharmacyMap = (PharmacyMap) this.target;
                Intrinsics.checkNotNullParameter(pharmacyMap, "this$0");
                // Same dispatcher-based back navigation as case 0, here for the map screen.
                pharmacyMap.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 9:
                AddFamilyMemberActivity this$05 = (AddFamilyMemberActivity) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                ProfileFormBinding profileFormBinding = this$05.binding;
                if (profileFormBinding != null) {
                    // Tapping the field opens the gender dropdown's suggestion list, so it behaves
                    // as a picker.
                    profileFormBinding.genderDropdown.showDropDown();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 10:
                ActionHandler this$06 = (ActionHandler) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // The click is handed entirely to the handler's own execute method.
                this$06.execute();
                return;
            case 12:
                AudioCallActivity audioCallActivity = (AudioCallActivity) this.target;
                Intrinsics.checkNotNullParameter(audioCallActivity, "this$0");
                // Logs the microphone flag before it is toggled.
                Logger2.tree.info("onVoiceMuteClicked: audio_status: " + audioCallActivity.isMicOn);
                // The mute argument is computed from the flag before it is toggled, and the icon
                // from the flag after. For example, if isMicOn is true, muteLocalAudioStream
                // receives true, the flag becomes false, and the icon for false is loaded.
                // Swapping these two lines changes both the call and the icon.
                audioCallActivity.rtcEngine().muteLocalAudioStream(audioCallActivity.isMicOn);
                audioCallActivity.isMicOn = audioCallActivity.isMicOn ^ true;
                // The two drawable ids are used as they stand; circleCrop crops the chosen icon to
                // a circle.
                RequestBuilder requestBuilder = audioCallActivity.getGlideRequests().load(audioCallActivity.isMicOn ? 2131231381 : 2131231380).circleCrop();
                AudioCallBinding audioCallBinding = audioCallActivity.binding;
                if (audioCallBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding is read after the Glide request is built, so an unset binding throws
                // before any image is loaded into muteButton.
                requestBuilder.into(audioCallBinding.muteButton);
                return;
            case 13:
                SelectDeliveryAddressActivity context4 = (SelectDeliveryAddressActivity) this.target;
                Intrinsics.checkNotNullParameter(context4, "this$0");
                // Same bottom-sheet pattern as the payment dialog in case 3, built from the
                // pick_up_prescription_dialog layout.
                Dialog dialog2 = new Dialog(context4, R.style.Theme_BottomSheetDialog);
                dialog2.setContentView(R.layout.pick_up_prescription_dialog);
                View findViewById3 = dialog2.findViewById(R.id.closeIcon);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                View findViewById4 = dialog2.findViewById(R.id.btnDone);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                MaterialButton materialButton2 = (MaterialButton) findViewById4;
                ((AppCompatImageView) findViewById3).setOnClickListener(new ViewActionClickListener(dialog2, 21));
                materialButton2.setOnClickListener(new ItemClickListener(4, dialog2, context4));
                // Not cancelable, so only the dialog's own views close it.
                dialog2.setCancelable(false);
                dialog2.show();
                return;
            case 14:
                AddIxrevioUserActivity this$07 = (AddIxrevioUserActivity) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intent intent4 = new Intent();
                // Of the selected patients, only those whose getAdded is true are returned to the
                // caller.
                ArrayList<Patient> selectedPatients = this$07.selectedPatients;
                ArrayList arrayList = new ArrayList();
                Iterator<Patient> iterator = selectedPatients.iterator();
                while (iterator.hasNext()) {
                    Object next2 = iterator.next();
                    if (((Patient) next2).getAdded()) {
                        arrayList.add(next2);
                    }
                }
                // The filtered list is copied into a new ArrayList under "models". Example:
                // selected [P1 added, P2 not added, P3 added] returns [P1, P3]; if none are added,
                // the list is empty.
                intent4.putParcelableArrayListExtra("models", new ArrayList<>(arrayList));
                Unit unit = Unit.INSTANCE;
                // -1 is Activity.RESULT_OK; the result is set before finish so the caller receives
                // the models.
                this$07.setResult(-1, intent4);
                this$07.finish();
                return;
            case 15:
                AudioMessageViewHolder this$08 = (AudioMessageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Function1 function12 = this$08.itemSource;
                // itemSource maps the holder's current adapter position to its ChatMessage, and
                // that message is wrapped with the same position in a ViewState.ModelItem for
                // requestAction.
                Integer integer = this$08.getAbsoluteAdapterPosition();
                this$08.requestAction.invoke(new ViewState.ModelItem((ChatMessage) function12.invoke(integer), this$08.getAbsoluteAdapterPosition()));
                return;
            case 16:
                ConsultationChatActivity this$09 = (ConsultationChatActivity) this.target;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                ChatScreenBinding chatScreenBinding = this$09.screen;
                if (chatScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Clicking the send button programmatically runs its own listener synchronously,
                // so the send logic is not duplicated here.
                chatScreenBinding.sendButton.performClick();
                // The follow-up task runs on the main thread 300 ms later, so it always starts
                // after the send click handler has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityTaskRunner(this$09, 14), 300L);
                return;
            case 17:
                ForgotPasswordActivity this$010 = (ForgotPasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                CallManager.CallManagerCompanion callManagerCompanion = CallManager.Companion;
                // The shared CallManager (Zendesk) instance opens its messaging screen from this activity.
                // Case 20 does the same for LoginActivity.
                CallManager.CallManagerCompanion.getInstance().getMessaging().showMessaging(this$010);
                return;
            case 18:
                PackagePurchaseForActivity packagePurchaseForActivity = (PackagePurchaseForActivity) this.target;
                Intrinsics.checkNotNullParameter(packagePurchaseForActivity, "this$0");
                PurchaseForViewModel viewModel = packagePurchaseForActivity.getViewModel();
                // The coroutine runs in the view model's scope with default start, so it is
                // scheduled right away, outlives this click and is cancelled when the view model
                // is cleared. The click returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddSelfQtyCoroutine(viewModel, null));
                return;
            case 19:
                PrescriptionDetailActivity this$011 = (PrescriptionDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // Shown through the activity's support fragment manager under the tag "signature";
                // case 28 clears this dialog's drawing.
                new SignatureDialog().show(this$011.getSupportFragmentManager(), "signature");
                return;
            case 20:
                LoginActivity this$012 = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                CallManager.CallManagerCompanion callManagerCompanion2 = CallManager.Companion;
                CallManager.CallManagerCompanion.getInstance().getMessaging().showMessaging(this$012);
                return;
            case 21:
                DocumentAndContractsActivity this$013 = (DocumentAndContractsActivity) this.target;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                // When the screen was opened with the settings flag, it reopens HomeActivity with
                // the same flag instead of going back.
                if (this$013.getIntent().getBooleanExtra("settings", false)) {
                    this$013.startActivity(new Intent(this$013, HomeActivity.class).putExtra("settings", true));
                    // finishAffinity finishes this activity and those below it in the task with
                    // the same affinity, so back from home doesn't return here.
                    this$013.finishAffinity();
                    return;
                } else {
                    // Without the flag, this is the same dispatcher-based back as the other cases.
                    this$013.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 22:
                QuickActionAdapter.LabOrderViewHolder this$014 = (QuickActionAdapter.LabOrderViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                // The row click is forwarded to the card's action button, so both run the same handler.
                this$014.getBinding().actionButton.callOnClick();
                return;
            case 23:
                SignUpWithEmailActivity this$015 = (SignUpWithEmailActivity) this.target;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                // The clicked view must be non-null because the popup menu is anchored to it.
                Intrinsics.checkNotNull(v);
                PopupMenu popupMenuBuilder = new PopupMenu(this$015, v);
                popupMenuBuilder.getMenuInflater().inflate(R.menu.sign_up_menu, popupMenuBuilder.getMenu());
                // Menu item clicks from sign_up_menu are routed through EventRouter with the
                // sign-up activity as its target.
                popupMenuBuilder.setOnMenuItemClickListener(new EventRouter(this$015, 13));
                popupMenuBuilder.show();
                return;
            case 24:
                ReportAccidentActivity reportAccidentActivity = (ReportAccidentActivity) this.target;
                Intrinsics.checkNotNullParameter(reportAccidentActivity, "this$0");
                // The click only turns the preview on; if it is already shown, nothing happens,
                // and this case never hides it.
                if (reportAccidentActivity.showPreview) {
                    return;
                }
                reportAccidentActivity.setPreviewVisible(true);
                return;
            case 25:
                InsuranceProductDetailActivity this$016 = (InsuranceProductDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                // Back navigation for the insurance product detail screen.
                this$016.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 26:
                InsuranceProductFormAdapter.DropdownViewHolder this$017 = (InsuranceProductFormAdapter.DropdownViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                // Opens the suggestion list of this form row's dropdown so the field acts as a
                // picker.
                this$017.binding.dropdown.showDropDown();
                return;
            case 28:
                SignatureDialog signatureDialog = (SignatureDialog) this.target;
                Intrinsics.checkNotNullParameter(signatureDialog, "this$0");
                CreateSignatureBinding createSignatureBinding = signatureDialog.binding;
                if (createSignatureBinding != null) {
                    DoodleCanvas doodleCanvas = (DoodleCanvas) createSignatureBinding.doodleCanvas;
                    // Resetting the path removes every stroke drawn so far.
                    doodleCanvas.path.reset();
                    // invalidate forces a redraw; without it the cleared path would stay on screen
                    // until something else redrew the canvas.
                    doodleCanvas.invalidate();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Any handlerIndex without its own case lands here, and target must then be a
                // ClaimInsurancePayViaActivity.
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.target;
                Intrinsics.checkNotNullParameter(claimInsurancePayViaActivity, "this$0");
                // z holds the old flag, so !z is the new value and picks the icon. Example: false
                // becomes true and loads cash_icon; true becomes false and loads the other
                // drawable.
                boolean z = claimInsurancePayViaActivity.isCashPayment;
                claimInsurancePayViaActivity.isCashPayment = !z;
                RequestBuilder requestBuilder2 = claimInsurancePayViaActivity.getGlideRequests().load(!z ? R.drawable.cash_icon : R.drawable.papara_icon);
                ActivityClaimInsurancePayViaBinding activityClaimInsurancePayViaBinding = claimInsurancePayViaActivity.binding;
                if (activityClaimInsurancePayViaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // As in case 12, the binding is read only after the request is built, so an unset
                // binding throws before the icon changes.
                requestBuilder2.into(activityClaimInsurancePayViaBinding.paymentIcon);
                return;
        }
    }
}
