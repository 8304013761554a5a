/*
 * Retrofit callback for the call-error API that reduces every outcome to a single resultCallback
 * call with a success flag and, on success only, the parsed body. Every path first dismisses the
 * activity's progress dialog, then either passes the body on or records the failure to
 * Crashlytics. Each record is tagged with the user id, the keys Error and API, and the call's
 * session id. A response counts as successful only when the HTTP status is 2xx, a body is present
 * and the body's own status is 200.
 */
package videocall;

import app.support.CommonUtilsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.entities.callErrorResponse.CallErrorResponse;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;
import retrofit2.Call;

public final class CallErrorResponseCallback implements Callback<CallErrorResponse> {
    public final IxrevioCallActivity activity;
    public final IxrevioCallActivity.ResultCallback resultCallback;

    public CallErrorResponseCallback(IxrevioCallActivity ixrevioCallActivity, IxrevioCallActivity.ResultCallback resultCallback2) {
        this.activity = ixrevioCallActivity;
        this.resultCallback = resultCallback2;
    }

    @Override
    public final void onFailure(Call<CallErrorResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        CommonUtilsKt.dismissActivityDialog(this.activity);
        Timber.e(th);
        th.printStackTrace();
        FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
        crashlytics.setUserId(this.activity.getApp().getUserId());
        crashlytics.setCustomKey("Error", "API Error");
        crashlytics.setCustomKey("API", "api/call-error");
        crashlytics.setCustomKey("sessionId", this.activity.callInfo.getSessionId());
        crashlytics.log("ApiResponseFailure");
        crashlytics.recordException(th);
        // Every branch in this class invokes resultCallback exactly once, so the caller can rely
        // on a single answer per request.
        this.resultCallback.invoke(Boolean.FALSE, null);
    }

    @Override
    public final void onResponse(Call<CallErrorResponse> call, Response<CallErrorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        CommonUtilsKt.dismissActivityDialog(this.activity);
        // isSuccessful is true only for HTTP 200 to 299, and the non-2xx case falls to the else
        // branch at the end.
        if (response.isSuccessful()) {
            CallErrorResponse body = response.body();
            // A successful response without a body is recorded and the method returns here,
            // after invoking resultCallback with FALSE and no body.
            if (body == null) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
                crashlytics.setUserId(this.activity.getApp().getUserId());
                crashlytics.setCustomKey("Error", "API Error");
                crashlytics.setCustomKey("API", "api/call-error");
                crashlytics.setCustomKey("ResponseMessage", response.message());
                crashlytics.setCustomKey("ResponseCode", response.code());
                crashlytics.setCustomKey("sessionId", this.activity.callInfo.getSessionId());
                crashlytics.recordException(new Exception("ApiResponseError"));
                this.resultCallback.invoke(Boolean.FALSE, null);
                return;
            } else if (body.getStatus() != 200) {
                Timber.d(body.getMessage());
                FirebaseCrashlytics crashlytics2 = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
                crashlytics2.setUserId(this.activity.getApp().getUserId());
                crashlytics2.setCustomKey("Error", "API Error");
                crashlytics2.setCustomKey("API", "api/call-error");
                crashlytics2.setCustomKey("ResponseMessage", response.message());
                crashlytics2.setCustomKey("ResponseCode", response.code());
                crashlytics2.setCustomKey("ResponseDataMessage", body.getMessage());
                crashlytics2.setCustomKey("ResponseDataCode", body.getStatus());
                crashlytics2.setCustomKey("sessionId", this.activity.callInfo.getSessionId());
                crashlytics2.recordException(new Exception("ApiResponseError"));
                this.resultCallback.invoke(Boolean.FALSE, null);
                return;
            } else {
                // Only this branch passes TRUE and a non-null body.
                this.resultCallback.invoke(Boolean.TRUE, body);
                return;
            }
        } else {
            // For a non-2xx reply the body is not read, so only the HTTP message and code are
            // recorded.
            Timber.d(response.message());
            FirebaseCrashlytics crashlytics3 = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
            crashlytics3.setUserId(this.activity.getApp().getUserId());
            crashlytics3.setCustomKey("Error", "API Error");
            crashlytics3.setCustomKey("API", "api/call-error");
            crashlytics3.setCustomKey("ResponseMessage", response.message());
            crashlytics3.setCustomKey("ResponseCode", response.code());
            crashlytics3.setCustomKey("sessionId", this.activity.callInfo.getSessionId());
            crashlytics3.recordException(new Exception("ApiResponseError"));
            this.resultCallback.invoke(Boolean.FALSE, null);
        }
    }
}
