/*
 * Handles the reply to an institution-screen request whose body is an Orange payment response. A
 * missing reply hides the loader and shows a generic error toast. A successful reply has its raw
 * body decoded with the activity's Json, and the decoded data goes to the stored callback. Every
 * other outcome, including a null body or a decode failure, goes to the activity's
 * showOrangeErrorDescription with the whole response.
 */
package app.payment.callbacks;

import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import retrofit2.Response;
import app.support.CommonUtilsKt;
import logging.Logger2;

public final class MpPushResponseCallback extends Lambda implements Function1 {
    public final ClaimInstitutionPayActivity activity;
    public final Lambda callback;

    public MpPushResponseCallback(ClaimInstitutionPayActivity claimInstitutionPayActivity, Function1<? super OrangePayData, Unit> value) {
        super(1);
        this.activity = claimInstitutionPayActivity;
        // The callback is stored as Lambda and cast back to Function1 when it is called, so the
        // value given must be a Kotlin Lambda. It runs only when decoding succeeds.
        this.callback = (Lambda) value;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        Logger2.tree.debug("mpPush::Observer response is " + apiResult);
        ClaimInstitutionPayActivity claimInstitutionPayActivity = activity;
        if (apiResult == null) {
            CommonUtilsKt.hideLoader(claimInstitutionPayActivity);
            String string = claimInstitutionPayActivity.getString(R.string.something_went_wrong);
            CommonUtilsKt.showToast(claimInstitutionPayActivity, string, 2);
        } else if (apiResult.isSuccessful()) {
            ResponseBody body = (ResponseBody) apiResult.body();
            if (body != null) {
                OrangePayResponse response = null;
                try {
                    Json json = claimInstitutionPayActivity.getJson();
                    // string() consumes the body stream, so the body can be read only once here.
                    String text = body.string();
                    response = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), text);
                } catch (Exception e) {
                    // Decode errors are only logged. response stays null, and the error
                    // description is shown below instead of calling the callback.
                    Logger2.tree.error(e);
                }
                if (response != null) {
                    ((Function1) callback).invoke(response.getData());
                } else {
                    claimInstitutionPayActivity.showOrangeErrorDescription(apiResult);
                }
            } else {
                claimInstitutionPayActivity.showOrangeErrorDescription(apiResult);
            }
        } else {
            claimInstitutionPayActivity.showOrangeErrorDescription(apiResult);
        }
        return Unit.INSTANCE;
    }
}
