/*
 * Handles the result of a lab order detail request made from the insurance claims screen and opens
 * the lab order detail screen when it succeeds. Its invoke method first dismisses the activity's
 * dialog, then branches on the ApiResult: an error shows its message, a success with status 200
 * packs the lab detail into a LabOrderInfoData and starts LabOrderDetailActivity, and any other
 * status shows the server message. The activity, the patient id and the two display flags are
 * captured at construction and only read later.
 */
package galdelor;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.ssl.ApiResult;

import android.content.Intent;

import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.allLabs.labOrderDetail.LabOrderDetailResponse;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.entities.labOrderResponse.PatientLaboratory;
import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import java.util.ArrayList;

public final class LabOrderDetailNavigator extends Lambda implements Function1 {
    public final MyInsuranceClaimActivity $activity;
    public final Integer $patientId;
    public final boolean $showResult;
    public final boolean $paymentClicked;

    /**
     * super(1) gives the Kotlin lambda an arity of one, matching the single ApiResult that invoke
     * receives.
     */
    public LabOrderDetailNavigator(MyInsuranceClaimActivity myInsuranceClaimActivity, Integer patientId, boolean showResult, boolean paymentClicked) {
        super(1);
        this.$activity = myInsuranceClaimActivity;
        this.$patientId = patientId;
        this.$showResult = showResult;
        this.$paymentClicked = paymentClicked;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        MyInsuranceClaimActivity myInsuranceClaimActivity = this.$activity;
        CommonUtilsKt.dismissActivityDialog(myInsuranceClaimActivity);
        // A result that is neither Error nor Success falls through both branches, so only the
        // dialog is dismissed.
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(myInsuranceClaimActivity, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            LabOrderDetailResponse response = (LabOrderDetailResponse) ((ApiResult.Success) apiResult).data;
            if (response.getStatus() == 200) {
                Lab labOrderDetail = response.getLabOrderDetail();
                Intent intent = new Intent(myInsuranceClaimActivity, LabOrderDetailActivity.class);
                String createdAt = labOrderDetail.getCreatedAt();
                // A null creation date becomes an empty string, so the data object never holds
                // null there.
                String createdAtText = createdAt == null ? "" : createdAt;
                String pdfImage = labOrderDetail.getPdfImage();
                int labOrderId = labOrderDetail.getLabOrderId();
                String uniqueId = labOrderDetail.getUniqueId();
                // The flag passed on is the inverse of pending: a pending payment gives paid
                // false.
                boolean paid = !labOrderDetail.isPaymentPending();
                ArrayList<PatientLaboratory> laboratory = labOrderDetail.getLaboratory();
                int consultationId = labOrderDetail.getConsultationId();
                String labResultsApiKey = labOrderDetail.getLabResultsApiKey();
                boolean hasResults = labOrderDetail.getHasResults();
                String resultsStatus = labOrderDetail.getResultsStatus();
                boolean insuranceClaim = labOrderDetail.isInsuranceClaim();
                Integer patientId = this.$patientId;
                // A missing patient id is sent as 0, and a null payment status below is likewise
                // sent as 0.
                int patientIdValue = patientId != null ? patientId.intValue() : 0;
                Integer paymentStatus = labOrderDetail.getPaymentStatus();
                int paymentStatusValue = paymentStatus != null ? paymentStatus.intValue() : 0;
                // The trailing arguments are fixed whatever the response holds: two empty strings,
                // an empty list, zero, two zero floats and two more empty strings.
                intent.putExtra("data",
                        new LabOrderInfoData(createdAtText, pdfImage, labOrderId, paid, laboratory, uniqueId, consultationId,
                        labResultsApiKey, resultsStatus, hasResults, insuranceClaim, patientIdValue, paymentStatusValue,
                        "", "", new ArrayList<>(), 0, 0.0f, 0.0f, "", ""));
                // The consultation extra carries only the id; every other field is left as the
                // no-argument constructor sets it.
                OpenConsultationResponse.Paging.ConsultationData consultation = new OpenConsultationResponse.Paging.ConsultationData();
                consultation.setId(labOrderDetail.getConsultationId());
                intent.putExtra("consultation", consultation);
                intent.putExtra("show_result", this.$showResult);
                intent.putExtra("payment_clicked", this.$paymentClicked);
                myInsuranceClaimActivity.startActivity(intent);
            } else {
                CommonUtilsKt.showMessage(myInsuranceClaimActivity, response.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
