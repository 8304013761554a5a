package app.network.mtn;

import Gc.z_2;

import app.ssl.ApiService;

import java.util.concurrent.TimeUnit;

public final class MtnCollectionClientFactory extends ApiService<MtnCollectionApi> {
    /**
     * Shared instance. Every client it builds gets its own UserAgentInterceptor.
     */
    public static final MtnCollectionClientFactory INSTANCE = new MtnCollectionClientFactory();

    @Override // app.ssl.ApiService
    public final String getBaseUrl() {
        // The trailing slash makes the relative paths in MtnCollectionApi resolve beneath this
        // root rather than replace its last segment.
        return "https://proxy.momoapi.mtn.com/";
    }

    @Override // app.ssl.ApiService
    public final Class<MtnCollectionApi> getServiceClass() {
        return MtnCollectionApi.class;
    }

    @Override // app.ssl.ApiService
    public final z_2 buildHttpClient() {
        z_2.a_2 builder = new z_2().c();
        builder.a(new UserAgentInterceptor());
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // All three settings are one minute (60 seconds).
        builder.b(1L, timeUnit);
        builder.c(1L, timeUnit);
        builder.d(1L, timeUnit);
        return new z_2(builder);
    }
}
