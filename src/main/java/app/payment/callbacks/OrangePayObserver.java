/*
 * Reacts to the Retrofit response of an Orange payment request made from the claim-institution pay
 * screen; invoke receives the response as a plain Object. A null response or a non-successful HTTP
 * status dismisses the activity's progress dialog and shows an error. A successful response hands
 * the body's data to the result handler and does not dismiss the dialog here. Error bodies are
 * decoded as OrangePayResponse with the activity's Json instance so that the server's own message
 * can be shown.
 */
package app.payment.callbacks;

import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

public final class OrangePayObserver extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    public final OrangePayResultHandler callback;

    public OrangePayObserver(ClaimInstitutionPayActivity claimInstitutionPayActivity, OrangePayResultHandler orangePayResultHandler) {
        // Arity 1 for Kotlin's Lambda base, matching the single-argument invoke.
        super(1);
        this.activity = claimInstitutionPayActivity;
        this.callback = orangePayResultHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        Timber.d("paymentStatus::Observer response is " + apiResult);
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
            String string = claimInstitutionPayActivity.getString(R.string.server_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showErrorMessage(claimInstitutionPayActivity, string, 2);
        } else if (apiResult.isSuccessful()) {
            OrangePayResponse body = (OrangePayResponse) apiResult.body();
            // A successful response with no body still reaches the handler, with the data of a
            // default-constructed OrangePayResponse, instead of failing here.
            OrangePayResponse orangePayResponse = body == null ? new OrangePayResponse() : body;
            this.callback.invoke(orangePayResponse.getData());
        } else {
            CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
            ResponseBody errorBody = apiResult.errorBody();
            String content;
            if (errorBody != null) {
                // Reading the error body consumes it; an IOException escapes invoke unchecked
                // instead of being shown to the user.
                try { content = errorBody.string(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            } else {
                content = "";
            }
            // An absent or empty error body becomes "{}", so decoding yields default values
            // instead of failing on empty input.
            String jsonText = content.length() == 0 ? "{}" : content;
            OrangePayResponse orangePayResponseDecodeFromString;
            try {
                Json json = claimInstitutionPayActivity.getJson();
                json.getClass();
                orangePayResponseDecodeFromString = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), jsonText);
            } catch (Exception exception) {
                // Any decoding failure also falls back to a default response, so the alert is
                // still shown.
                orangePayResponseDecodeFromString = new OrangePayResponse();
            }
            String messageTitle = claimInstitutionPayActivity.getString(R.string.error_message_title, "");
            String message = orangePayResponseDecodeFromString.getMessage();
            // A blank server message, for example "  ", falls back to the text
            // CommonUtilsKt.errorMessage derives from the raw response.
            CommonUtilsKt.showSimpleAlertDialog(claimInstitutionPayActivity, messageTitle, StringsKt.isBlank(message) ? CommonUtilsKt.errorMessage(apiResult) : message, false, null, null, 60);
        }
        return Unit.INSTANCE;
    }
}
