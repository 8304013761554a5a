/*
 * Builds and sends the profile-save request when run. The block passed to ApiRequest first turns
 * the optional picked file into an image part, then calls editProfile with every text value
 * wrapped as its own request body, so the server gets a single multipart request.
 */
package app.auth

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse
import java.io.File
import java.net.URLConnection
import kotlin.coroutines.Continuation
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The profile form's save request (api/edit_profile). Each value goes in the part of the same
 * name; a null value, or no picked image, leaves its part out. gender goes as its decimal text.
 */
class EditProfileTask(
    val file: File?,
    val socialId: String?,
    val socialType: String?,
    val name: String?,
    val email: String?,
    val dialCode: String?,
    val countryCode: String?,
    val phoneNumber: String?,
    val birthDate: String?,
    val city: String?,
    val gender: Int?,
    val maritalStatus: String?,
    val weight: String?,
    val height: String?,
    val bloodGroup: String?,
    val address2: String?,
    val extraNotes: String?,
    val occupation: String?,
    completion: Continuation<*>?,
) : ApiRequest<BaseResponse>({
    /**
     * With no file, imagePart stays null and the profile_image part is left out.
     */
    val imagePart = file?.let {
        // The type is guessed from the file name's extension only. An extension the platform's
        // FileNameMap does not know gives null.
        val mimeType = URLConnection.getFileNameMap().getContentTypeFor("file://" + it.absolutePath)
        // A null guessed type gives a null media type, so the image part is sent with no content
        // type. The part keeps the file's own name.
        MultipartBody.Part.createFormData("profile_image", it.name, it.asRequestBody(mimeType?.toMediaTypeOrNull()))
    }
    /**
     * Arguments are positional and must follow the exact parameter order of editProfile. Swapping
     * two String fields would still compile but would send each value under the other's part name.
     */
    ApiClient.apiService().editProfile(
        socialId?.toRequestBody(MultipartBody.FORM),
        socialType?.toRequestBody(MultipartBody.FORM),
        imagePart,
        name?.toRequestBody(MultipartBody.FORM),
        email?.toRequestBody(MultipartBody.FORM),
        dialCode?.toRequestBody(MultipartBody.FORM),
        countryCode?.toRequestBody(MultipartBody.FORM),
        phoneNumber?.toRequestBody(MultipartBody.FORM),
        birthDate?.toRequestBody(MultipartBody.FORM),
        city?.toRequestBody(MultipartBody.FORM),
        gender?.toString()?.toRequestBody(MultipartBody.FORM),
        maritalStatus?.toRequestBody(MultipartBody.FORM),
        weight?.toRequestBody(MultipartBody.FORM),
        height?.toRequestBody(MultipartBody.FORM),
        bloodGroup?.toRequestBody(MultipartBody.FORM),
        address2?.toRequestBody(MultipartBody.FORM),
        extraNotes?.toRequestBody(MultipartBody.FORM),
        occupation?.toRequestBody(MultipartBody.FORM),
    )
})
