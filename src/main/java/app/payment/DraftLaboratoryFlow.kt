/*
 * Wraps one laboratory payment request in a LiveData: once the LiveData is observed, the builder
 * calls payLabClickToGo and emits the raw Retrofit response, and nothing here catches a failed
 * call.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network.ApiClient
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse
import retrofit2.Response

fun DraftLaboratoryFlow(
    patientName: String,
    patientId: String,
    email: String,
    age: Int,
    gender: String,
    mobile: String,
    address: String,
    city: String,
    state: String,
    pincode: String,
    doctorName: String,
    mrp: Double,
    currency: String,
    discount: Double,
    notes: String,
    razorpayPayId: String,
): LiveData<Response<PaymentLaboratoryResponse>> = liveData {
    // The arguments are positional, so each caller value and each fixed literal must line up with
    // payLabClickToGo's parameter order. The fixed literals are the blanks, the numbers,
    // "Generalist", "LAB" and the final null. Swapping two String arguments would still compile.
    emit(
        ApiClient.api.payLabClickToGo(
            patientName,
            patientId,
            "5",
            "0",
            "",
            "",
            "",
            "",
            email,
            age,
            1,
            gender,
            mobile,
            address,
            city,
            state,
            pincode,
            doctorName,
            "Generalist",
            mrp,
            "LAB",
            currency,
            discount,
            notes,
            razorpayPayId,
            0,
            0,
            null,
        )
    )
}
