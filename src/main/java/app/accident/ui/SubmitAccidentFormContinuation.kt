/*
 * Builds one multipart accident report request and returns the result of submitSinisterReport
 * unchanged. Text fields become plain-text bodies in a map keyed by form field name. Each attached
 * document becomes a file part.
 */
package app.accident.ui

import androidx.core.net.toFile
import app.family.list.ImageData
import app.network.ApiClient
import app.support.toPlainTextBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.util.ArrayList
import java.util.HashMap

internal class SubmitAccidentFormContinuation(
    private val documents: ArrayList<ImageData>,
    private val userName: String,
    private val userDob: String,
    private val userAddress: String,
    private val isForSelf: Boolean,
    private val type: String,
    private val dateOfEvent: String,
    private val notes: String,
    private val contractId: String?,
) {

    suspend operator fun invoke(): Any {
        val api = ApiClient.getApiService()
        val plainTextBody = HashMap<String, RequestBody>()
        plainTextBody["user_name"] = userName.toPlainTextBody()
        plainTextBody["user_dob"] = userDob.toPlainTextBody()
        plainTextBody["user_address"] = userAddress.toPlainTextBody()
        // The flag is sent as the string "1" or "0", not as true or false.
        plainTextBody["is_for_self"] = (if (isForSelf) "1" else "0").toPlainTextBody()
        plainTextBody["type"] = type.toPlainTextBody()
        plainTextBody["date_of_event"] = dateOfEvent.toPlainTextBody()
        val notes = notes
        // Blank or whitespace-only notes are left out of the request instead of being sent empty.
        if (notes.isNotBlank()) {
            plainTextBody["notes"] = notes.toPlainTextBody()
        }
        val contractId = contractId
        // A null contract id omits the field, but an empty string is still sent.
        if (contractId != null) {
            plainTextBody["contract_id"] = contractId.toPlainTextBody()
        }

        val documents = documents
        // With no documents, null is passed instead of an empty list.
        val documentParts = if (documents.isNotEmpty()) {
            // Each image Uri must use the file scheme, because toFile throws for any other scheme.
            documents.mapIndexed { index, doc ->
                val file = doc.imageUri.toFile()
                // Indexed keys keep the files apart: three documents give documents[0],
                // documents[1] and documents[2].
                val key = "documents[$index]"
                val fileName = file.name
                val mediaType = "multipart/form-data".toMediaType()
                MultipartBody.Part.createFormData(key, fileName, file.asRequestBody(mediaType))
            }
        } else null

        return api.submitSinisterReport(plainTextBody, documentParts)
    }
}
