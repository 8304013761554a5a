/*
 * Function1 callback that handles a Retrofit Response which creates a consultation from a
 * PayViaActivity. Failures are routed like the sibling callbacks: a toast shows the body message,
 * a fallback string resource, or the HTTP message. On success it writes the returned session id
 * into the matching pending-session entry of the activity's doctorAbout. It then packs doctorAbout
 * and the session id into an Intent and passes that Intent to showResultDialog.
 */
package app.consultation3;

import android.content.Intent;

import app.support.CommonUtilsKt;
import app.text.StringUtils;

import com.ixrevio.entities.PendingStatus;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationData;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationItem;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationResponse;
import com.ixrevio.ui.consultation.PayViaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

public final class FlutterWaveResultCallback extends Lambda implements Function1 {
    public final PayViaActivity activity;

    public FlutterWaveResultCallback(PayViaActivity payViaActivity) {
        super(1);
        this.activity = payViaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String message;
        String sessionId = null;
        Integer status;
        Response<?> response = (Response<?>) obj;
        PayViaActivity payViaActivity = this.activity;
        CommonUtilsKt.hideProgress(payViaActivity);
        // Declared up front so the chained condition can assign it and the error path can reuse
        // it.
        FlutterWaveConsultationResponse flutterWaveConsultationResponse = null;
        if (response == null || !response.isSuccessful() || (flutterWaveConsultationResponse = (FlutterWaveConsultationResponse) response.body()) == null || (status = flutterWaveConsultationResponse.getStatus()) == null || status.intValue() != 200) {
            // A null response, or a 2xx reply with a missing body or a non-200 status, shows the
            // body message or the fallback. An HTTP error shows response.message().
            if (response == null || response.isSuccessful()) {
                if (response != null) {
                    // The body is read again here because the chained condition may have stopped
                    // before assigning it. With a null response it stays null, and the fallback
                    // string is used.
                    flutterWaveConsultationResponse = (FlutterWaveConsultationResponse) response.body();
                }
                if (flutterWaveConsultationResponse != null) {
                    message = flutterWaveConsultationResponse.getMessage();
                } else {
                    message = null;
                }
                String displayMessage = StringUtils.orDefault(message, "");
                if (displayMessage.length() == 0) {
                    displayMessage = payViaActivity.getString(2131953103);
                    Intrinsics.checkNotNullExpressionValue(displayMessage, "getString(...)");
                }
                CommonUtilsKt.showToast(payViaActivity, displayMessage, 2);
                return Unit.INSTANCE;
            }
            message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "message(...)");
            CommonUtilsKt.showToast(payViaActivity, message, 2);
        } else {
            // The main category id of doctorAbout selects the entry that receives the session id:
            // "1" the specialist entry and "2" the generalist entry. Any other id updates neither
            // entry, but the dialog is still shown.
            if (Intrinsics.areEqual(payViaActivity.doctorAbout.getMainCategoryId(), "1")) {
                PendingStatus.Specialist specialist = payViaActivity.doctorAbout.getPendingSession().getSpecialist();
                FlutterWaveConsultationResponse specialistResponse = (FlutterWaveConsultationResponse) response.body();
                if (specialistResponse != null) {
                    FlutterWaveConsultationData data = specialistResponse.getData();
                    if (data != null) {
                        FlutterWaveConsultationItem consultation = data.getConsultation();
                        if (consultation != null) {
                            // Any null link in the chain from data to consultation to sessionId
                            // leaves sessionId null, and it is stored as an empty string.
                            sessionId = consultation.getSessionId();
                        }
                    }
                }
                specialist.setSessionId(StringUtils.orDefault(sessionId, ""));
            } else if (Intrinsics.areEqual(payViaActivity.doctorAbout.getMainCategoryId(), "2")) {
                PendingStatus.Generalist generalist = payViaActivity.doctorAbout.getPendingSession().getGeneralist();
                FlutterWaveConsultationResponse generalistResponse = (FlutterWaveConsultationResponse) response.body();
                if (generalistResponse != null) {
                    FlutterWaveConsultationData data2 = generalistResponse.getData();
                    if (data2 != null) {
                        FlutterWaveConsultationItem consultation2 = data2.getConsultation();
                        if (consultation2 != null) {
                            sessionId = consultation2.getSessionId();
                        }
                    }
                }
                generalist.setSessionId(StringUtils.orDefault(sessionId, ""));
            }
            // The Intent is built after the pending-session update, so doctorAbout is added only
            // after its session id has been set.
            Intent intent = new Intent();
            intent.putExtra("doctorAbout", payViaActivity.doctorAbout);
            // The sessionId extra is read from the body again, apart from the category branch, and
            // defaults to an empty string. It is therefore present even when no entry was updated.
            String resultSessionId = "";
            FlutterWaveConsultationResponse resultResponse = (FlutterWaveConsultationResponse) response.body();
            if (resultResponse != null) {
                FlutterWaveConsultationData data3 = resultResponse.getData();
                if (data3 != null) {
                    FlutterWaveConsultationItem consultation3 = data3.getConsultation();
                    if (consultation3 != null) {
                        String consultationSessionId = consultation3.getSessionId();
                        if (consultationSessionId != null) {
                            resultSessionId = consultationSessionId;
                        }
                    }
                }
            }
            intent.putExtra("sessionId", resultSessionId);
            String string = payViaActivity.getString(2131952837);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = payViaActivity.getString(2131953187);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // The result Intent goes to showResultDialog with two string resources and false; this
            // callback does not finish the activity itself.
            payViaActivity.showResultDialog(string, string2, false, intent);
        }
        return Unit.INSTANCE;
    }
}
