package app.activation

import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

/**
 * The activation request for one QR code as the suspend block Java callers hand to toLiveData; its
 * observers read one ApiResult. The second argument is the coroutine's completion (null).
 */
@Suppress("UNUSED_PARAMETER")
class ProductActivationSuspend(qrcodeId: Int, completion: Continuation<*>?) :
    ApiRequest<BaseResponse>({ activateProduct(qrcodeId) })
