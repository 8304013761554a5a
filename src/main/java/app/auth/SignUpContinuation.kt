/*
 * Builds a multipart sign-up request and sends it through the API client. Each non-null text
 * argument becomes a form-encoded text part, and each null argument is passed on as null. The
 * optional profile image goes as a file part whose media type is guessed from its path. Device
 * type is always "2", while social id, social type, dial code and language are always null.
 */
package app.auth

import app.network.ApiClient
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Only some of the arguments are sent, and phone goes as phoneNumber, country as countryCode and
 * dateOfBirth as birthDate.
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
                        name = name?.toRequestBody(MultipartBody.FORM),
                        email = email?.toRequestBody(MultipartBody.FORM),
                        password = password?.toRequestBody(MultipartBody.FORM),
                        phoneNumber = phone?.toRequestBody(MultipartBody.FORM),
                        file = profileImage?.let {
                          // The type is looked up from the file name's extension in the JDK
                          // file-name map, so a name such as avatar.png usually maps to image/png,
                          // and an unknown extension gives null.
                          val mediaTypeString =
                                  URLConnection.getFileNameMap()
                                          .getContentTypeFor("file://${it.absolutePath}")
                          // A null or unparsable type string gives a null media type, so the file
                          // part is sent without a declared content type.
                          val mediaType = mediaTypeString?.toMediaTypeOrNull()

                          // The part is named profile_image, and the file's own name is used as
                          // its filename.
                          MultipartBody.Part.createFormData(
                                  "profile_image",
                                  it.name,
                                  it.asRequestBody(mediaType)
                          )
                        },
                        birthDate = dateOfBirth?.toRequestBody(MultipartBody.FORM),
                        gender = gender?.toRequestBody(MultipartBody.FORM),
                        countryCode = country?.toRequestBody(MultipartBody.FORM),
                        city = city?.toRequestBody(MultipartBody.FORM),
                        address = address?.toRequestBody(MultipartBody.FORM),
                        referralCode = referralCode?.toRequestBody(MultipartBody.FORM),
                        deviceToken = deviceToken?.toRequestBody(MultipartBody.FORM),
                        socialId = null, socialType = null, deviceType = "2".toRequestBody(MultipartBody.FORM),
                        dialCode = null, language = null
                )
