/*
 * Observes the raw Retrofit response of the Orange Money init call for PayViaActivity. A
 * successful body is read as text and decoded with the activity's Json into OrangeMpInitResponse.
 * When its data carries a non-blank pay token, the callback gets the stored externalId and that
 * token. A null response dismisses the dialog and shows no_response as a toast. An HTTP failure, a
 * missing body, a failed decode or a blank token all go to onOrangeInitFailed with the response.
 */
package app.consultation3;

import androidx.lifecycle.Observer;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.OrangeMpInitResponse;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

public final class PayViaOrangeInitObserver implements Observer {
    public final PayViaActivity activity;
    public final String externalId;
    public final Lambda callback;

    public PayViaOrangeInitObserver(Function2 function2, PayViaActivity payViaActivity, String str) {
        this.activity = payViaActivity;
        // The function passed in must also be an Lambda, or this cast throws when the observer is
        // built. onChanged casts it back to Function2 before invoking it.
        this.callback = (Lambda) function2;
        // Captured when the observer is built and passed unchanged as the callback's first
        // argument.
        this.externalId = str;
    }

    public final void onChanged(Object obj) {
        Response apiResult = (Response) obj;
        int i11 = PayViaActivity.DEFAULT_INT;
        PayViaActivity payViaActivity = this.activity;
        Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
        Function2 function2 = (Function2) this.callback;
        String str = this.externalId;
        // Logs the response's string form on every change, including null.
        Timber.d("orangeInit::Observer response is " + apiResult);
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(payViaActivity);
            String string = payViaActivity.getString(R.string.no_response);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showToast(payViaActivity, string, 2);
        } else if (apiResult.isSuccessful()) {
            ResponseBody errorBody = (ResponseBody) apiResult.body();
            if (errorBody != null) {
                OrangeMpInitResponse orangeMpInitResponse = null;
                // Any exception from reading or decoding is logged and leaves orangeMpInitResponse
                // null. That routes to onOrangeInitFailed below rather than escaping the observer.
                try {
                    Json json = payViaActivity.getJson();
                    // In OkHttp, ResponseBody.string() consumes the body stream, so the body can
                    // be read only this once.
                    String h5 = errorBody.string();
                    json.getClass();
                    orangeMpInitResponse = (OrangeMpInitResponse) json.decodeFromString(OrangeMpInitResponse.Companion.serializer(), h5);
                } catch (Exception e6) {
                    Timber.e(e6);
                }
                // isBlank treats an empty token and an all-whitespace token the same, and both
                // count as a failed init.
                if (orangeMpInitResponse == null || StringsKt.isBlank(orangeMpInitResponse.getData().getPayToken())) {
                    payViaActivity.onOrangeInitFailed(apiResult);
                } else {
                    function2.invoke(str, orangeMpInitResponse.getData().getPayToken());
                }
            } else {
                payViaActivity.onOrangeInitFailed(apiResult);
            }
        } else {
            payViaActivity.onOrangeInitFailed(apiResult);
        }
    }
}
