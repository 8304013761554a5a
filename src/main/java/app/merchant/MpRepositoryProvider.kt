package app.merchant

import app.network.ApiClient
import com.ixrevio.R
import com.ixrevio.entities.OrangeMpPayRequest
import com.ixrevio.entities.orangepayresponse.OrangePayResponse
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The Orange Money merchant payment (MP) API the payment screens use: a payment is opened (its pay
 * token), the subscriber's number charged, and its status asked. Each call sends the access token
 * as Authorization and the merchant's X-AUTH-TOKEN. The opening and the charge answer as text that
 * their observers read (OrangeMpInitResponse, OrangePayResponse); the status answers as JSON. The
 * base URL is the orange_mp_base_url setting.
 */
interface MpApi {
    @POST("mp/init")
    suspend fun init(@Header("Authorization") authorization: String, @Header("X-AUTH-TOKEN") xAuthToken: String): Response<ResponseBody>

    @POST("mp/pay")
    suspend fun pay(@Header("Authorization") authorization: String, @Header("X-AUTH-TOKEN") xAuthToken: String, @Body request: OrangeMpPayRequest): Response<ResponseBody>

    @GET("mp/paymentstatus/{payToken}")
    suspend fun getPaymentStatus(@Header("Authorization") authorization: String, @Header("X-AUTH-TOKEN") xAuthToken: String, @Path("payToken") payToken: String): Response<OrangePayResponse>
}

/** The MP client, built once at the setting's URL (baseUrlOverride points it elsewhere). */
object MpRepositoryProvider : app.ssl.ApiService<MpApi>() {
    override fun getBaseUrl(): String = ApiClient.appContext.getString(R.string.orange_mp_base_url)

    override fun getServiceClass(): Class<MpApi> = MpApi::class.java

    override fun createClient(): OkHttpClient = OkHttpClient()

    val repository: MpApi get() = api
}
