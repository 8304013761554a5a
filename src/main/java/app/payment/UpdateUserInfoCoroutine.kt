package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

// ─── USER ───────────────────────────────────────────────────────────

/**
 * Takes the values in the order the lab checkout's details dialog hands them in (name, user id,
 * email, phone, city, street, birth date). Every field is nullable and forwarded as is; Retrofit
 * leaves a null field out of the form, so gender and extra notes, which this dialog does not edit,
 * stay unchanged on the server.
 */
suspend fun UpdateUserInfoCoroutine(
    collector: LiveDataScope<Response<*>>,
    name: String?, userId: String?, email: String?, phone: String?,
    city: String?, street: String?, birthDate: String?,
) {
    val response = ApiClient.getApi().editUserFields(
        name = name, userId = userId, birthDate = birthDate, gender = null,
        city = city, address2 = street, extraNotes = null, email = email, phone = phone,
    )
    collector.emit(response)
}
