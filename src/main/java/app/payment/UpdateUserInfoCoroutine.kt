package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

// ─── USER ───────────────────────────────────────────────────────────

suspend fun UpdateUserInfoCoroutine(
    collector: LiveDataScope<Response<*>>,
    name: String?, email: String?, phone: String?,
    city: String?, state: String?, zipCode: String?, country: String?,
) {
    // Every field is nullable and forwarded as is. zipCode is sent under the name zip, like in the
    // V2 payment call.
    val response = ApiClient.getApi().editUserFields(
        name = name, email = email, phone = phone,
        city = city, state = state, zip = zipCode, country = country,
    )
    collector.emit(response)
}
