/*
 * Handles the reply to a consultation payment request on the promo-code payment screen. Only an
 * HTTP success whose body status is 200 counts as success. In that case the returned session id is
 * stored on the pending specialist or generalist session, chosen by the doctor's main category. An
 * ActionDialog is then built with a FinishWithDoctorAction. A non-successful HTTP reply shows its
 * status message as a toast. Every other case shows the body's message, or a fixed fallback string
 * when that message is missing or empty.
 */
package app.payment.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.consultation3.ActionDialog;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.text.StringUtils;

import com.ixrevio.entities.PendingStatus;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationData;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationItem;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import retrofit2.Response;

/**
 * One-argument callback bound to the activity whose doctor data it updates. Every path returns
 * Unit.
 */
public final class ConsultationResponseHandler extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;

    public ConsultationResponseHandler(ClaimPromoCodePayActivity claimPromoCodePayActivity) {
        super(1);
        this.activity = claimPromoCodePayActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Response response = (Response) obj;
        ClaimPromoCodePayActivity claimPromoCodePayActivity = this.activity;
        // Progress is hidden before any branch, so errors and success alike clear the spinner.
        CommonUtilsKt.hideProgress(claimPromoCodePayActivity);
        // holds the session id on success, otherwise the server message
        String value = null;
        FlutterWaveConsultationResponse body;
        Integer status;
        // Success needs all of these: a non-null response, an HTTP success, a body, and status
        // 200. For example, HTTP 200 carrying status 400 goes to the last else branch.
        if (response != null && response.isSuccessful() && (body = (FlutterWaveConsultationResponse) response.body()) != null
                && (status = body.getStatus()) != null && status.intValue() == 200) {
            // Category "1" writes the specialist session and "2" the generalist. Any other id
            // stores nothing but still builds the dialog.
            if (Intrinsics.areEqual(claimPromoCodePayActivity.doctorAbout.getMainCategoryId(), "1")) {
                PendingStatus.Specialist specialist = claimPromoCodePayActivity.doctorAbout.getPendingSession().getSpecialist();
                FlutterWaveConsultationResponse consultationResponse = (FlutterWaveConsultationResponse) response.body();
                if (consultationResponse != null) {
                    FlutterWaveConsultationData data = consultationResponse.getData();
                    if (data != null) {
                        FlutterWaveConsultationItem consultation = data.getConsultation();
                        if (consultation != null) {
                            value = consultation.getSessionId();
                        }
                    }
                }
                // A missing data object, consultation or session id stores an empty string rather
                // than null.
                specialist.setSessionId(StringUtils.defaultIfNull(value, ""));
            } else if (Intrinsics.areEqual(claimPromoCodePayActivity.doctorAbout.getMainCategoryId(), "2")) {
                PendingStatus.Generalist generalist = claimPromoCodePayActivity.doctorAbout.getPendingSession().getGeneralist();
                FlutterWaveConsultationResponse consultationResponse = (FlutterWaveConsultationResponse) response.body();
                if (consultationResponse != null) {
                    FlutterWaveConsultationData data = consultationResponse.getData();
                    if (data != null) {
                        FlutterWaveConsultationItem consultation = data.getConsultation();
                        if (consultation != null) {
                            value = consultation.getSessionId();
                        }
                    }
                }
                generalist.setSessionId(StringUtils.defaultIfNull(value, ""));
            }
            // The action handed to the dialog sets RESULT_OK with the doctor data and closes the
            // screen if it is still alive.
            new ActionDialog(claimPromoCodePayActivity, new FinishWithDoctorAction(claimPromoCodePayActivity));
        } else if (response != null && !response.isSuccessful()) {
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "message(...)");
            CommonUtilsKt.showToast(claimPromoCodePayActivity, message, 2);
        } else {
            if (response != null) {
                FlutterWaveConsultationResponse consultationResponse = (FlutterWaveConsultationResponse) response.body();
                if (consultationResponse != null) {
                    value = consultationResponse.getMessage();
                }
            }
            String message = StringUtils.defaultIfNull(value, "");
            // A null or empty message is swapped for a fixed string resource.
            if (message.length() == 0) {
                message = claimPromoCodePayActivity.getString(2131953103);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            CommonUtilsKt.showToast(claimPromoCodePayActivity, message, 2);
        }
        return Unit.INSTANCE;
    }
}
