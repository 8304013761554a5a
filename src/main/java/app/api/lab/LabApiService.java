package app.api.lab;

import http.HttpClient;

import app.ssl.ApiService;

import java.util.concurrent.TimeUnit;

/**
 * Shared singleton: INSTANCE is the only instance created here.
 */
public final class LabApiService extends ApiService<LabResultsApi> {
    public static final LabApiService INSTANCE = new LabApiService();

    @Override
    public final HttpClient createClient() {
        HttpClient.Builder builder = new HttpClient().newBuilder();
        // Connect, read and write each get a one-minute limit, so a slow lab response can take
        // minutes overall.
        builder.connectTimeout(1, TimeUnit.MINUTES);
        builder.readTimeout(1, TimeUnit.MINUTES);
        builder.writeTimeout(1, TimeUnit.MINUTES);
        return new HttpClient(builder);
    }

    @Override
    public final String getBaseUrl() {
        return "https://lab.healthapp.example/";
    }

    @Override
    public final Class<LabResultsApi> getServiceClass() {
        // Calls are typed by this interface.
        return LabResultsApi.class;
    }
}
