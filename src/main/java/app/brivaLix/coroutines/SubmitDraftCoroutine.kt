/*
 * Builds and sends a multipart request that adds a patient draft. The draft image and signature
 * files become optional file parts, and description, patient id and prescription type become
 * form-typed text bodies. Everything goes to addPatientDraft in one call, and its result is
 * returned unchanged.
 */
package app.brivaLix.coroutines

import app.network.ApiClient
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SubmitDraftCoroutine(
    private val draftImage: File?,
    private val description: String,
    private val patientId: String,
    private val isUserInsured: Int,
    private val insurancePartnerId: Int?,
    private val insuranceNumber: String?,
    private val signatureFile: File?,
    private val prescriptionType: String,
    private val cityId: Int?,
    private val zoneId: Int?,
    private val address: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val mobileLabEnabled: Int?,
    private val drugDeliveryEnabled: Int?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.getApp()
        // A null draftImage gives a null part, so the request carries no image. Otherwise the part
        // is named draft_image and keeps the file's own name.
        val part = draftImage?.let { file ->
            val name = file.name
            val type = guessContentType(file)
            MultipartBody.Part.createFormData("draft_image", name, file.asRequestBody(type?.toMediaTypeOrNull()))
        }
        // Description, patient id and prescription type are sent as text form parts. The remaining
        // values are passed to the API unchanged.
        val formType = MultipartBody.FORM
        val body1 = description.toRequestBody(formType)
        val body2 = patientId.toRequestBody(formType)
        val part2 = signatureFile?.let { file ->
            val name = file.name
            val type = guessContentType(file)
            MultipartBody.Part.createFormData("signature", name, file.asRequestBody(type?.toMediaTypeOrNull()))
        }
        val body3 = prescriptionType.toRequestBody(formType)

        // The arguments are positional, so their order must match the addPatientDraft declaration.
        return api.addPatientDraft(
            part,
            body1,
            body2,
            isUserInsured,
            insurancePartnerId,
            insuranceNumber,
            part2,
            body3,
            cityId,
            zoneId,
            address,
            latitude,
            longitude,
            mobileLabEnabled,
            drugDeliveryEnabled
        )
    }

    /**
     * Looks up the type from the file name's extension in the JVM file name map, so a path ending
     * in .png gives image/png. An unknown extension gives null, and the part then has no media
     * type.
     */
    private fun guessContentType(file: File): String? {
        val path = file.absolutePath
        val fileUrl = "file://$path"
        return URLConnection.getFileNameMap().getContentTypeFor(fileUrl)
    }
}
