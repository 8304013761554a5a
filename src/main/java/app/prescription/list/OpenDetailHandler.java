/*
 * Finishes a tap on a prescription by handling the ApiResult of the detail request. It closes the
 * loading dialog opened by PrescriptionClickFunction. On a 200 response it opens
 * PrescriptionDetailActivity, passing the tapped row, the fetched details, and the fragment's
 * consultation, doctor and closed flag as extras. Errors and other statuses show a message
 * instead.
 */
package app.prescription.list;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import android.content.Intent;

import com.ixrevio.entities.PrescriptionResponse.Paging.PrescriptionData;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionResponse;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Doctor;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailHandler extends Lambda<Unit> implements Function1<ApiResult, Unit> {
    public final PrescriptionListFragment fragment;
    public final PrescriptionData prescriptionData;

    public OpenDetailHandler(PrescriptionListFragment prescriptionListFragment, PrescriptionData prescriptionData) {
        super(1);
        this.fragment = prescriptionListFragment;
        this.prescriptionData = prescriptionData;
    }

    @Override
    public final Unit invoke(ApiResult apiResult) {
        PrescriptionListFragment prescriptionListFragment = this.fragment;
        // Dismissed before the type checks, so the dialog closes on every outcome, including
        // results that are neither Error nor Success.
        CommonUtilsKt.dismissFragmentDialog(prescriptionListFragment);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showFragmentMessage(prescriptionListFragment, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            DrugPrescriptionResponse drugPrescriptionResponse = (DrugPrescriptionResponse) ((ApiResult.Success) apiResult).data;
            // A Success wrapper can still carry a failing status; only 200 opens the detail
            // screen.
            if (drugPrescriptionResponse.getStatus() == 200) {
                PrescriptionData prescriptionData = this.prescriptionData;
                PrescriptionListFragment prescriptionListFragment2 = this.fragment;
                Intent intent = new Intent(prescriptionListFragment2.requireContext(), (Class<?>) PrescriptionDetailActivity.class);
                // These extra keys are the contract with PrescriptionDetailActivity; renaming one
                // here without changing the reader loses that value.
                intent.putExtra("data", prescriptionData);
                intent.putExtra("consultation", prescriptionListFragment2.consultation);
                intent.putExtra("prescription", drugPrescriptionResponse.getData());
                intent.putExtra("closed", prescriptionListFragment2.isClosed);
                Doctor doctor = prescriptionListFragment2.doctor;
                // A null doctor throws rather than starting the screen without it.
                if (doctor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doctor");
                    throw null;
                }
                intent.putExtra("doctor", doctor);
                prescriptionListFragment2.startActivity(intent);
            } else {
                // A non-200 status shows the server's message and leaves the user on the list.
                CommonUtilsKt.showFragmentMessage(prescriptionListFragment, drugPrescriptionResponse.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
