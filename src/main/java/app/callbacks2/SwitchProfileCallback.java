/*
 * Retrofit callback for a profile switch that passes the header data, or null, to a
 * NotificationRouteHandler. For a successful HTTP response whose body status is 200, it encodes
 * the data as JSON text and deletes lines whose value is null. It then decodes the pruned text
 * back into the response and passes the result on. Any other response, and any transport failure,
 * pass null instead.
 */
package app.callbacks2;

import kotlin.text.Regex;
import com.ixrevio.entities.SwitchProfileResponse;
import com.ixrevio.ui.NotificationRouteHandler;
import com.ixrevio.ui.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public final class SwitchProfileCallback implements Callback<SwitchProfileResponse> {

    public final SplashActivity activity;
    /**
     * Receives the cleaned HeaderData on success and null on every other outcome.
     */
    public final NotificationRouteHandler onResult;

    public SwitchProfileCallback(SplashActivity activity, NotificationRouteHandler onResult) {
        this.activity = activity;
        this.onResult = onResult;
    }

    @Override
    public void onResponse(Call<SwitchProfileResponse> call, Response<SwitchProfileResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SwitchProfileResponse apiResponse = response.body();
        if (apiResponse == null) {
            // A missing body is replaced by an empty response, so the status check below needs no
            // null test.
            apiResponse = new SwitchProfileResponse();
        }
        // Both conditions must hold: a 2xx HTTP code together with a body status other than 200
        // still yields null.
        if (response.isSuccessful() && apiResponse.getStatus() == 200) {
            BaseActivity baseActivity = this.activity;
            Json json1 = baseActivity.getJson();
            Json json2 = baseActivity.getJson();
            SwitchProfileResponse.HeaderData data = apiResponse.getData();
            json2.getClass();
            // Encoded with the same HeaderData serializer that decodes it below, so the text
            // round-trips.
            String encodedString = json2.encodeToString(SwitchProfileResponse.HeaderData.Companion.serializer(), data);
            // Matches one line ending in a quote followed by ": null", an optional comma, and then
            // CR LF. For example, a line for "email" whose value is null and which ends in a comma
            // and CR LF is removed entirely. Lines ending in a bare LF are not matched.
            String regex = ".*\": null(,)?\\r\\n";
            String cleanedString = new Regex(regex).replace(encodedString, "");
            json1.getClass();
            // The data is decoded from the pruned text and stored back into the response before
            // the handler gets it.
            apiResponse.setData(json1.decodeFromString(SwitchProfileResponse.HeaderData.Companion.serializer(), cleanedString));
            this.onResult.invoke(apiResponse.getData());
        } else {
            this.onResult.invoke(null);
        }
    }

    @Override
    public void onFailure(Call<SwitchProfileResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The failure is logged, and the handler still receives null so the flow continues.
        t.printStackTrace();
        this.onResult.invoke(null);
    }
}
