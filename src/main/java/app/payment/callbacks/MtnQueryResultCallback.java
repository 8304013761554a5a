/*
 * Handles the reply to an MTN payment-status query on the institution payment screen. A successful
 * reply goes to the stored callback, or a default-built response does when the body is null. A 404
 * decodes the error body into an MtnErrorResponse whose text fills the alert, and other failures
 * show the shared error message. A missing reply only hides the loader and shows a generic toast;
 * the callback runs only on success.
 */
package app.payment.callbacks;

import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import app.payment.MTNGetPaymentRequestResponse;
import retrofit2.Response;
import app.support.CommonUtilsKt;

public final class MtnQueryResultCallback extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    public final Lambda callback;

    public MtnQueryResultCallback(ClaimInstitutionPayActivity claimInstitutionPayActivity, Function1<? super MTNGetPaymentRequestResponse, Unit> value1) {
        super(1);
        activity = claimInstitutionPayActivity;
        callback = (Lambda) value1;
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
            // On success hideLoader is not called here. The callback receives the body, or a
            // default-built response when the body is null.
            MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse = (MTNGetPaymentRequestResponse) apiResult.body();
            if (mTNGetPaymentRequestResponse == null) {
                mTNGetPaymentRequestResponse = new MTNGetPaymentRequestResponse(0);
            }
            ((Function1) callback).invoke(mTNGetPaymentRequestResponse);
        } else if (apiResult.code() == 404) {
            // Only 404 gets a decoded error text. For example, a 500 falls to the last branch and
            // uses getErrorMessage instead.
            CommonUtilsKt.hideLoader(activity);
            ResponseBody errorBody = apiResult.errorBody();
            String body; try { body = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
            if (body.length() == 0) {
                // Blank error bodies become "{}" so the decoder is given a JSON object; if
                // decoding still fails, the catch below supplies a default.
                body = "{}";
            }
            MtnErrorResponse response;
            try {
                Json json = activity.getJson();
                response = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), body);
            } catch (Exception e) {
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
