package app.family.data

import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

/**
 * Parts are passed positionally and must stay in saveFamilyMember's parameter order. typeId goes
 * as its decimal text in the gender part. The image part is left out when no file was picked; a
 * picked file is read when the request body is written, so it must still exist then.
 */
suspend fun saveFamily(
    id: String,
    imagePath: File?,
    name: String,
    relationshipId: String,
    email: String,
    dialCode: String,
    countryCode: String,
    phoneNumber: String,
    birthDate: String,
    typeId: Int,
    extraNotes: String,
) =
    ApiClient.service()
        .saveFamilyMember(
            id.toRequestBody(MultipartBody.FORM),
            // Image part, typed by the content type guessed from the file name
            imagePath?.let {
                MultipartBody.Part.createFormData(
                    "profile_image",
                    it.name,
                    RequestBody.create(
                        URLConnection.getFileNameMap()
                            .getContentTypeFor("file://" + it.absolutePath)
                            .toMediaType(),
                        it
                    )
                )
            },
            name.toRequestBody(MultipartBody.FORM),
            relationshipId.toRequestBody(MultipartBody.FORM),
            email.toRequestBody(MultipartBody.FORM),
            dialCode.toRequestBody(MultipartBody.FORM),
            countryCode.toRequestBody(MultipartBody.FORM),
            phoneNumber.toRequestBody(MultipartBody.FORM),
            birthDate.toRequestBody(MultipartBody.FORM),
            "$typeId".toRequestBody(MultipartBody.FORM),
            extraNotes.toRequestBody(MultipartBody.FORM)
        )
