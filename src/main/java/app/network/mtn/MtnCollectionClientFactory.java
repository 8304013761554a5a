/*
 * Provides ApiService with the collection API's three pieces: a base URL from string resources,
 * the MtnCollectionApi interface, and an OkHttp client. INSTANCE is the one factory object the
 * class creates.
 */
package app.network.mtn;

import okhttp3.OkHttpClient;

import app.network.ApiClient;
import app.ssl.ApiService;

import com.ixrevio.R;

import java.util.concurrent.TimeUnit;

public final class MtnCollectionClientFactory extends ApiService<MtnCollectionApi> {
    public static final MtnCollectionClientFactory INSTANCE = new MtnCollectionClientFactory();

    @Override // app.ssl.ApiService
    public final String getBaseUrl() {
        // The URL is read through ApiClient.appContext at call time, so that context must be set
        // before this runs.
        return ApiClient.appContext.getString(R.string.mtn_collection_base_url);
    }

    @Override // app.ssl.ApiService
    public final Class<MtnCollectionApi> getServiceClass() {
        return MtnCollectionApi.class;
    }

    @Override // app.ssl.ApiService
    public final OkHttpClient createClient() {
        // The client adds UserAgentInterceptor and allows one minute each to connect, read and
        // write.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.addInterceptor(new UserAgentInterceptor());
        TimeUnit timeUnit = TimeUnit.MINUTES;
        builder.connectTimeout(1L, timeUnit);
        builder.readTimeout(1L, timeUnit);
        builder.writeTimeout(1L, timeUnit);
        return new OkHttpClient(builder);
    }
}
