/*
 * Handles the response of an MTN request-to-pay call and picks one outcome from its HTTP status. A
 * null response shows a message. A 202 hands the token to the accepted handler, and any other 2xx
 * code shows a waiting dialog. A 409 logs the decoded error and calls the activity's retry with
 * the captured request fields, a 500 shows the decoded error in an alert, and any other code shows
 * a generic error alert. The constructor captures the activity and every field the retry needs, so
 * the same values are sent again.
 */
package app.solbetia.payment;

import app.support.CommonUtilsKt;

import logging.Logger2;

import app.consultation3.WaitingDialog;

import app.dialog.ConfirmClickListener;

import app.mtn.MtnRequestAcceptedHandler;

import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import retrofit2.Response;

import okhttp3.ResponseBody;
import java.io.IOException;
import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnRequestConflictObserver extends Lambda implements Function1 {

    public MtnRequestConflictObserver(SolbeTiaPaymentActivity $receiver, MtnRequestAcceptedHandler $retryCallback, String $token, String $phoneNumber, String $transactionRef, String $payerName, String $description, int $amount, String $callbackUrl) {
        super(1);
        this.this$0 = $receiver;
        this.$retryCallback = $retryCallback;
        this.$token = $token;
        this.$phoneNumber = $phoneNumber;
        this.$transactionRef = $transactionRef;
        this.$payerName = $payerName;
        this.$description = $description;
        this.$amount = $amount;
        this.$callbackUrl = $callbackUrl;
    }

    @Override
    public final Object invoke(Object obj) {
        Response it = (Response) obj;
        SolbeTiaPaymentActivity activity = this.this$0;
        // A null value means no response object arrived, so the loading dialog is dismissed before
        // the message is shown. Because this check comes first, the later calls to code() never
        // see null.
        if (it == null) {
            CommonUtilsKt.dismissActivityDialog(activity);
            String message = activity.getString(2131953103);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtilsKt.showActivityMessage(activity, message, 2);
            return Unit.INSTANCE;
        }
        int code = it.code();
        MtnRequestAcceptedHandler retryCallback = this.$retryCallback;
        // A 202 skips every other branch. The token goes straight to the accepted handler, and
        // nothing here dismisses the loading dialog.
        if (code != 202) {
            // isSuccessful covers codes 200 to 299, so this branch takes every success code except
            // 202. For a 200, the message is formatted with the text "200".
            if (it.isSuccessful()) {
                CommonUtilsKt.dismissActivityDialog(activity);
                String message = activity.getString(2131952159, String.valueOf(it.code()));
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ConfirmClickListener confirmClickListener = new ConfirmClickListener(1);
                new WaitingDialog(activity, message, confirmClickListener);
                return Unit.INSTANCE;
            }
            // Both error branches share these defaults. An absent or unreadable body leaves
            // errorText empty, and empty text is later replaced by "{}" so the decoder still gets
            // a JSON object.
            String emptyJson = "{}";
            String errorText = "";
            if (it.code() == 409) {
                ResponseBody errorBody = it.errorBody();
                if (errorBody != null) {
                    try {
                        // OkHttp's string() reads the whole body and closes it, so the body can be
                        // read only once. An IOException falls back to the empty text.
                        errorText = errorBody.string();
                    } catch (IOException e) {
                        errorText = "";
                    }
                }

                String errorJson = errorText.length() != 0 ? errorText : emptyJson;
                MtnErrorResponse errorResponse;
                try {
                    Json json = activity.getJson();
                    // Malformed JSON, or a shape the serializer rejects, is caught below and
                    // replaced by a default MtnErrorResponse, so the flow still reaches the log
                    // and the retry.
                    errorResponse = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorJson);
                } catch (Exception e) {
                    errorResponse = new MtnErrorResponse(0, null, 3, null);
                }

                // The loading dialog is not dismissed on this path, so it stays shown while the
                // retry runs.
                Logger2.tree.warn("mtnRequestToPay: Conflict: " + errorResponse.text());
                // the request already exists, so it is sent again
                SolbeTiaPaymentActivity.retryMtnRequest(activity, this.$phoneNumber, this.$transactionRef, this.$payerName, this.$description, this.$amount, this.$callbackUrl, retryCallback);
                return Unit.INSTANCE;
            }
            if (it.code() == 500) {
                // Unlike 409, a 500 ends the flow here: the dialog is dismissed and the decoded
                // error text is shown in an alert.
                CommonUtilsKt.dismissActivityDialog(activity);
                ResponseBody body = it.errorBody();
                if (body != null) {
                    try {
                        errorText = body.string();
                    } catch (IOException e) {
                        errorText = "";
                    }
                }

                String errorJson = errorText.length() != 0 ? errorText : emptyJson;
                MtnErrorResponse errorResponse;
                try {
                    Json json = activity.getJson();
                    errorResponse = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorJson);
                } catch (Exception e) {
                    errorResponse = new MtnErrorResponse(0, null, 3, null);
                }

                CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952631), errorResponse.text(), false, null, null, 60);
                return Unit.INSTANCE;
            }
        } else {
            retryCallback.invoke(this.$token);
            return Unit.INSTANCE;
        }
        // Every unsuccessful code other than 409 and 500 reaches this point, for example 400 or
        // 404. The message comes from CommonUtilsKt.errorMessage applied to the whole response.
        CommonUtilsKt.dismissActivityDialog(activity);
        CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952631), CommonUtilsKt.errorMessage(it), false, null, null, 60);
        return Unit.INSTANCE;
    }

    /**
     * These values are read only by invoke, and the request fields go to retryMtnRequest in the
     * order they were received.
     */
    public final SolbeTiaPaymentActivity this$0;
    public final MtnRequestAcceptedHandler $retryCallback;
    public final String $token;
    public final String $phoneNumber;
    public final String $transactionRef;
    public final String $payerName;
    public final String $description;
    public final int $amount;
    public final String $callbackUrl;
}
