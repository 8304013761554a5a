/*
 * Routes the response of a request-to-pay call by status. A 202 hands the stored phone to the
 * PaymentReferenceCallback and leaves the activity dialog open. A 409 logs the decoded conflict
 * text and calls startMtnPayment again with the stored amount, references, description,
 * remainingAttempts and customerName, plus the same callback. A 500 shows the decoded error text,
 * and other failures show CommonUtilsKt.getErrorMessage; most stored fields exist only to rebuild
 * that repeated call.
 */
package app.insurance.payment;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import app.consultation3.WaitingDialog;
import app.dialog.ConfirmClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Handles the response from an MTN request-to-pay.
 * A 202 passes the phone number on to the callback; a 409 sends the request again.
 */
public final class MtnRequestToPayHandler extends Lambda implements Function1 {
    public final InsuranceProductPaymentActivity activity;
    public final PaymentReferenceCallback callback;
    public final String phone;
    public final String paymentAmount;
    public final String reference;
    public final String transactionRef;
    public final String description;
    /**
     * Forwarded as received to startMtnPayment on a 409; this handler does not otherwise use it.
     */
    public final int remainingAttempts;
    public final String customerName;

    public MtnRequestToPayHandler(InsuranceProductPaymentActivity insuranceProductPaymentActivity, PaymentReferenceCallback paymentReferenceCallback, String str, String str2, String str3, String str4, String str5, int i, String str6) {
        super(1);
        this.activity = insuranceProductPaymentActivity;
        this.callback = paymentReferenceCallback;
        this.phone = str;
        this.paymentAmount = str2;
        this.reference = str3;
        this.transactionRef = str4;
        this.description = str5;
        this.remainingAttempts = i;
        this.customerName = str6;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showMessage(this.activity, this.activity.getString(R.string.server_not_responding_msg), 2);
        } else if (apiResult.code() == 202) {
            this.callback.invoke(this.phone);
        } else if (apiResult.isSuccessful()) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            String string = this.activity.getString(R.string.failed_to_place_payment_request, String.valueOf(apiResult.code()));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            WaitingDialog waitingDialog = new WaitingDialog(this.activity, string, new ConfirmClickListener(1));
        } else if (apiResult.code() == 409) {
            ResponseBody errorBody = apiResult.errorBody();
            String errorJson; try { errorJson = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
            // An empty or absent error body becomes "{}", so decoding sees an empty JSON object; a
            // decode failure, including a null Json, falls back to a default MtnErrorResponse.
            if (errorJson.length() == 0) {
                errorJson = "{}";
            }
            MtnErrorResponse mtnErrorResponse2 = null;
            try {
                Json json = this.activity.getJson();
                json.getClass();
                mtnErrorResponse2 = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorJson);
            } catch (Exception e) {
                mtnErrorResponse2 = new MtnErrorResponse();
            }
            // On a conflict the decoded text is only logged and is never shown to the user.
            Timber.i("mtnRequestToPay: Conflict: " + mtnErrorResponse2.text());
            InsuranceProductPaymentActivity.startMtnPayment(this.activity, this.paymentAmount, this.reference, this.transactionRef, this.description, this.remainingAttempts, this.customerName, (PaymentReferenceCallback) this.callback);
        } else if (apiResult.code() == 500) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            ResponseBody errorBody = apiResult.errorBody();
            String errorJson; try { errorJson = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
            if (errorJson.length() == 0) {
                errorJson = "{}";
            }
            MtnErrorResponse mtnErrorResponse2 = null;
            try {
                Json json = this.activity.getJson();
                json.getClass();
                mtnErrorResponse2 = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorJson);
            } catch (Exception e) {
                mtnErrorResponse2 = new MtnErrorResponse();
            }
            // On a 500 the message decoded from the server's error body is shown instead of the
            // generic error string.
            CommonUtilsKt.showAlertDialog(this.activity, this.activity.getString(R.string.alert), mtnErrorResponse2.text(), false, null, null, 60);
        } else {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showAlertDialog(this.activity, this.activity.getString(R.string.alert), CommonUtilsKt.getErrorMessage(apiResult), false, null, null, 60);
        }
        return Unit.INSTANCE;
    }
}
