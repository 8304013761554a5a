/*
 * Submits a plain insurance validation as one multipart request and emits the server's Response
 * into a liveData scope. Unlike the labs variant, partnerId arrives as a String and becomes a text
 * part, insuranceType is an Int, and there are no diagnosis or policy fields. The optional
 * signature file goes as a part named "signature", and exceptions from the call are not caught.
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
 * Submits the insurance validation as a multipart form and emits the server response.
 */
class InsuranceValidator(
    private val transactionId: String,
    private val patientId: String,
    private val consultationId: String,
    private val labs: String,
    private val partnerId: String,
    private val age: Int,
    private val insuranceType: Int,

    /* Signature File  */
    private val signatureFile:File?,
    private val remarks: String
) {

    suspend operator fun invoke(collector: LiveDataScope<Response<*>>) = collector.emit(ApiClient.sessionClient.submitInsuranceValidation(
        transactionId.toRequestBody(MultipartBody.FORM),
        patientId.toRequestBody(MultipartBody.FORM),
        consultationId.toRequestBody(MultipartBody.FORM),
        labs.toRequestBody(MultipartBody.FORM),
        partnerId.toRequestBody(MultipartBody.FORM),
        age,
        insuranceType,
        signatureFile?.let {
            // A null signatureFile skips this block, so a null part is passed to the client.
            val mimeType = URLConnection.getFileNameMap().getContentTypeFor("file://${it.absolutePath}")
            MultipartBody.Part.createFormData("signature", it.name, it.asRequestBody(mimeType.toMediaType()))
        },
        remarks.toRequestBody(MultipartBody.FORM)
    ))

}
