/*
 * Sends one lab-order insurance claim as a multipart request and emits the Response into a
 * liveData scope. claimId is passed as is, the other text fields become form-data parts, and the
 * optional signature becomes a file part named "signature". Any exception thrown while building
 * the parts or making the call is printed and turned into a null emission, so observers must read
 * null as failure.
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

/**
 * Requests an insurance claim for a lab order; emits null when the request fails.
 */
class ClaimRequestCollector(
    private val claimId: String,
    private val patientId: String,
    private val consultationId: String,
    private val labs: String,
    private val signatureFile: File?,
    private val remarks: String,
) {

    suspend operator fun invoke(collector: LiveDataScope<Response<*>?>) {

        try {

            collector.emit(ApiClient.sessionClient.claimLabOrderWithInsurance(
                claimId,
                patientId.toRequestBody(MultipartBody.FORM),
                consultationId.toRequestBody(MultipartBody.FORM),
                labs.toRequestBody(MultipartBody.FORM),
                signatureFile?.let {
                    val mimeType = java.net.URLConnection.getFileNameMap().getContentTypeFor("file://${it.absolutePath}")
                    MultipartBody.Part.createFormData("signature", it.name, it.asRequestBody(mimeType.toMediaType()))
                },
                remarks.toRequestBody(MultipartBody.FORM)
            ))
        } catch (e: Exception) {

            e.printStackTrace()
            // Null is emitted instead of rethrowing, so the liveData block ends normally rather
            // than failing.
            collector.emit(null)
        }
    }

}
