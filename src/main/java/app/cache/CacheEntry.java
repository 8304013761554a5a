/*
 * Decides whether a response may be cached by matching response.d against HTTP status constants.
 * The first two groups are cacheable unless the b flag of a() is set on either the response or the
 * request. 302 and 307 also need one of four further conditions, and every other code is refused.
 */
package app.cache;


import kotlin.jvm.internal.Intrinsics;

import java.net.HttpURLConnection;
import okhttp3.Response;
import okhttp3.Request;

public final class CacheEntry {

    public final Request request;

    public final Response response;

    public CacheEntry(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

    public static final class CacheabilityChecker {
        public static boolean isCacheable(Request request, Response response) {
            Intrinsics.checkNotNullParameter(request, "request");
            switch (response.d) {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_GONE:
                case HttpURLConnection.HTTP_REQ_TOO_LONG:
                case HttpURLConnection.HTTP_NOT_IMPLEMENTED:
                case HttpURLConnection.HTTP_NOT_AUTHORITATIVE:
                case HttpURLConnection.HTTP_NO_CONTENT:

                    // When this test fails, control falls through to the return below, which
                    // checks the same condition and so yields false.
                    if (!response.a().b && !request.a().b) {
                        return true;
                    }

                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MULT_CHOICE:
                case HttpURLConnection.HTTP_NOT_FOUND:
                case HttpURLConnection.HTTP_BAD_METHOD:
                case 308:
                    return !response.a().b && !request.a().b;

                // Example: a 302 with no "Expires" result, a().c equal to -1, and neither f nor e
                // set returns false even when both b flags are clear.
                case 302:
                case 307:
                    // temporary redirects are cached only when the headers explicitly allow it
                    if (Response.d(response, "Expires") != null || response.a().c != -1
                            || response.a().f || response.a().e) {

                        if (!response.a().b && !request.a().b) {

                            return true;
                        }
                    }

                    return false;

                // Any other value, such as 500, is not cached.
                default:
                    return false;
            }
        }
    }
}
