/*
 * One View.OnClickListener class serves four click actions, chosen by kind, with three untyped
 * slots whose meaning depends on kind. Kind 0 toggles a patient's selection in PatientAdapter.
 * Kind 1 validates the insurance dialog of PrescriptionDetailActivity and submits the payment
 * request as LiveData. Kind 2 asks the form adapter's listener to show a dropdown's options. Any
 * other kind closes a dialog and posts a follow-up task on the main thread. The slots are cast
 * only inside onClick, so a wrong pairing of kind and objects fails at the first click, not at
 * construction.
 */
package app.patientlist;

import app.mention.MentionRequest;

import app.lab.status.StatusViewModel;
import app.lab.status.SubmitInsurancePaymentRequestKt;
import kotlin.coroutines.Continuation;

import app.support.CommonUtilsKt;

import files.FileUtils;

import app.ui.binding.InsurancePartnerDialogBinding;
import app.ui.binding.PatientCardBindingBase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;

import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormAdapter;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.OptionSelectedCallback;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormEvent;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import java.io.File;

import app.prescription.ui.PrescriptionResultHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

/**
 * Shared click listener; {@code kind} selects which of the click actions runs.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The constructors never check kind, and any value outside 0 to 2 takes the default branch.
     */
    public final int kind;
    /**
     * The slot types differ per kind: kind 0 expects Patient, PatientAdapter, PatientViewHolder;
     * kind 1 expects the dialog binding, the activity and the AlertDialog.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is fixed at 2, and the int parameter is not read. The slots get the adapter, the field
     * and the holder, matching the casts in case 2.
     */
    public ActionClickListener(InsuranceProductFormAdapter adapter, int ignored, InsuranceProductFormField field, InsuranceProductFormAdapter.DropdownViewHolder holder) {
        this.kind = 2;
        this.first = adapter;
        this.second = field;
        this.third = holder;
    }

    @Override
    public final void onClick(View view) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                {
                    PatientAdapter adapter = (PatientAdapter) second;
                    PatientAdapter.PatientViewHolder holder = (PatientAdapter.PatientViewHolder) third;
                    Patient patient = (Patient) first;
                    boolean added = patient.getAdded();
                    PatientCardBindingBase binding = holder.binding;
                    // The limit check runs only when a patient is being added, so deselecting
                    // always works.
                    if (!added && (Boolean) adapter.isSelectionFull.invoke()) {
                        Context context = binding.getRoot().getContext();
                        Intrinsics.checkNotNull(context);
                        CommonUtilsKt.showToast(context, "You can select maximum 7 Users", false, false);
                    } else {
                        // The flag is flipped before onSelected, so the callback already sees the
                        // new state. setPatient then rebinds the card so the view shows it.
                        patient.setAdded(!patient.getAdded());
                        adapter.onSelected.invoke(patient);
                        binding.setPatient(patient);
                    }
                    return;
                }
            case 1:
                {
                    InsurancePartnerDialogBinding dialogBinding = (InsurancePartnerDialogBinding) first;
                    PrescriptionDetailActivity activity = (PrescriptionDetailActivity) second;
                    AlertDialog dialog = (AlertDialog) third;
                    // The dialog's phone number field holds the insurance number.
                    AppCompatEditText numberInput = dialogBinding.phoneNumber;
                    // The checks run in a fixed order: number, partner, name, then signature file.
                    // Only the first failure is reported, and nothing is sent.
                    if (TextUtils.isEmpty(numberInput.getText())) {
                        String message = activity.getString(2131952413);
                        CommonUtilsKt.showMessage(activity, message, true, true);
                    } else if (activity.insurancePartner == null) {
                        String message = activity.getString(2131952411);
                        CommonUtilsKt.showMessage(activity, message, true, true);
                    } else {
                        AppCompatEditText nameInput = dialogBinding.nameInput;
                        if (TextUtils.isEmpty(nameInput.getText())) {
                            String message = activity.getString(2131952410);
                            CommonUtilsKt.showMessage(activity, message, true, true);
                        } else if (Intrinsics.areEqual(activity.fileUri, Uri.EMPTY)) {
                            String message = activity.getString(2131952944);
                            CommonUtilsKt.showMessage(activity, message, true, true);
                        } else {
                            // Turning off the submit button before the request starts stops a
                            // second tap from sending it again. Nothing shown here turns it back
                            // on.
                            dialogBinding.submitButton.setEnabled(false);
                            CommonUtilsKt.showLoader(activity, null, 0.0F, 3);
                            // Every value is read into a final local first, so the request lambda
                            // captures fixed values, not the activity's fields.
                            StatusViewModel viewModel = (StatusViewModel) activity.prescriptionViewModel.getValue();
                            int prescriptionId = activity.drugPrescription.getId();
                            String numberText = String.valueOf(numberInput.getText());
                            String patientId = activity.getApp().getPatientId();
                            InsurancePartnerListResponseData partner = activity.insurancePartner;
                            // The partner field is read again after the null check above, and
                            // checkNotNull throws if it has been cleared in the meantime.
                            Intrinsics.checkNotNull(partner);
                            int partnerId = partner.getId();
                            String nameText = String.valueOf(nameInput.getText());
                            Uri signatureUri = activity.fileUri;
                            File signatureFile = FileUtils.getFileFromUri(activity, signatureUri);
                            // The number goes out as insurance_number and the insured names as user_names.
                            LiveData result = CommonUtilsKt.liveDataOf(continuation -> CommonUtilsKt.fetchResult(
                                    call -> SubmitInsurancePaymentRequestKt.submitInsurancePaymentRequest(prescriptionId, patientId,
                                            partnerId, numberText, signatureFile, nameText, (Continuation) call), continuation));
                            // The handler gets both the activity and the dialog, so the outcome
                            // can be handled against them.
                            PrescriptionResultHandler handler = new PrescriptionResultHandler(activity, dialog);
                            // Observing with the activity as lifecycle owner delivers results only
                            // while the activity is active, and drops the observer when it is
                            // destroyed.
                            result.observe(activity, new com.ixrevio.ui.prescription.FunctionObserver(handler));
                        }
                    }
                    return;
                }
            case 2:
                {
                    InsuranceProductFormAdapter adapter = (InsuranceProductFormAdapter) first;
                    InsuranceProductFormField field = (InsuranceProductFormField) second;
                    InsuranceProductFormAdapter.DropdownViewHolder holder = (InsuranceProductFormAdapter.DropdownViewHolder) third;
                    // The callback is bound to this holder and field, so the option picked in the
                    // popup goes back to the dropdown that was tapped.
                    InsuranceProductFormEvent.OptionsPopup event = new InsuranceProductFormEvent.OptionsPopup(field.getOptions(), new OptionSelectedCallback(holder, field));
                    ((Function1) adapter.listener).invoke(event);
                    return;
                }
            default:
                {
                    AlertDialog dialog = (AlertDialog) first;
                    InsuranceProductPaymentActivity activity = (InsuranceProductPaymentActivity) second;
                    Intent intent = (Intent) third;
                    dialog.dismiss();
                    // The dialog is dismissed first, and the request runs on the main thread 300
                    // ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new MentionRequest(11, activity, intent), 300L);
                    return;
                }
        }
    }

    /**
     * General constructor: the caller has to pair kind with the slot types that onClick expects
     * for it.
     */
    public ActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
