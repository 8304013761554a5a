/*
 * Provides an OkHttp interceptor that sends the device model as the User-Agent of every request
 * and turns any exception from the rest of the chain into a local reply. On failure it prints the
 * stack trace, records the exception with Firebase Crashlytics and returns a text/plain response
 * with code 600, so callers receive a Response instead of an exception.
 */
package app.network.mtn;



import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.Protocol;

public final class UserAgentInterceptor implements Interceptor {
    @Override // Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String model = Build.MODEL;
        // This throws if Build.MODEL is null, before any request is sent.
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        // header() replaces any User-Agent the caller already set rather than adding a second one.
        builder.header("User-Agent", model);
        // This sets the original method and body again, so both reach the network unchanged.
        builder.method(request.method(), request.body());
        Request newRequest = builder.build();
        // Only Exception is caught, so an Error thrown further down the chain still propagates.
        try {
            return chain.proceed(newRequest);
        } catch (Exception e) {
            // Report the failure and answer with a local error response instead of throwing.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            ResponseBody body = ResponseBody.create("Oops unable to perform this request now. Please try again later or contact support.", MediaType.get("text/plain"));
            Response.Builder responseBuilder = new Response.Builder();
            // 600 lies outside 200–299, so Response.isSuccessful() is false and Retrofit callers
            // handle this reply as a failed call that carries the message body.
            responseBuilder.code(600);
            responseBuilder.message("Oops unable to perform this request now. Please try again later or contact support.");
            responseBuilder.request(newRequest);
            responseBuilder.protocol(Protocol.HTTP_1_1);
            responseBuilder.body(body);
            return responseBuilder.build();
        }
    }
}
