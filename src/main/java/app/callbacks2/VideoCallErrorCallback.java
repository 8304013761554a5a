/*
 * Receives the Retrofit result of the call-error request and reduces it to a single
 * CallErrorHandler call. The handler gets TRUE with the body only when the HTTP call succeeded,
 * the body is present and the body's own status is 200; every other case gets FALSE with null.
 * Each path first dismisses the activity's loading dialog. Each failing path also sends
 * Crashlytics a report tagged with the user id, the endpoint and the doctorAbout session id, plus
 * whatever HTTP and body details that path has.
 */
package app.callbacks2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.callErrorResponse.CallErrorResponse;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.VideoCallActivity.CallErrorHandler;

import app.support.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;
import retrofit2.Call;

public final class VideoCallErrorCallback implements Callback<CallErrorResponse> {
    /**
     * Supplies the dialog to dismiss, the user id and the doctorAbout session id; doctorAbout must
     * be non-null on every failing path.
     */
    public final VideoCallActivity activity;
    /**
     * Invoked exactly once per request, on every path, after the dialog is dismissed.
     */
    public final CallErrorHandler callback;

    public VideoCallErrorCallback(VideoCallActivity videoCallActivity, CallErrorHandler callErrorHandler) {
        this.activity = videoCallActivity;
        this.callback = callErrorHandler;
    }

    @Override
    public final void onFailure(Call<CallErrorResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Dismissed before any reporting, in the same order onResponse uses.
        CommonUtilsKt.dismissActivityDialog(this.activity);
        Timber.e(t);
        t.printStackTrace();
        FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
        crashlytics.setUserId(this.activity.getApp().getUserId());
        crashlytics.setCustomKey("Error", "API Error");
        crashlytics.setCustomKey("API", "api/call-error");
        crashlytics.setCustomKey("sessionId", this.activity.doctorAbout.getSessionId());
        crashlytics.log("ApiResponseFailure");
        // Network and conversion failures arrive here, so the original Throwable is recorded
        // rather than a new ApiResponseError exception.
        crashlytics.recordException(t);
        this.callback.invoke(Boolean.FALSE, null);
    }

    @Override
    public final void onResponse(Call<CallErrorResponse> call, Response<CallErrorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        CommonUtilsKt.dismissActivityDialog(this.activity);
        // isSuccessful means an HTTP code from 200 to 299; the body's own status is checked
        // separately below.
        if (response.isSuccessful()) {
            CallErrorResponse callErrorResponse = response.body();
            // When the body is null the error is recorded and the callback gets FALSE with no
            // response.
            if (callErrorResponse == null) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
                crashlytics.setUserId(this.activity.getApp().getUserId());
                crashlytics.setCustomKey("Error", "API Error");
                crashlytics.setCustomKey("API", "api/call-error");
                crashlytics.setCustomKey("ResponseMessage", response.message());
                crashlytics.setCustomKey("ResponseCode", response.code());
                crashlytics.setCustomKey("sessionId", this.activity.doctorAbout.getSessionId());
                crashlytics.recordException(new Exception("ApiResponseError"));
                this.callback.invoke(Boolean.FALSE, null);
                return;
            }
            // A 2xx reply alone is not enough: for example, HTTP 200 with a body status of 400
            // logs the body's message and code and reports FALSE.
            if (callErrorResponse.getStatus() != 200) {
                Timber.d(callErrorResponse.getMessage());
                FirebaseCrashlytics crashlytics2 = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
                crashlytics2.setUserId(this.activity.getApp().getUserId());
                crashlytics2.setCustomKey("Error", "API Error");
                crashlytics2.setCustomKey("API", "api/call-error");
                crashlytics2.setCustomKey("ResponseMessage", response.message());
                crashlytics2.setCustomKey("ResponseCode", response.code());
                crashlytics2.setCustomKey("ResponseDataMessage", callErrorResponse.getMessage());
                crashlytics2.setCustomKey("ResponseDataCode", callErrorResponse.getStatus());
                crashlytics2.setCustomKey("sessionId", this.activity.doctorAbout.getSessionId());
                crashlytics2.recordException(new Exception("ApiResponseError"));
                this.callback.invoke(Boolean.FALSE, null);
                return;
            }
            // Only this path hands the body on.
            this.callback.invoke(Boolean.TRUE, callErrorResponse);
            return;
        }
        // For a non-2xx reply, for example 500, only the HTTP message and code are recorded; the
        // error body is not read.
        Timber.d(response.message());
        FirebaseCrashlytics crashlytics3 = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
        crashlytics3.setUserId(this.activity.getApp().getUserId());
        crashlytics3.setCustomKey("Error", "API Error");
        crashlytics3.setCustomKey("API", "api/call-error");
        crashlytics3.setCustomKey("ResponseMessage", response.message());
        crashlytics3.setCustomKey("ResponseCode", response.code());
        crashlytics3.setCustomKey("sessionId", this.activity.doctorAbout.getSessionId());
        crashlytics3.recordException(new Exception("ApiResponseError"));
        this.callback.invoke(Boolean.FALSE, null);
    }
}
