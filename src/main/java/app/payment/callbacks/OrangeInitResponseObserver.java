/*
 * Observes the response of the payment-init request started from the institution payment screen. A
 * successful body is decoded as JSON into OrangeMpInitResponse. When it carries a non-blank pay
 * token, the stored callback receives the order text and that token. A null response shows a
 * generic error toast after dismissing the dialog. Every other outcome is passed to
 * ClaimInstitutionPayActivity.handleOrangePayFailure with the original response.
 */
package app.payment.callbacks;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.OrangeMpInitResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import okhttp3.ResponseBody;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;
import retrofit2.Response;
import kotlin.text.StringsKt;

public final class OrangeInitResponseObserver extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    /**
     * Held as a Lambda but built from a Function2, and cast back to Function2 when invoked with
     * two strings.
     */
    public final Lambda callback;
    /**
     * Passed through unchanged as the first argument of the callback.
     */
    public final String orderText;

    public OrangeInitResponseObserver(Function2 function2, ClaimInstitutionPayActivity activity, String str) {
        super(1);
        this.activity = activity;
        this.callback = (Lambda) function2;
        this.orderText = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Response<ResponseBody> orangeResponse = (Response) obj;
        Logger2.tree.debug("orangeInit::Observer response is " + orangeResponse);
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        // A null response is the only case this method dismisses the dialog for before showing its
        // own toast.
        if (orangeResponse == null) {
            CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
            String string = claimInstitutionPayActivity.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showErrorToast(claimInstitutionPayActivity, string, 2);
        } else if (orangeResponse.isSuccessful()) {
            ResponseBody errorBody = orangeResponse.body();
            if (errorBody != null) {
                OrangeMpInitResponse orangeMpInitResponse;
                try {
                    Json json = claimInstitutionPayActivity.getJson();
                    // ResponseBody.string() reads and closes the body, so the body can be read
                    // only once. The failure handler later receives the response with its body
                    // already used.
                    String bodyText = errorBody.string();
                    // getClass() on the result of getJson() throws NullPointerException if it
                    // returned null. That happens inside the try, so it is logged and treated as a
                    // decode failure.
                    json.getClass();
                    orangeMpInitResponse = (OrangeMpInitResponse) json.decodeFromString(OrangeMpInitResponse.Companion.serializer(), bodyText);
                } catch (Exception e) {
                    Logger2.tree.error(e);
                    orangeMpInitResponse = null;
                }
                // isBlank is true for an empty token or one made only of whitespace. Example: a
                // token of "  " is treated like a missing one.
                if (orangeMpInitResponse != null && !StringsKt.isBlank(orangeMpInitResponse.getData().getPayToken())) {
                    String payToken = orangeMpInitResponse.getData().getPayToken();
                    ((Function2) callback).invoke(orderText, payToken);
                } else {
                    // A non-2xx response, a null body, a decode error and a blank token all end
                    // here, so the handler sees the same response for each cause.
                    ClaimInstitutionPayActivity.handleOrangePayFailure(claimInstitutionPayActivity, orangeResponse);
                }
            } else {
                ClaimInstitutionPayActivity.handleOrangePayFailure(claimInstitutionPayActivity, orangeResponse);
            }
        } else {
            ClaimInstitutionPayActivity.handleOrangePayFailure(claimInstitutionPayActivity, orangeResponse);
        }
        return Unit.INSTANCE;
    }
}
