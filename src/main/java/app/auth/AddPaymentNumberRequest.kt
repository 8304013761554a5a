package app.auth

import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

/**
 * Adding a payment phone number (dial code and number) as the suspend block Java callers hand to
 * launchAsLiveData, with a null completion; its observer reads one ApiResult.
 */
@Suppress("UNUSED_PARAMETER")
class AddPaymentNumber(dialCode: String, phoneNumber: String, completion: Continuation<*>?) :
    ApiRequest<BaseResponse>({ addPaymentNumber(dialCode, phoneNumber) })
