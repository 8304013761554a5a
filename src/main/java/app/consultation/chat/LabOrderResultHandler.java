/*
 * Handles the result of a lab order detail request. It closes the activity's progress dialog
 * first. On an error it shows the error message. On a success with status 200 it opens
 * LabOrderDetailActivity with a LabOrderInfoData and a minimal ConsultationData built from the lab
 * order. Any other status shows the server's message.
 */
package app.consultation.chat;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import kotlin.Unit;

import android.content.Intent;

import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.allLabs.labOrderDetail.LabOrderDetailResponse;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LabOrderResultHandler extends Lambda implements Function1 {
    public final ConsultationChatActivity activity;

    public LabOrderResultHandler(ConsultationChatActivity consultationChatActivity) {
        super(1);
        this.activity = consultationChatActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to ApiResult. A result that is neither Error nor Success only
        // dismisses the dialog.
        ApiResult apiResult = (ApiResult) obj;
        CommonUtilsKt.dismissActivityDialog(this.activity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(this.activity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            LabOrderDetailResponse labOrderDetailResponse = (LabOrderDetailResponse) ((ApiResult.Success) apiResult).data;
            if (labOrderDetailResponse.getStatus() == 200) {
                Lab labOrderDetail = labOrderDetailResponse.getLabOrderDetail();
                Intent intent = new Intent(this.activity, LabOrderDetailActivity.class);
                String createdAt = labOrderDetail.getCreatedAt();
                // A missing creation date becomes an empty string, so LabOrderInfoData always gets
                // a non-null value.
                if (createdAt == null) {
                    createdAt = "";
                }
                Integer paymentStatus = labOrderDetail.getPaymentStatus();
                // The paid flag is the opposite of isPaymentPending, and a null paymentStatus
                // becomes 0. The remaining trailing fields get fixed empty strings, zeros and an
                // empty list.
                intent.putExtra("data", new LabOrderInfoData(createdAt, labOrderDetail.getPdfImage(), labOrderDetail.getLabOrderId(), !labOrderDetail.isPaymentPending(), labOrderDetail.getLaboratory(), labOrderDetail.getUniqueId(), labOrderDetail.getConsultationId(), labOrderDetail.getLabResultsApiKey(), labOrderDetail.getResultsStatus(), labOrderDetail.getHasResults(), labOrderDetail.isInsuranceClaim(), 0, paymentStatus != null ? paymentStatus.intValue() : 0, "", "", new ArrayList<>(), 0, 0.0f, 0.0f, "", ""));
                // The consultation extra carries only the lab order's consultationId and the
                // language "en". Its other fields are empty, placeholder or default values.
                intent.putExtra("consultation", new OpenConsultationResponse.Paging.ConsultationData("", "", "en", " - ", " - ", new OpenConsultationResponse.Paging.ConsultationData.DoctorData(), labOrderDetail.getConsultationId(), "", "", "", "", "", "", 0, 0, false, CollectionsKt.emptyList(), new ArrayList<>(), false, ""));
                this.activity.startActivity(intent);
            } else {
                CommonUtilsKt.showMessage(this.activity, labOrderDetailResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
