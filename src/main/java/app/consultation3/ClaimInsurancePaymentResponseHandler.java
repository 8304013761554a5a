/*
 * Consumes the Retrofit response of the claim-insurance payment request. It first dismisses the
 * activity's dialog. On a status-200 body it copies the returned consultation session id into the
 * activity's pending specialist or generalist session, picked by main category id, and opens an
 * ActionDialog carrying the action that returns the result and finishes the activity. Every other
 * outcome shows an error toast built from the response message, the body message or a string
 * resource.
 */
package app.consultation3;

import app.support.CommonUtilsKt;

import com.ixrevio.entities.PendingStatus;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationData;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationItem;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class ClaimInsurancePaymentResponseHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;

    public ClaimInsurancePaymentResponseHandler(ClaimInsurancePayViaActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Response response = (Response) obj;
        ClaimInsurancePayViaActivity activity = this.activity;
        // Dismissed before any branch, so the dialog closes on success and failure alike.
        CommonUtilsKt.dismissActivityDialog(activity);
        String message;
        if (response != null && response.isSuccessful()) {
            FlutterWaveConsultationResponse flutterWaveConsultationResponse =
                    (FlutterWaveConsultationResponse) response.body();
            if (flutterWaveConsultationResponse != null) {
                Integer status = flutterWaveConsultationResponse.getStatus();
                // Success needs a response, response.isSuccessful() true, a body and status 200. Anything
                // else falls through to the error toast below.
                if (status != null && status.intValue() == 200) {
                    FlutterWaveConsultationItem flutterWaveConsultationItem = null;
                    FlutterWaveConsultationData data = null;
                    // Main category "1" stores the session id on the specialist entry and "2" on
                    // the generalist entry; any other id stores nothing but still reaches the
                    // dialog.
                    if (Intrinsics.areEqual(activity.doctorAbout.getMainCategoryId(), "1")){

                        // getPendingSession() and getSpecialist() are used without checks, so the
                        // pending session must already hold a specialist entry for this category.
                        PendingStatus.Specialist specialist =
                            activity.doctorAbout.getPendingSession().getSpecialist();

                        FlutterWaveConsultationResponse data2 =
                                (FlutterWaveConsultationResponse) response
                                        .body();
                        if (data2 != null) {
                            data = data2.getData();
                        }
                        if (data != null) {
                            flutterWaveConsultationItem = data.getConsultation();
                        }
                        String sessionId_ = null;
                        if (flutterWaveConsultationItem != null) {
                            sessionId_ = flutterWaveConsultationItem.getSessionId();
                        }
                        // Missing data, a missing consultation or a missing session id all leave
                        // an empty string, so the stored id is never null.
                        String sessionId = (sessionId_ == null ? "" : sessionId_);
                        specialist.setSessionId(sessionId);
                    }
                    else if (Intrinsics.areEqual(activity.doctorAbout.getMainCategoryId(), "2")) {
                        // The same precondition applies here to the generalist entry.
                        PendingStatus.Generalist generalist =
                                activity.doctorAbout.getPendingSession().getGeneralist();
                        FlutterWaveConsultationResponse data3 = (FlutterWaveConsultationResponse) response
                                .body();
                        data =
                                data3 != null ? data3.getData() : null;
                        String sessionId_ = null;
                        if (data != null) {
                            flutterWaveConsultationItem = data.getConsultation();
                        }
                        if (flutterWaveConsultationItem != null) {
                            sessionId_ = flutterWaveConsultationItem.getSessionId();
                        }
                        String sessionId = (sessionId_ == null ? "" : sessionId_);
                        generalist.setSessionId(sessionId);
                    }

                    // The activity is not finished here; ClaimInsurancePayFinishAction is handed
                    // to ActionDialog and does that work when invoked.
                    new ActionDialog(activity, new ClaimInsurancePayFinishAction(activity));
                    return Unit.INSTANCE;
                }
            }
        }
        // With a response whose e() is false, the toast shows response.message(). Otherwise (no
        // response, no body, or a status other than 200) the body's message is used.
        if (response != null && !response.isSuccessful()) {
            // An HTTP failure reports the status message from the response line.
            message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "message(...)");
            CommonUtilsKt.showErrorToast(activity, message, 2);
        } else {
            String message_;
            FlutterWaveConsultationResponse flutterWaveConsultationResponse = null;
            if (response != null)flutterWaveConsultationResponse = (FlutterWaveConsultationResponse) response.body();
            if (flutterWaveConsultationResponse != null) {
                message_ = flutterWaveConsultationResponse.getMessage();
            }
            else message_ = null;
            // A null or empty body message falls back to the string resource, so the toast never
            // shows blank text. For example, an HTTP 200 reply whose body has status 500 and
            // message "Invalid" shows "Invalid".
            String message2 = (message_ == null ? "" : message_);
            if (message2.length() != 0){
                message = message2;
            }else {
                message = activity.getString(2131953103);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            CommonUtilsKt.showErrorToast(activity, message, 2);
        }
        return Unit.INSTANCE;
    }
}
