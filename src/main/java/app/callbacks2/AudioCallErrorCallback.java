/*
 * Turns the outcome of the call-error request into a single call of the activity's
 * CallErrorHandler. Transport failures arrive in onFailure, while replies arrive in onResponse,
 * which branches on HTTP success, then on whether a body exists, then on the body's status field.
 * Each failing branch sets the Crashlytics user id from the app's patient id, adds keys naming the
 * api/call-error endpoint and the doctor session, and records an exception before handing (FALSE,
 * null) on. State comes only from the activity and handler given at construction.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import app.support.CommonUtilsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.callErrorResponse.CallErrorResponse;
import com.ixrevio.ui.AudioCallActivity;
import logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the call-error API reply. Every path dismisses the progress dialog first.
 */
public final class AudioCallErrorCallback implements Callback<CallErrorResponse> {
    /**
     * Supplies the dialog to dismiss, the patient id and the session id read from doctorAboutData
     * for every report.
     */
    public final AudioCallActivity activity;
    /**
     * This is called with (TRUE, body) only when HTTP succeeds and the body status is 200.
     */
    public final AudioCallActivity.CallErrorHandler onResult;

    public AudioCallErrorCallback(AudioCallActivity audioCallActivity, AudioCallActivity.CallErrorHandler callErrorHandler) {
        this.activity = audioCallActivity;
        this.onResult = callErrorHandler;
    }

    @Override
    public final void onFailure(Call<CallErrorResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        AudioCallActivity audioCallActivity = this.activity;
        // Dismissed before any reporting, so the dialog is already closed even if a later step
        // throws.
        CommonUtilsKt.dismissActivityDialog(audioCallActivity);
        Logger2.tree.error(th);
        // The throwable goes both to the logger tree and to standard error.
        th.printStackTrace();
        Firebase firebase = Firebase.INSTANCE;
        // Both getCrashlytics lookups yield the default Crashlytics instance, so the user id set
        // here and the keys set below attach to the same report.
        FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(firebase);
        crashlytics.setUserId(audioCallActivity.getApp().getPatientId2());
        FirebaseCrashlytics crashlytics2 = FirebaseCrashlyticsKt.getCrashlytics(firebase);
        // Custom keys must be set before recordException, or they are missing from that report.
        crashlytics2.setCustomKey("Error", "API Error");
        crashlytics2.setCustomKey("API", "api/call-error");
        crashlytics2.setCustomKey("sessionId", audioCallActivity.doctorAboutData.getSessionId());
        // Only the transport-failure path adds this log line to the report.
        crashlytics2.log("ApiResponseFailure");
        // The real throwable is recorded here, while the reply paths record a new Exception named
        // ApiResponseError, so transport failures keep their own type in reports.
        crashlytics2.recordException(th);
        // The handler runs last, after the report is complete.
        this.onResult.invoke(Boolean.FALSE, null);
    }

    @Override
    public final void onResponse(Call<CallErrorResponse> call, Response<CallErrorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        AudioCallActivity audioCallActivity = this.activity;
        CommonUtilsKt.dismissActivityDialog(audioCallActivity);
        // Retrofit counts any code from 200 to 299 as successful.
        boolean zIsSuccessful = response.isSuccessful();
        AudioCallActivity.CallErrorHandler callErrorHandler = this.onResult;
        if (zIsSuccessful) {
            CallErrorResponse response2 = response.body();
            // An HTTP success with an empty body records an error, then onResult gets (FALSE, null).
            if (response2 == null) {
                Firebase firebase = Firebase.INSTANCE;
                FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(firebase);
                crashlytics.setUserId(audioCallActivity.getApp().getPatientId2());
                FirebaseCrashlytics crashlytics2 = FirebaseCrashlyticsKt.getCrashlytics(firebase);
                crashlytics2.setCustomKey("Error", "API Error");
                crashlytics2.setCustomKey("API", "api/call-error");
                crashlytics2.setCustomKey("ResponseMessage", response.message());
                // A 204 reply, for example, reaches this branch, because Retrofit gives no body
                // for it, and its code is recorded as 204.
                crashlytics2.setCustomKey("ResponseCode", response.code());
                crashlytics2.setCustomKey("sessionId", audioCallActivity.doctorAboutData.getSessionId());
                crashlytics2.recordException(new Exception("ApiResponseError"));
                callErrorHandler.invoke(Boolean.FALSE, null);
                return;
            }
            // A 2xx HTTP reply can still carry an error status in its body. That case reports both
            // the HTTP and body codes.
            if (response2.getStatus() != 200) {
                // Unlike the empty-body case, this branch also logs the body's message locally.
                Logger2.tree.debug(response2.getMessage());
                Firebase firebase2 = Firebase.INSTANCE;
                FirebaseCrashlytics crashlytics3 = FirebaseCrashlyticsKt.getCrashlytics(firebase2);
                crashlytics3.setUserId(audioCallActivity.getApp().getPatientId2());
                FirebaseCrashlytics crashlytics4 = FirebaseCrashlyticsKt.getCrashlytics(firebase2);
                crashlytics4.setCustomKey("Error", "API Error");
                crashlytics4.setCustomKey("API", "api/call-error");
                crashlytics4.setCustomKey("ResponseMessage", response.message());
                crashlytics4.setCustomKey("ResponseCode", response.code());
                crashlytics4.setCustomKey("ResponseDataMessage", response2.getMessage());
                // For example, HTTP 200 with a body status of 400 is reported as ResponseCode 200
                // and ResponseDataCode 400.
                crashlytics4.setCustomKey("ResponseDataCode", response2.getStatus());
                crashlytics4.setCustomKey("sessionId", audioCallActivity.doctorAboutData.getSessionId());
                crashlytics4.recordException(new Exception("ApiResponseError"));
                callErrorHandler.invoke(Boolean.FALSE, null);
                return;
            }
            // Only this path passes the response body on.
            callErrorHandler.invoke(Boolean.TRUE, response2);
            return;
        }
        // A non-2xx HTTP reply is logged and reported with its code and message, then onResult
        // gets (FALSE, null).
        Logger2.tree.debug(response.message());
        // No body message is available here, so only the HTTP code and message describe the error.
        Firebase firebase3 = Firebase.INSTANCE;
        FirebaseCrashlytics crashlytics5 = FirebaseCrashlyticsKt.getCrashlytics(firebase3);
        crashlytics5.setUserId(audioCallActivity.getApp().getPatientId2());
        FirebaseCrashlytics crashlytics6 = FirebaseCrashlyticsKt.getCrashlytics(firebase3);
        crashlytics6.setCustomKey("Error", "API Error");
        crashlytics6.setCustomKey("API", "api/call-error");
        crashlytics6.setCustomKey("ResponseMessage", response.message());
        crashlytics6.setCustomKey("ResponseCode", response.code());
        crashlytics6.setCustomKey("sessionId", audioCallActivity.doctorAboutData.getSessionId());
        crashlytics6.recordException(new Exception("ApiResponseError"));
        // Every non-2xx code, from redirects to server errors, ends in the same (FALSE, null)
        // result.
        callErrorHandler.invoke(Boolean.FALSE, null);
    }
}
