/*
 * Handles the server's reply after a consultation payment is claimed on the institution payment
 * screen. It always dismisses the loading dialog first, then takes one of three paths. On a
 * confirmed reply it copies the new session id into the pending session's specialist or
 * generalist, by main category, and opens an ActionDialog whose action is FinishResultAction. If
 * the HTTP call failed, it shows a toast with the HTTP message. In every other case it shows the
 * body's message, or a generic error string.
 */
package app.payment.callbacks;

import app.consultation3.ActionDialog;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.PendingStatus;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationData;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationItem;
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;
import app.text.StringUtils;

public final class ConsultationSessionCallback extends Lambda implements Function1 {
    /**
     * The screen whose pendingStatus is updated and on which the dialogs and toasts are shown.
     */
    public final ClaimInstitutionPayActivity activity;

    public ConsultationSessionCallback(ClaimInstitutionPayActivity claimInstitutionPayActivity) {
        super(1);
        this.activity = claimInstitutionPayActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        // The dialog is dismissed before any branch, so it closes whether the reply is good, bad
        // or null.
        CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
        String text = null;
        FlutterWaveConsultationResponse flutterWaveConsultationResponse;
        Integer status;
        // Success needs all of: a non-null response, an HTTP 2xx code, a non-null body and a
        // status field in the body equal to 200. An HTTP 200 whose body says 400, or has no
        // status, falls to the last branch.
        if (apiResult != null && apiResult.isSuccessful()
                && (flutterWaveConsultationResponse = (FlutterWaveConsultationResponse) apiResult.body()) != null
                && (status = flutterWaveConsultationResponse.getStatus()) != null && status.intValue() == 200) {
            // Intrinsics.areEqual is a null-safe equals. A null or unknown category id matches
            // neither "1" nor "2", so no session id is stored, but the ActionDialog is still
            // opened.
            if (Intrinsics.areEqual(claimInstitutionPayActivity.pendingStatus.getMainCategoryId(), "1")) {
                PendingStatus.Specialist specialist = claimInstitutionPayActivity.pendingStatus.getPendingSession().getSpecialist();
                FlutterWaveConsultationResponse flutterWaveConsultationResponse2 = (FlutterWaveConsultationResponse) apiResult.body();
                if (flutterWaveConsultationResponse2 != null) {
                    FlutterWaveConsultationData data = flutterWaveConsultationResponse2.getData();
                    if (data != null) {
                        FlutterWaveConsultationItem consultation = data.getConsultation();
                        if (consultation != null) {
                            text = consultation.getSessionId();
                        }
                    }
                }
                // Any missing link in body, data or consultation leaves text null, so the
                // specialist gets "" as its session id rather than null.
                specialist.setSessionId(StringUtils.defaultIfNull(text, ""));
            } else if (Intrinsics.areEqual(claimInstitutionPayActivity.pendingStatus.getMainCategoryId(), "2")) {
                PendingStatus.Generalist generalist = claimInstitutionPayActivity.pendingStatus.getPendingSession().getGeneralist();
                FlutterWaveConsultationResponse flutterWaveConsultationResponse2 = (FlutterWaveConsultationResponse) apiResult.body();
                if (flutterWaveConsultationResponse2 != null) {
                    FlutterWaveConsultationData data = flutterWaveConsultationResponse2.getData();
                    if (data != null) {
                        FlutterWaveConsultationItem consultation = data.getConsultation();
                        if (consultation != null) {
                            text = consultation.getSessionId();
                        }
                    }
                }
                generalist.setSessionId(StringUtils.defaultIfNull(text, ""));
            }
            // The dialog is built after the session id is stored, so FinishResultAction sees the
            // updated pendingStatus.
            new ActionDialog(claimInstitutionPayActivity, new FinishResultAction(claimInstitutionPayActivity));
        } else if (apiResult != null && !apiResult.isSuccessful()) {
            String errorMessage = apiResult.message();
            Intrinsics.checkNotNullExpressionValue(errorMessage, "message(...)");
            // Only HTTP-level failures reach here. The text comes from Response.message(), the
            // HTTP status message, not from the body.
            CommonUtilsKt.showErrorToast(claimInstitutionPayActivity, errorMessage, 2);
        } else {
            // Covers a null response, or a 2xx response whose body is null or whose status is not
            // 200. Only the last case can supply a body message.
            if (apiResult != null) {
                FlutterWaveConsultationResponse flutterWaveConsultationResponse3 = (FlutterWaveConsultationResponse) apiResult.body();
                if (flutterWaveConsultationResponse3 != null) {
                    text = flutterWaveConsultationResponse3.getMessage();
                }
            }
            String defaultIfNull = StringUtils.defaultIfNull(text, "");
            // An empty or missing body message falls back to R.string.something_went_wrong.
            // Example: status 500 with message "Invalid" shows "Invalid", while a null response
            // shows the generic text.
            if (defaultIfNull.length() == 0) {
                defaultIfNull = claimInstitutionPayActivity.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(defaultIfNull, "getString(...)");
            }
            CommonUtilsKt.showErrorToast(claimInstitutionPayActivity, defaultIfNull, 2);
        }
        return Unit.INSTANCE;
    }
}
