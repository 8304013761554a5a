package app.auth

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse

/**
 * Asks the server whether a phone number (with its dial code) and an email are still free
 * (api/is_available), as the suspend block the sign-up and social-login phone screens hand to
 * launchAsLiveData (AuthViewModel.isAvailable inlined).
 */
class IsAvailableCoroutine(
    phoneNumber: String,
    email: String,
    dialCode: String,
) : ApiRequest<BaseResponse>({ ApiClient.app.checkAvailability(email, phoneNumber, dialCode) })
