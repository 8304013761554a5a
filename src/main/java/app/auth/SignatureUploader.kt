/*
 * Sends a text value and a signature file to the API as one multipart upload and returns the API's
 * nullable result.
 */
package app.auth

import app.network.ApiClient
import java.io.File
import java.net.URLConnection
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads a signature file as the "signature" multipart part, together with a text value.
 */
class SignatureUploader(
    private val fieldValue: String,
    private val signatureFile: File
) {
    suspend operator fun invoke(): Any? {
        val apiService = ApiClient.apiService()
        // A null media type leaves this text part without a Content-Type.
        val bodyS = fieldValue.toRequestBody(null)
        // The MIME type is looked up from the file name's extension; an unknown extension yields
        // null, so the part gets no type.
        val filePart = MultipartBody.Part.createFormData(
            "signature",
            signatureFile.name,
            RequestBody.create(
                URLConnection.getFileNameMap().getContentTypeFor("file://${signatureFile.absolutePath}")?.toMediaTypeOrNull(),
                signatureFile
            )
        )
        return apiService.uploadSignature(bodyS, filePart)
    }
}
