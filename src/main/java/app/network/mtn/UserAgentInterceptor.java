package app.network.mtn;

import Gc.A_2;
import Gc.B_2;
import Gc.G_2;
import Gc.H_2;
import Gc.I_2;
import Gc.w_2;
import Gc.x_2;

import Lc.f_2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.regex.Pattern;

/**
 * Each request is rebuilt with Build.MODEL added under the "User-Agent" name before it is sent.
 * Any Exception from the rest of the chain is turned into a local response, so callers never see
 * it thrown.
 */
public final class UserAgentInterceptor implements w_2 {
    @Override // Gc.w_2
    public final G_2 a(f_2 chain) {
        B_2 request = chain.e;
        B_2.a_2 builder = request.b();
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        builder.c("User-Agent", model);
        builder.d(request.b, request.d);
        B_2 newRequest = builder.a();
        try {
            return chain.b(newRequest);
        } catch (Exception e) {
            // Report the failure and answer with a local error response instead of throwing.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            Pattern pattern = x_2.d;
            I_2 body = H_2.b_2.a("Oops unable to perform this request now. Please try again later or contact support.", x_2.a_2.a("text/plain"));
            G_2.a_2 responseBuilder = new G_2.a_2();
            // 600 is not among the status codes HTTP defines, which keeps this local response
            // apart from any standard status.
            responseBuilder.c = 600;
            responseBuilder.d = "Oops unable to perform this request now. Please try again later or contact support.";
            // The response carries the rebuilt request, the one whose sending failed.
            responseBuilder.a = newRequest;
            responseBuilder.d(A_2.HTTP_1_1);
            responseBuilder.g = body;
            return responseBuilder.a();
        }
    }
}
