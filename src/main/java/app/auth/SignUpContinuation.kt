package app.auth

import app.network.ApiClient
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every null argument is passed on as a null part rather than as an empty string.
 */
suspend fun signUp(
        name: String?,
        email: String?,
        password: String?,
        phone: String?,
        profileImage: File?,
        dateOfBirth: String?,
        gender: String?,
        country: String?,
        city: String?,
        address: String?,
        zipCode: String?,
        role: String?,
        specialty: String?,
        clinic: String?,
        age: Int?,
        referralCode: String?,
        deviceToken: String?
) =
        ApiClient
                .api()
                .signUp(
                        name?.toRequestBody(MultipartBody.FORM),
                        email?.toRequestBody(MultipartBody.FORM),
                        password?.toRequestBody(MultipartBody.FORM),
                        phone?.toRequestBody(MultipartBody.FORM),
                        profileImage?.let {
                          // The type is looked up from the file name's extension, so photo.jpg
                          // maps to image/jpeg.
                          val mediaTypeString =
                                  URLConnection.getFileNameMap()
                                          .getContentTypeFor("file://${it.absolutePath}")
                          // If OkHttp cannot parse the type string, the file body is sent with no
                          // content type.
                          val mediaType = mediaTypeString.toMediaTypeOrNull()

                          // The part is always named profile_image and keeps the file's own name
                          // as its filename.
                          MultipartBody.Part.createFormData(
                                  "profile_image",
                                  it.name,
                                  it.asRequestBody(mediaType)
                          )
                        },
                        dateOfBirth?.toRequestBody(MultipartBody.FORM),
                        gender?.toRequestBody(MultipartBody.FORM),
                        country?.toRequestBody(MultipartBody.FORM),
                        city?.toRequestBody(MultipartBody.FORM),
                        address?.toRequestBody(MultipartBody.FORM),
                        zipCode?.toRequestBody(MultipartBody.FORM),
                        role?.toRequestBody(MultipartBody.FORM),
                        specialty?.toRequestBody(MultipartBody.FORM),
                        clinic?.toRequestBody(MultipartBody.FORM),
                        age?.toString()?.toRequestBody(MultipartBody.FORM),
                        referralCode?.toRequestBody(MultipartBody.FORM),
                        deviceToken?.toRequestBody(MultipartBody.FORM)
                )
