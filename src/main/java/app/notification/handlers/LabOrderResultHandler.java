/*
 * Handles the result of a lab order detail request for the notification screen. It always
 * dismisses the activity's progress dialog, then shows the error or server message on failure, and
 * on status 200 opens LabOrderDetailActivity. The booked lab from the response is copied into a
 * LabOrderInfoData and a mostly default ConsultationData, which are passed as extras with a flag
 * set to show results.
 */
package app.notification.handlers;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import android.content.Intent;

import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.allLabs.labOrderDetail.LabOrderDetailResponse;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LabOrderResultHandler extends Lambda implements Function1 {
    public final NotificationActivity activity;

    public LabOrderResultHandler(NotificationActivity activity) {
        // Arity 1: the single argument is expected to be an ApiResult.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        NotificationActivity activity = this.activity;
        // Dismissed before the result is inspected, so the dialog closes on error and success
        // alike.
        CommonUtilsKt.dismissActivityDialog(activity);
        // Results of any other ApiResult subtype only close the dialog.
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
        } else if (result instanceof ApiResult.Success) {
            LabOrderDetailResponse response = (LabOrderDetailResponse) ((ApiResult.Success) result).data;
            if (response.getStatus() == 200) {
                Lab bookedLab = response.getLabOrderDetail();
                Intent intent = new Intent(activity, LabOrderDetailActivity.class);
                
                String createdAt = bookedLab.getCreatedAt();
                // A missing creation date is replaced by an empty string, so the info object never
                // receives null for it.
                if (createdAt == null) createdAt = "";
                
                // The fourth argument is the negation of isPaymentPending, and a null payment
                // status maps to 0. The fields after it get fixed empty, zero or empty-list
                // values.
                LabOrderInfoData labData = new LabOrderInfoData(
                    createdAt,
                    bookedLab.getPdfImage(),
                    bookedLab.getLabOrderId(),
                    !bookedLab.isPaymentPending(),
                    bookedLab.getLaboratory(),
                    bookedLab.getUniqueId(),
                    bookedLab.getConsultationId(),
                    bookedLab.getLabResultsApiKey(),
                    bookedLab.getResultsStatus(),
                    bookedLab.getHasResults(),
                    bookedLab.isInsuranceClaim(),
                    0,
                    bookedLab.getPaymentStatus() != null ? bookedLab.getPaymentStatus().intValue() : 0,
                    "", "", new ArrayList<>(), 0, 0f, 0f, "", ""
                );
                
                intent.putExtra("data", labData);
                
                // Only the consultation id comes from the lab; every other field is a fixed
                // default such as empty strings, the language code en, " - " placeholders and
                // empty lists.
                OpenConsultationResponse.Paging.ConsultationData consultationData = new OpenConsultationResponse.Paging.ConsultationData(
                    "", "", "en", " - ", " - ", new OpenConsultationResponse.Paging.ConsultationData.DoctorData(), bookedLab.getConsultationId(), "", "", "", "", "", "", 0, 0, false, CollectionsKt.emptyList(), new ArrayList<>(), false, ""
                );
                
                intent.putExtra("consultation", consultationData);
                
                // The detail screen reads its input under the keys data, consultation and
                // show_result, so these keys and value types must stay in step with it.
                intent.putExtra("show_result", true);
                
                activity.startActivity(intent);
            } else {
                // A status other than 200 shows the server message instead of navigating.
                CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
