/*
 * Observes the access-token request made from the institution payment screen. A successful body is
 * decoded as JSON into OrangeTokenResponse. When it holds a non-blank access token, the stored
 * callback receives that token. A null response shows a generic error toast after dismissing the
 * dialog. Every other outcome goes to the screen's showFailure with the original response.
 */
package app.payment.callbacks;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.OrangeTokenResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import okhttp3.ResponseBody;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;
import retrofit2.Response;
import kotlin.text.StringsKt;

public final class OrangeTokenResponseObserver extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    /**
     * Built from a Function1 and cast back to it when invoked with the token string.
     */
    public final Lambda callback;

    public OrangeTokenResponseObserver(ClaimInstitutionPayActivity activity, Function1 function1) {
        super(1);
        this.activity = activity;
        this.callback = (Lambda) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Response<ResponseBody> orangeResponse = (Response) obj;
        Logger2.tree.debug("orangeToken::Observer response is " + orangeResponse);
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        // Only this branch dismisses the dialog in this method. The other failures rely on
        // showFailure.
        if (orangeResponse == null) {
            CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
            String string = claimInstitutionPayActivity.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showErrorToast(claimInstitutionPayActivity, string, 2);
        } else if (orangeResponse.isSuccessful()) {
            // body() is the successful body despite the variable name. The error body is never
            // read here.
            ResponseBody errorBody = orangeResponse.body();
            if (errorBody != null) {
                OrangeTokenResponse orangeTokenResponse;
                try {
                    Json json = claimInstitutionPayActivity.getJson();
                    // string() consumes the body, so it cannot be re-read by showFailure
                    // afterwards. A read or decode failure, including a null Json from getJson(),
                    // is caught, logged and treated as no token.
                    String bodyText = errorBody.string();
                    json.getClass();
                    orangeTokenResponse = (OrangeTokenResponse) json.decodeFromString(OrangeTokenResponse.Companion.serializer(), bodyText);
                } catch (Exception e) {
                    Logger2.tree.error(e);
                    orangeTokenResponse = null;
                }
                // A blank token, such as "" or only spaces, counts as a failure, the same as a
                // failed decode.
                if (orangeTokenResponse != null && !StringsKt.isBlank(orangeTokenResponse.getAccessToken())) {
                    ((Function1) callback).invoke(orangeTokenResponse.getAccessToken());
                } else {
                    // A blank token, a decode error, a null body and a non-2xx code all lead to
                    // showFailure with the same response.
                    claimInstitutionPayActivity.showFailure(orangeResponse);
                }
            } else {
                claimInstitutionPayActivity.showFailure(orangeResponse);
            }
        } else {
            claimInstitutionPayActivity.showFailure(orangeResponse);
        }
        return Unit.INSTANCE;
    }
}
