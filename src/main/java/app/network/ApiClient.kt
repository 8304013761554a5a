package app.network

import android.content.Context
import app.api.ApiService
import com.ixrevio.R
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The backend's Retrofit client. Its base URL is the setting api_base_url (res/values/api.xml)
 * unless [baseUrl] is set (tests and the start command set it to the backend stand-in's); every
 * request carries the stored access token (AuthPrefs access_token) as a bearer Authorization
 * header. Callers reach the one ApiService under several names.
 */
object ApiClient {
    /** The application, set in App.onCreate; the setting and the stored token are read through it. */
    lateinit var appContext: Context

    /** The base URL, ending with a slash; unset, it is the setting api_base_url. */
    @JvmStatic
    var baseUrl: String? = null
        get() = field ?: appContext.getString(R.string.api_base_url)
        set(value) {
            field = value
            client = null
        }

    /** The access token that requests carry; null reads it again from AuthPrefs. */
    @JvmField
    var token: String? = null

    /** The Retrofit for the current base URL; null (after a login or logout) builds it again. */
    @JvmField
    var client: Retrofit? = null

    val instance: ApiClient
        get() = this

    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    fun create(): ApiService = (client ?: build().also { client = it }).create(ApiService::class.java)

    private fun build(): Retrofit {
        token = null
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val bearer = token ?: appContext.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                .getString("access_token", "").orEmpty().also { token = it }
            val request = chain.request().newBuilder().header("Accept", "application/json")
            if (bearer.isNotBlank()) request.header("Authorization", "Bearer $bearer")
            chain.proceed(request.build())
        }.build()
        // Plain String (and number) parts and fields go out as their text, ahead of the JSON converter.
        return Retrofit.Builder().baseUrl(baseUrl!!).client(http)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    }

    @JvmStatic
    fun getApiService(): ApiService = create()

    @JvmStatic
    fun apiService(): ApiService = create()

    @JvmStatic
    fun service(): ApiService = create()

    @JvmStatic
    fun getService(): ApiService = create()

    @JvmStatic
    fun api(): ApiService = create()

    @JvmStatic
    fun getApi(): ApiService = create()

    @JvmStatic
    fun getApp(): ApiService = create()

    @get:JvmName("apiServiceProperty")
    val apiService: ApiService
        get() = create()

    @get:JvmName("apiProperty")
    val api: ApiService
        get() = create()

    @get:JvmName("appProperty")
    val app: ApiService
        get() = create()

    val sessionClient: ApiService
        get() = create()

    @get:JvmName("serviceLazy")
    val service: Lazy<ApiService> = object : Lazy<ApiService> {
        override val value: ApiService
            get() = create()

        override fun isInitialized() = client != null
    }
}
