package app.translation;

import okhttp3.OkHttpClient;

import app.network.ApiClient;
import app.ssl.ApiService;

import com.ixrevio.R;

import java.util.concurrent.TimeUnit;

/**
 * TranslationService - Singleton service for the translation API
 */
public final class TranslationService extends ApiService<TranslationApi> {
    /**
     * Created eagerly at class load, so every caller shares this one instance and the client it
     * creates.
     */
    public static final TranslationService instance = new TranslationService();

    /**
     * Get base URL for translation service.
     * Retrofit resolves relative endpoint paths against this URL, so it ends with a slash.
     */
    @Override
    public final String getBaseUrl() {
        return ApiClient.appContext.getString(R.string.translation_base_url);
    }

    @Override
    public final Class<TranslationApi> getServiceClass() {
        return TranslationApi.class;
    }

    @Override
    public final OkHttpClient createClient() {
        // Starts from a default client's settings, so anything not set below keeps the OkHttp
        // defaults.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        builder.writeTimeout(1L, TimeUnit.MINUTES);
        // Built from the configured builder so the three one-minute settings take effect.
        return new OkHttpClient(builder);
    }
}
