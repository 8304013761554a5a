package app.auth

import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

/**
 * Marking a phone number verified (otpVerified) as the suspend block Java callers hand to
 * launchAsLiveData, with the dial code, the number and a null completion; its observer reads one
 * ApiResult.
 */
@Suppress("UNUSED_PARAMETER")
class OtpVerification(dialCode: String, phoneNumber: String, completion: Continuation<*>?) :
    ApiRequest<BaseResponse>({ otpVerified(dialCode, phoneNumber) })
