/*
 * Sends social sign-in data to the API as form-encoded text parts, in this order: social id,
 * email, first name, a fixed value 2, then the token.
 */
package app.auth

import app.network.ApiClient
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun socialAuth(socialId: String, email: String, firstName: String, token: String) =
        ApiClient.api()
                .socialAuth(
                        socialId.toRequestBody(MultipartBody.FORM),
                        email.toRequestBody(MultipartBody.FORM),
                        firstName.toRequestBody(MultipartBody.FORM),
                        2.toString().toRequestBody(MultipartBody.FORM),
                        token.toRequestBody(MultipartBody.FORM)
                )
