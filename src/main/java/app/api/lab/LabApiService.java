/*
 * Supplies the lab results API through the ApiService hooks: an OkHttp client with one-minute
 * connect, read and write timeouts, a base URL read from a string resource, and the LabResultsApi
 * interface class. INSTANCE is the single shared instance.
 */
package app.api.lab;

import okhttp3.OkHttpClient;

import app.network.ApiClient;
import app.ssl.ApiService;

import com.ixrevio.R;

import java.util.concurrent.TimeUnit;

public final class LabApiService extends ApiService<LabResultsApi> {
    public static final LabApiService INSTANCE = new LabApiService();

    @Override
    public final OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(1, TimeUnit.MINUTES);
        builder.readTimeout(1, TimeUnit.MINUTES);
        builder.writeTimeout(1, TimeUnit.MINUTES);
        return new OkHttpClient(builder);
    }

    @Override
    public final String getBaseUrl() {
        // ApiClient.appContext must already be set when this runs, or the resource lookup has no
        // context to use.
        return ApiClient.appContext.getString(R.string.lab_results_base_url);
    }

    @Override
    public final Class<LabResultsApi> getServiceClass() {
        return LabResultsApi.class;
    }
}
