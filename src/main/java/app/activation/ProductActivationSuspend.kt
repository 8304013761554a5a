package app.activation

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Inline, so this call is copied into each suspending caller.
 */
suspend inline fun activateProduct(productId: Int) =
    ApiClient.getApiService().activateQrSubscription(productId)

/**
 * The activation request for one QR code as a suspend block for Java callers of toLiveData; the
 * second argument is the coroutine's completion, which Java callers pass as null.
 */
@Suppress("UNUSED_PARAMETER")
class ProductActivationSuspend(private val qrcodeId: Int, completion: Continuation<*>?) : suspend () -> Response<BaseResponse> {
    override suspend fun invoke() = activateProduct(qrcodeId)
}
