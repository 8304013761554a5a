/*
 * Handles the server reply to a consultation payment made from ClaimInstitutionPayActivity. On
 * status 200 it copies the new session id and channel token into the specialist or generalist
 * pending session of the doctor data. It then opens an ActionDialog that later finishes the
 * activity through FinishWithPaymentResult. Every other outcome ends in a toast.
 */
package app.payment.callbacks;

import app.consultation3.ActionDialog;
import retrofit2.Response;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.entities.PendingStatus;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentConsultationHandler extends Lambda implements Function1 {
    public final /* synthetic */ ClaimInstitutionPayActivity activity;

    public PaymentConsultationHandler(ClaimInstitutionPayActivity claimInstitutionPayActivity) {
        super(1);
        this.activity = claimInstitutionPayActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        // Dismissed first, so all four outcomes below, including the errors, clear the progress
        // dialog.
        CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
        // A null response gets the generic error text rather than a server message.
        if (apiResult == null) {
            CommonUtilsKt.showToast(claimInstitutionPayActivity, claimInstitutionPayActivity.getString(R.string.toast_error_occurred), 2);
        } else if (apiResult.isSuccessful()) {
            PaymentConsultationResponse paymentConsultationResponse = (PaymentConsultationResponse) apiResult.body();
            // An empty body is swapped for a default object, so the status check below runs
            // instead of throwing.
            if (paymentConsultationResponse == null) {
                paymentConsultationResponse = new PaymentConsultationResponse();
            }
            if (paymentConsultationResponse.getStatus() == 200) {
                // Category "1" updates the specialist session and "2" the generalist one; any
                // other category updates neither but still shows the dialog.
                String mainCategoryId = claimInstitutionPayActivity.doctorAbout.getMainCategoryId();
                if (Intrinsics.areEqual(mainCategoryId, "1")) {
                    claimInstitutionPayActivity.doctorAbout.getPendingSession().getSpecialist().setSessionId(paymentConsultationResponse.getData().getSessionId());
                    PendingStatus.Specialist specialist = claimInstitutionPayActivity.doctorAbout.getPendingSession().getSpecialist();
                    String agoraChannelToken = paymentConsultationResponse.getData().getAgoraChannelToken();
                    // A null token is stored as an empty string.
                    specialist.setAgoraChannelToken(agoraChannelToken != null ? agoraChannelToken : "");
                } else if (Intrinsics.areEqual(mainCategoryId, "2")) {
                    claimInstitutionPayActivity.doctorAbout.getPendingSession().getGeneralist().setSessionId(paymentConsultationResponse.getData().getSessionId());
                    PendingStatus.Generalist generalist = claimInstitutionPayActivity.doctorAbout.getPendingSession().getGeneralist();
                    String agoraChannelToken2 = paymentConsultationResponse.getData().getAgoraChannelToken();
                    generalist.setAgoraChannelToken(agoraChannelToken2 != null ? agoraChannelToken2 : "");
                }
                new ActionDialog(claimInstitutionPayActivity, new FinishWithPaymentResult(claimInstitutionPayActivity, paymentConsultationResponse));
            } else {
                // A reply with HTTP success but a status other than 200 shows the server's own
                // message.
                CommonUtilsKt.showToast(claimInstitutionPayActivity, paymentConsultationResponse.getMessage(), 2);
            }
        } else {
            // On an HTTP failure, the toast shows the response's status message.
            String message = apiResult.message();
            CommonUtilsKt.showToast(claimInstitutionPayActivity, message, 2);
        }
        return Unit.INSTANCE;
    }
}
