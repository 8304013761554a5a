/*
 * Handles the reply to an MTN access-token request on the institution payment screen. A successful
 * reply passes the access token to the stored callback, taken from the body or from a
 * default-built response when the body is null. A 401 decodes the error body as
 * MtnTokenUnauthorizedResponse and shows its text in a failure dialog. Other failures show the
 * shared error message, and a missing reply shows a generic toast.
 */
package app.payment.callbacks;

import com.ixrevio.R;
import com.ixrevio.entities.MtnTokenUnauthorizedResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import app.payment.MTNAccessTokenResponse;
import retrofit2.Response;
import app.support.CommonUtilsKt;

public final class TokenRefreshCallback extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    public final Lambda callback;

    public TokenRefreshCallback(ClaimInstitutionPayActivity claimInstitutionPayActivity, Function1<? super String, Unit> value1) {
        super(1);
        activity = claimInstitutionPayActivity;
        // Stored as Lambda and cast to Function1 when invoked, so the value given must be a Kotlin
        // Lambda. It is called only on success.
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
            MTNAccessTokenResponse mTNAccessTokenResponse = (MTNAccessTokenResponse) apiResult.body();
            if (mTNAccessTokenResponse == null) {
                mTNAccessTokenResponse = new MTNAccessTokenResponse(0);
            }
            ((Function1) callback).invoke(mTNAccessTokenResponse.accessToken);
        } else if (apiResult.code() == 401) {
            // Only 401 has its body decoded, and into MtnTokenUnauthorizedResponse rather than the
            // MtnErrorResponse the other MTN handlers use.
            CommonUtilsKt.hideLoader(activity);
            ResponseBody errorBody = apiResult.errorBody();
            String body; try { body = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
            if (body.length() == 0) {
                body = "{}";
            }
            MtnTokenUnauthorizedResponse response;
            try {
                Json json = activity.getJson();
                response = (MtnTokenUnauthorizedResponse) json.decodeFromString(MtnTokenUnauthorizedResponse.Companion.serializer(), body);
            } catch (Exception e) {
                // Any decode failure yields a default object, so the dialog always has text to
                // show.
                response = new MtnTokenUnauthorizedResponse();
            }
            CommonUtilsKt.showAlertDialog(activity, activity.getString(R.string.failed), response.text(), false, null, null, 60);
        } else {
            CommonUtilsKt.hideLoader(activity);
            CommonUtilsKt.showAlertDialog(activity, activity.getString(R.string.failed), CommonUtilsKt.getErrorMessage(apiResult), false, null, null, 60);
        }
        return Unit.INSTANCE;
    }
}
