package app.auth

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse

/**
 * Sends the contact form (api/contact_us) with the user's name, dial code, country code and phone
 * number, as the suspend block the contact screen hands to launchAsLiveData; its observer reads one
 * ApiResult.
 */
class ContactUs(
    name: String,
    dialCode: String,
    countryCode: String,
    phoneNumber: String,
    message: String,
) : ApiRequest<BaseResponse>({ ApiClient.app.submitContactUs(name, dialCode, countryCode, phoneNumber, message) })
