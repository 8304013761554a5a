package app.ssl

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Base of the clients of the app's other HTTP APIs (lab results, translation, MTN collection): the
 * Retrofit service of type T at the subclass's base URL (its setting in res/values/api.xml), with
 * the subclass's HTTP client, built once. [baseUrlOverride] points it elsewhere (tests and the start
 * command: the backend stand-in).
 */
abstract class ApiService<T> {
    abstract fun getBaseUrl(): String

    abstract fun getServiceClass(): Class<T>

    abstract fun createClient(): OkHttpClient

    private var built: T? = null

    var baseUrlOverride: String? = null
        set(value) {
            field = value
            built = null
        }

    val api: T
        get() = built ?: Retrofit.Builder().baseUrl(baseUrlOverride ?: getBaseUrl()).client(createClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(getServiceClass()).also { built = it }
}
