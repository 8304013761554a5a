/*
 * Sends an insurance payment as a multipart request through the API service's
 * claimPharmacyOrderWithInsurance call. The receipt file goes up as the part named "signature",
 * and its content type is guessed from the file name.
 */
package app.lab.status

import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

/**
 * requestId is sent as a string, amount stays an Int, and invoiceNumber, paymentMethod and note
 * become form-data text bodies. If no content type is known for the receipt's name, the file part
 * is sent with a null media type.
 */
suspend fun submitInsurancePaymentRequest(
    requestId: Int,
    invoiceNumber: String,
    amount: Int,
    paymentMethod: String,
    receipt: File,
    note: String
) = ApiClient.getApiService().claimPharmacyOrderWithInsurance(
    orderId = requestId.toString(),
    patientId = invoiceNumber.toRequestBody(MultipartBody.FORM),
    insurancePartnerId = amount,
    insuranceNumber = paymentMethod.toRequestBody(MultipartBody.FORM),
    file = MultipartBody.Part.createFormData(
        "signature",
        receipt.name,
        receipt.asRequestBody(
            URLConnection.getFileNameMap()
                .getContentTypeFor("file://" + receipt.absolutePath)
                ?.toMediaTypeOrNull()
        )
    ),
    userNames = note.toRequestBody(MultipartBody.FORM)
)
