/*
 * Handles the reply to an MTN account-activity check for a phone number on the institution payment
 * screen. A successful reply passes the key "msisdn", the stored number and the reply's result
 * flag to a three-argument callback. A missing reply shows a generic toast. A 500 shows the
 * decoded MTN error text, and any other failure shows the shared error message, each after hiding
 * the loader.
 */
package app.payment.callbacks;

import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import app.payment.MTNAccountActiveResponse;
import retrofit2.Response;
import app.support.CommonUtilsKt;

public final class MsisdnRequestCallback extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    public final Lambda callback;
    public final String msisdn;

    public MsisdnRequestCallback(ClaimInstitutionPayActivity activity, Function3 msisdnCallback, String msisdn) {
        super(1);
        this.activity = activity;
        this.callback = (Lambda) msisdnCallback;
        this.msisdn = msisdn;
    }

    @Override
    public final Object invoke(Object obj) {
        ClaimInstitutionPayActivity activity = this.activity;
        Response apiResult = (Response) obj;
        if (apiResult == null) {
            CommonUtilsKt.hideLoader(activity);
            String string = activity.getString(R.string.something_went_wrong);
            CommonUtilsKt.showToast(activity, string, 2);
        } else if (apiResult.isSuccessful()) {
            MTNAccountActiveResponse mTNAccountActiveResponse = (MTNAccountActiveResponse) apiResult.body();
            if (mTNAccountActiveResponse == null) {
                // A successful reply with no body is replaced by a default-built response, so the
                // callback still runs with that object's result.
                mTNAccountActiveResponse = new MTNAccountActiveResponse(0);
            }
            // The field is a Boolean, not a boolean, so a null result is handed to the callback as
            // it is.
            Boolean bool = mTNAccountActiveResponse.result;
            ((Function3) this.callback).invoke("msisdn", this.msisdn, bool);
        } else if (apiResult.code() == 500) {
            CommonUtilsKt.hideLoader(activity);
            ResponseBody errorBody = apiResult.errorBody();
            // Reading the error body can throw IOException, which is rethrown unchecked. A missing
            // error body is treated as empty text.
            String body; try { body = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
            if (body.length() == 0) {
                // An empty body becomes an empty JSON object, so the decoder is given an object
                // rather than blank text.
                body = "{}";
            }
            MtnErrorResponse response;
            try {
                Json json = activity.getJson();
                response = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), body);
            } catch (Exception e) {
                // Any decode failure falls back to a default error object, so the dialog always
                // has a response to read its text from.
                response = new MtnErrorResponse();
            }
            CommonUtilsKt.showAlertDialog(activity, activity.getString(R.string.failed), response.text(), false, null, null, 60);
        } else {
            CommonUtilsKt.hideLoader(activity);
            CommonUtilsKt.showAlertDialog(activity, activity.getString(R.string.failed), CommonUtilsKt.getErrorMessage(apiResult), false, null, null, 60);
        }
        return Unit.INSTANCE;
    }
}
