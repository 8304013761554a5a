package app.ui.actions

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.loginResponse.LoginResponse
import kotlin.coroutines.Continuation

/**
 * Setting the password that completes a phone sign-up (api/signup/complete) as the suspend block
 * Java callers hand to launchAsLiveData, with a null completion; its observer reads one ApiResult
 * of the login response.
 */
@Suppress("UNUSED_PARAMETER")
class ResetPasswordRequest(
    dialCode: String, phoneNumber: String, countryCode: String, password: String, completion: Continuation<*>?
) : ApiRequest<LoginResponse>({ ApiClient.apiService().completeSignup(dialCode, phoneNumber, countryCode, password) })
