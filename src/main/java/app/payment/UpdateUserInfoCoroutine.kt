package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

// ─── USER ───────────────────────────────────────────────────────────

/**
 * Takes the values in the order the lab checkout's details dialog hands them in (name, user id,
 * birth date, gender, city, street, extra notes), the order of editUserFields. Every field is
 * nullable and forwarded as is; Retrofit leaves a null field out of the form, so city and street,
 * which the dialog's short form does not ask, stay unchanged on the server.
 */
suspend fun UpdateUserInfoCoroutine(
    collector: LiveDataScope<Response<*>>,
    name: String?, userId: String?, birthDate: String?, gender: String?,
    city: String?, street: String?, extraNotes: String?,
) {
    val response = ApiClient.getApi().editUserFields(
        name = name, userId = userId, birthDate = birthDate, gender = gender,
        city = city, address2 = street, extraNotes = extraNotes,
    )
    collector.emit(response)
}
