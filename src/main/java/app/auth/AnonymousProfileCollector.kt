package app.auth

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import java.io.File
import java.net.URLConnection
import okhttp3.MultipartBody
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads the anonymous profile data to the server and emits the response.
 */
class AnonymousProfileCollector(
    private val imageFile: File?,
    private val firstName: String,
    private val lastName: String
) {
    suspend operator fun invoke(collector: LiveDataScope<Response<*>>) {
        // Prepare image part if available
        val imagePart = if (imageFile != null) {
            // The MIME type comes from the file name's extension and may be null.
            val file = imageFile
            MultipartBody.Part.createFormData(
                "profile_image",
                file.name,
                file.asRequestBody(
                    URLConnection.getFileNameMap().getContentTypeFor("file://${file.absolutePath}")?.toMediaTypeOrNull()
                )
            )
        } else {
            // Without an image, a null part is sent alongside the names.
            null
        }

        val apiService = ApiClient.apiService()
        // Both name parts use MultipartBody.FORM as their media type.
        val firstNamePart = firstName.toRequestBody(MultipartBody.FORM)
        val lastNamePart = lastName.toRequestBody(MultipartBody.FORM)

        val response = apiService.addAnonymousMember(
            imagePart,
            firstNamePart,
            lastNamePart
        )

        // Throws ClassCastException, and emits nothing, if the response is not a Response.
        collector.emit(response as Response<*>)
    }
}
