/*
 * Sends an anonymous profile edit as a multipart request of an optional image plus name and email
 * text parts, returning the raw Retrofit response unchecked.
 */
package app.auth

import app.network.ApiClient
import com.ixrevio.entities.anonymous.anonymousEditProfile.AnonymousEditProfileReponse
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun editAnonymousCoroutine(imageFile: File?, name: String, email: String) : Response<AnonymousEditProfileReponse> {

    val apiService = ApiClient.getApiService()

    val imagePart = imageFile?.let {
        // The type is guessed from the file name alone; an unknown extension yields null, so the
        // part is sent with no media type rather than failing.
        val mimeType = URLConnection.getFileNameMap().getContentTypeFor("file://" + imageFile.absolutePath)
        MultipartBody.Part.createFormData ("profile_image", imageFile.name, imageFile.asRequestBody(mimeType?.toMediaTypeOrNull()))
    }

    val nameBody = name.toRequestBody(MultipartBody.FORM)
    val emailBody = email.toRequestBody(MultipartBody.FORM)


    val editAnonymousProfileResponse = apiService.editAnonymousProfile(

        imagePart,
        nameBody,
        emailBody
    )
    return editAnonymousProfileResponse
}
