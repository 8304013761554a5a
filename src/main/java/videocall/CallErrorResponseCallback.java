package videocall;

import app.support.CommonUtilsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.entities.callErrorResponse.CallErrorResponse;

import pd.A_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the call-error request. Every outcome dismisses the dialog first, and each failure is
 * reported to Crashlytics with the user and session id.
 */
public final class CallErrorResponseCallback implements pd.f_2<CallErrorResponse> {
    public final IxrevioCallActivity activity;
    public final IxrevioCallActivity.ResultCallback resultCallback;

    public CallErrorResponseCallback(IxrevioCallActivity ixrevioCallActivity, IxrevioCallActivity.ResultCallback resultCallback2) {
        this.activity = ixrevioCallActivity;
        this.resultCallback = resultCallback2;
    }

    @Override
    public final void onFailure(pd.d_2<CallErrorResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        CommonUtilsKt.dismissActivityDialog(this.activity);
        vd.a_2.a.c(th);
        th.printStackTrace();
        FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
        crashlytics.setUserId(this.activity.getApp().getUserId());
        crashlytics.setCustomKey("Error", "API Error");
        crashlytics.setCustomKey("API", "api/call-error");
        crashlytics.setCustomKey("sessionId", this.activity.callInfo.getSessionId());
        crashlytics.log("ApiResponseFailure");
        crashlytics.recordException(th);
        // A network failure reports FALSE with no body.
        this.resultCallback.invoke(Boolean.FALSE, null);
    }

    @Override
    public final void onResponse(pd.d_2<CallErrorResponse> call, A_2<CallErrorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        CommonUtilsKt.dismissActivityDialog(this.activity);
        if (response.e()) {
            CallErrorResponse body = response.a();
            // A successful response without a body is recorded and the method returns here,
            // without invoking resultCallback.
            if (body == null) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
                crashlytics.setUserId(this.activity.getApp().getUserId());
                crashlytics.setCustomKey("Error", "API Error");
                crashlytics.setCustomKey("API", "api/call-error");
                crashlytics.setCustomKey("ResponseMessage", response.f());
                crashlytics.setCustomKey("ResponseCode", response.b());
                crashlytics.setCustomKey("sessionId", this.activity.callInfo.getSessionId());
                crashlytics.recordException(new Exception("ApiResponseError"));
                return;
            } else if (body.getStatus() != 200) {
                vd.a_2.a.b(body.getMessage());
                FirebaseCrashlytics crashlytics2 = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
                crashlytics2.setUserId(this.activity.getApp().getUserId());
                crashlytics2.setCustomKey("Error", "API Error");
                crashlytics2.setCustomKey("API", "api/call-error");
                crashlytics2.setCustomKey("ResponseMessage", response.f());
                crashlytics2.setCustomKey("ResponseCode", response.b());
                crashlytics2.setCustomKey("ResponseDataMessage", body.getMessage());
                crashlytics2.setCustomKey("ResponseDataCode", body.getStatus());
                crashlytics2.setCustomKey("sessionId", this.activity.callInfo.getSessionId());
                crashlytics2.recordException(new Exception("ApiResponseError"));
                this.resultCallback.invoke(Boolean.FALSE, null);
                return;
            } else {
                // Only this path hands the body to resultCallback, with TRUE.
                this.resultCallback.invoke(Boolean.TRUE, body);
                return;
            }
        } else {
            vd.a_2.a.b(response.f());
            FirebaseCrashlytics crashlytics3 = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
            crashlytics3.setUserId(this.activity.getApp().getUserId());
            crashlytics3.setCustomKey("Error", "API Error");
            crashlytics3.setCustomKey("API", "api/call-error");
            crashlytics3.setCustomKey("ResponseMessage", response.f());
            crashlytics3.setCustomKey("ResponseCode", response.b());
            crashlytics3.setCustomKey("sessionId", this.activity.callInfo.getSessionId());
            crashlytics3.recordException(new Exception("ApiResponseError"));
            this.resultCallback.invoke(Boolean.FALSE, null);
        }
    }
}
