/*
 * Submits an insurance validation for a set of labs as one multipart request and emits the
 * server's Response into a liveData scope. String fields are wrapped as form-data text parts, age
 * and partnerId go through as plain Ints, and the signature, when present, becomes a file part
 * named "signature". Exceptions from the call are not caught, so they propagate out of the
 * liveData block.
 */
package app.insurance.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File
import java.net.URLConnection

/**
 * Submits the insurance validation for labs as a multipart form and emits the server response.
 */
class InsuranceLabsValidator(
    private val transactionId: String,
    private val patientId: String,
    private val consultationId: String,
    private val labs: String,
    private val age: Int,
    private val diagnosis: String,

    private val policyNumber: String,
    private val insuranceType: String,
    private val partnerId: Int,

    /* Signature File  */
    private val signatureFile: File?,
    private val remarks: String
) {

    suspend operator fun invoke(collector: LiveDataScope<Response<*>>) = collector.emit(ApiClient.sessionClient.validateInsuranceWithLabs(
        transactionId.toRequestBody(MultipartBody.FORM),
        patientId.toRequestBody(MultipartBody.FORM),
        consultationId.toRequestBody(MultipartBody.FORM),
        labs.toRequestBody(MultipartBody.FORM),
        age,
        diagnosis.toRequestBody(MultipartBody.FORM),
        policyNumber.toRequestBody(MultipartBody.FORM),
        insuranceType.toRequestBody(MultipartBody.FORM),
        partnerId,
        signatureFile?.let {
            // The MIME type is looked up from the file name's extension through the platform
            // file-name map, for example a name ending in .png gives image/png.
            val mimeType = URLConnection.getFileNameMap().getContentTypeFor("file://${it.absolutePath}")
            MultipartBody.Part.createFormData("signature", it.name, it.asRequestBody(mimeType.toMediaType()))
        },
        remarks.toRequestBody(MultipartBody.FORM)
    ))

}
