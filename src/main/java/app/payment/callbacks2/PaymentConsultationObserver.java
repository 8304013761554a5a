/*
 * Handles the reply to a consultation payment on the promo-code payment screen. After the progress
 * is hidden, a null reply shows a generic error toast and an HTTP error shows its status message.
 * On HTTP success, a null body is replaced by an empty response. With status 200, the session id
 * and channel token are copied into the pending session for the doctor's category and an
 * ActionDialog is built with a PaymentFinishAction. The payment result dialog then gets an intent
 * with the doctor data, payment data and session id. Any other status shows the body's message as
 * a toast.
 */
package app.payment.callbacks2;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.consultation3.ActionDialog;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.entities.PendingStatus;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import retrofit2.Response;

public final class PaymentConsultationObserver extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;

    public PaymentConsultationObserver(ClaimPromoCodePayActivity claimPromoCodePayActivity) {
        super(1);
        this.activity = claimPromoCodePayActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Response response = (Response) obj;
        ClaimPromoCodePayActivity claimPromoCodePayActivity = this.activity;
        CommonUtilsKt.hideProgress(claimPromoCodePayActivity);
        if (response == null) {
            String string = claimPromoCodePayActivity.getString(2131953103);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showToast(claimPromoCodePayActivity, string, 2);
        } else if (response.isSuccessful()) {
            PaymentConsultationResponse paymentResponse = (PaymentConsultationResponse) response.body();
            if (paymentResponse == null) {
                // The substitute lets getStatus() be called on a null body. The branch taken then
                // depends on that object's default status.
                paymentResponse = new PaymentConsultationResponse();
            }
            if (paymentResponse.getStatus() == 200) {
                String mainCategoryId = claimPromoCodePayActivity.doctorAbout.getMainCategoryId();
                // Category "1" updates the specialist session and "2" the generalist. Other ids
                // skip the update. A null channel token is stored as "".
                if (Intrinsics.areEqual(mainCategoryId, "1")) {
                    claimPromoCodePayActivity.doctorAbout.getPendingSession().getSpecialist().setSessionId(paymentResponse.getData().getSessionId());
                    PendingStatus.Specialist specialist = claimPromoCodePayActivity.doctorAbout.getPendingSession().getSpecialist();
                    String agoraChannelToken = paymentResponse.getData().getAgoraChannelToken();
                    if (agoraChannelToken == null) {
                        agoraChannelToken = "";
                    }
                    specialist.setAgoraChannelToken(agoraChannelToken);
                } else {
                    if (Intrinsics.areEqual(mainCategoryId, "2")) {
                        claimPromoCodePayActivity.doctorAbout.getPendingSession().getGeneralist().setSessionId(paymentResponse.getData().getSessionId());
                        PendingStatus.Generalist generalist = claimPromoCodePayActivity.doctorAbout.getPendingSession().getGeneralist();
                        String agoraChannelToken2 = paymentResponse.getData().getAgoraChannelToken();
                        if (agoraChannelToken2 == null) {
                            agoraChannelToken2 = "";
                        }
                        generalist.setAgoraChannelToken(agoraChannelToken2);
                    }
                }
                // The dialog gets a finish action that closes the screen with the doctor and
                // payment data. The result dialog below is given its own intent.
                new ActionDialog(claimPromoCodePayActivity, new PaymentFinishAction(claimPromoCodePayActivity, paymentResponse));
                Intent intent = new Intent();
                intent.putExtra("doctorAbout", claimPromoCodePayActivity.doctorAbout);
                intent.putExtra("paymentData", paymentResponse.getData());
                // Read again from the original body, defaulting to "" when the body, its data or
                // the id is null.
                String sessionId = "";
                PaymentConsultationResponse bodyResponse = (PaymentConsultationResponse) response.body();
                if (bodyResponse != null) {
                    PaymentConsultationResponse.PaymentData data = bodyResponse.getData();
                    if (data != null) {
                        String dataSessionId = data.getSessionId();
                        if (dataSessionId != null) {
                            sessionId = dataSessionId;
                        }
                    }
                }
                intent.putExtra("sessionId", sessionId);
                // Two fixed string resources passed as the result dialog's text arguments,
                // together with the intent built above.
                String string2 = claimPromoCodePayActivity.getString(2131952837);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = claimPromoCodePayActivity.getString(2131953187);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                ClaimPromoCodePayActivity.showPaymentResultDialog(claimPromoCodePayActivity, string2, string3, intent);
            } else {
                // Reached when the body status is anything but 200, for example 400 inside an HTTP
                // 200 reply.
                CommonUtilsKt.showToast(claimPromoCodePayActivity, paymentResponse.getMessage(), 2);
            }
        } else {
            // HTTP error replies show the status message from the HTTP layer.
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "message(...)");
            CommonUtilsKt.showToast(claimPromoCodePayActivity, message, 2);
        }
        return Unit.INSTANCE;
    }
}
