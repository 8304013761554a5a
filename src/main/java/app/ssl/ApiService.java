package app.ssl;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit service of type T for a host other than the app's own backend. Subclasses give
 * the base URL, the service interface and the HTTP client; the service is built on first use and
 * then shared.
 */
public abstract class ApiService<T> {
    private T api;

    public abstract String getBaseUrl();

    public abstract Class<T> getServiceClass();

    public abstract OkHttpClient createClient();

    public final synchronized T getApi() {
        if (this.api == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(createClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            this.api = retrofit.create(getServiceClass());
        }
        return this.api;
    }

    public final T service() {
        return getApi();
    }
}
