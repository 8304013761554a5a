package app.brivaLix.coroutines

import app.network.ApiClient
import java.io.File
import java.net.URLConnection
import http.FileRequestBody
import http.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SubmitDraftCoroutine(
    private val draftImage: File?,
    private val patientName: String,
    private val notes: String,
    private val orderId: Int,
    private val labId: Int?,
    private val doctorName: String,
    private val signatureFile: File?,
    private val signatureField: String,
    private val testId: Int?,
    private val packageId: Int?,
    private val referralCode: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val ageYears: Int?,
    private val priority: Int?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.getApp()
        // With no draft image, the part is null.
        val part = draftImage?.let { file ->
            val name = file.name
            val type = guessContentType(file)
            MultipartBody.Part.createFormData("draft_image", name, FileRequestBody(MediaType.get(type), file))
        }
        // Patient name, notes and signature field are sent as text form parts. The remaining
        // values are passed to the API unchanged.
        val formType = MultipartBody.FORM
        val body1 = RequestBody.create(patientName, formType)
        val body2 = RequestBody.create(notes, formType)
        // With no signature file, the part is null.
        val part2 = signatureFile?.let { file ->
            val name = file.name
            val type = guessContentType(file)
            MultipartBody.Part.createFormData("signature", name, RequestBody.create(MediaType.get(type), file))
        }
        val body3 = RequestBody.create(signatureField, formType)

        return api.addPatientDraft(
            part,
            body1,
            body2,
            orderId,
            labId,
            doctorName,
            part2,
            body3,
            testId,
            packageId,
            referralCode,
            latitude,
            longitude,
            ageYears,
            priority
        )
    }

    /**
     * Looks up the content type from the file name's extension through the JDK file name map.
     * Returns null when the extension is unknown.
     */
    private fun guessContentType(file: File): String {
        val path = file.absolutePath
        val fileUrl = "file://$path"
        return URLConnection.getFileNameMap().getContentTypeFor(fileUrl)
    }
}
