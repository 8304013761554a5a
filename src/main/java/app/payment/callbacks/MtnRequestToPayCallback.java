/*
 * Handles the reply to an MTN request-to-pay on the institution payment screen and decides what
 * happens next. A 202 hands the reference id and phone to the retry callback. Other 2xx codes show
 * a waiting dialog with the status code. A 409 logs the conflict and sends the same request again
 * through the activity's static mtnRequestToPay. A 500 shows the decoded MTN error text, and other
 * failures show the shared error message. The stored order fields let the 409 path rebuild the
 * request with the same arguments.
 */
package app.payment.callbacks;

import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import app.consultation3.WaitingDialog;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import app.dialog.ConfirmClickListener;
import retrofit2.Response;
import app.support.CommonUtilsKt;
import logging.Logger2;

public final class MtnRequestToPayCallback extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    /**
     * Called on 202, and also passed unchanged into the repeated request on 409, so the same
     * callback follows every repeat.
     */
    public final Lambda retryCallback;
    public final String referenceId;
    public final String phone;
    public final String labOrderId;
    public final String paymentFor;
    public final String docId;
    public final String consultationId;
    public final int amount;

    public MtnRequestToPayCallback(ClaimInstitutionPayActivity activity, Function2<? super String, ? super String, Unit> retryCallback, String referenceId, String phone,
            String labOrderId, String paymentFor, String docId, String consultationId, int amount) {
        super(1);
        this.activity = activity;
        this.retryCallback = (Lambda) retryCallback;
        this.referenceId = referenceId;
        this.phone = phone;
        this.labOrderId = labOrderId;
        this.paymentFor = paymentFor;
        this.docId = docId;
        this.consultationId = consultationId;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        ClaimInstitutionPayActivity activity = this.activity;
        Response apiResult = (Response) obj;
        if (apiResult == null) {
            CommonUtilsKt.hideLoader(activity);
            String string = activity.getString(R.string.something_went_wrong);
            CommonUtilsKt.showToast(activity, string, 2);
        } else {
            int code = apiResult.code();
            Lambda callback = this.retryCallback;
            // 202 is tested before isSuccessful because it is itself a 2xx code. For example, 202
            // goes to the callback, while 200 reaches the next branch and shows a dialog built
            // from "200".
            if (code == 202) {
                ((Function2) callback).invoke(this.referenceId, this.phone);
            } else if (apiResult.isSuccessful()) {
                CommonUtilsKt.hideLoader(activity);
                // The status code is formatted into the string resource, so the dialog text
                // depends on the exact 2xx code.
                String string2 = activity.getString(R.string.mtn_request_to_pay_status, String.valueOf(apiResult.code()));
                ConfirmClickListener confirmClickListener = new ConfirmClickListener(1);
                new WaitingDialog(activity, string2, confirmClickListener);
            } else if (apiResult.code() == 409) {
                // The loader is not hidden on this path, since a new request follows. The decoded
                // error is used only for the log line.
                ResponseBody errorBody = apiResult.errorBody();
                String body; try { body = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                if (body.length() == 0) {
                    body = "{}";
                }
                MtnErrorResponse response;
                try {
                    Json json = activity.getJson();
                    response = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), body);
                } catch (Exception e) {
                    response = new MtnErrorResponse();
                }
                Logger2.tree.info("mtnRequestToPay: Conflict: " + response.text());
                // Starts the request again with the stored lab order, payment target, doc id,
                // consultation id, amount, phone and the same retry callback. This object's
                // referenceId is not passed on.
                ClaimInstitutionPayActivity.mtnRequestToPay(activity, this.labOrderId, this.paymentFor, this.docId, this.consultationId, this.amount, this.phone, (Function2) callback);
            } else if (apiResult.code() == 500) {
                // For 500 the alert shows the decoded MtnErrorResponse text, falling back to a
                // default object when the body is empty or does not decode.
                CommonUtilsKt.hideLoader(activity);
                ResponseBody errorBody2 = apiResult.errorBody();
                String body2; try { body2 = errorBody2 != null ? errorBody2.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                if (body2.length() == 0) {
                    body2 = "{}";
                }
                MtnErrorResponse response2;
                try {
                    Json json2 = activity.getJson();
                    response2 = (MtnErrorResponse) json2.decodeFromString(MtnErrorResponse.Companion.serializer(), body2);
                } catch (Exception e) {
                    response2 = new MtnErrorResponse();
                }
                CommonUtilsKt.showAlertDialog(activity, activity.getString(R.string.failed), response2.text(), false, null, null, 60);
            } else {
                CommonUtilsKt.hideLoader(activity);
                CommonUtilsKt.showAlertDialog(activity, activity.getString(R.string.failed), CommonUtilsKt.getErrorMessage(apiResult), false, null, null, 60);
            }
        }
        return Unit.INSTANCE;
    }
}
