package app.auth

import Gc.F_2
import Gc.x_2
import Gc.y_2
import app.network.ApiClient
import java.io.File
import java.net.URLConnection

/**
 * Uploads a signature file as the "signature" multipart part, together with a text value.
 */
class SignatureUploader(
    private val fieldValue: String,
    private val signatureFile: File
) {
    suspend operator fun invoke(): Any? {
        val apiService = ApiClient.apiService()
        // The text value is built with a null media type.
        val bodyS = F_2.a_2.b(fieldValue, null)
        // The MIME type is looked up from the file name's extension through the platform map,
        // which may return null.
        val filePart = y_2.c_2.a_2.a(
            "signature",
            signatureFile.name,
            F_2.a_2.a(
                x_2.a_2.b(URLConnection.getFileNameMap().getContentTypeFor("file://${signatureFile.absolutePath}")),
                signatureFile
            )
        )
        return apiService.uploadSignature(bodyS, filePart)
    }
}
