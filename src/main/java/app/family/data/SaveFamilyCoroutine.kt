package app.family.data

import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

/**
 * Parts are passed positionally and must stay in saveFamilyMember's parameter order. Age goes as
 * its decimal text, so 34 becomes "34". The image file is read when the request body is written,
 * so it must still exist then.
 */
suspend fun saveFamily(
    name: String,
    imagePath: File,
    relationship: String,
    dob: String,
    gender: String,
    address: String,
    phone: String,
    email: String,
    idProof: String,
    age: Int,
    bloodGroup: String,
) =
    ApiClient.service()
        .saveFamilyMember(
            name.toRequestBody(MultipartBody.FORM),
            // Image part, typed by the content type guessed from the file name
            MultipartBody.Part.createFormData(
                "profile_image",
                imagePath.name,
                RequestBody.create(
                    URLConnection.getFileNameMap()
                        .getContentTypeFor("file://" + imagePath.absolutePath)
                        .toMediaType(),
                    imagePath
                )
            ),
            relationship.toRequestBody(MultipartBody.FORM),
            dob.toRequestBody(MultipartBody.FORM),
            gender.toRequestBody(MultipartBody.FORM),
            address.toRequestBody(MultipartBody.FORM),
            phone.toRequestBody(MultipartBody.FORM),
            email.toRequestBody(MultipartBody.FORM),
            idProof.toRequestBody(MultipartBody.FORM),
            "$age".toRequestBody(MultipartBody.FORM),
            bloodGroup.toRequestBody(MultipartBody.FORM)
        )
