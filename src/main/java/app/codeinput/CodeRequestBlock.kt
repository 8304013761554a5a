package app.codeinput

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

/**
 * The code entry screen's check as the suspend block its submit click hands to asLiveData: the code
 * typed and the reference (the e-mail address the code was sent to) go to api/verify/otp-code, with
 * a null completion; the screen's observer reads one ApiResult.
 */
@Suppress("UNUSED_PARAMETER")
class CodeRequestBlock(code: String, referenceId: String, completion: Continuation<*>?) :
    ApiRequest<BaseResponse>({ ApiClient.apiService().verifyEmailOtp(referenceId, code, "email") })
