/*
 * Places a laboratory order with payLabOrder and exposes the result as a LiveData that emits a
 * single value once observed.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network.ApiClient

/**
 * Unlike the other laboratory flows, this one emits ApiResult rather than a Retrofit Response,
 * which compiles only because payLabOrder returns that type.
 */
fun LaboratoryFlow(
    patientName: String,
    patientId: String,
    email: String,
    mobile: String,
    ageUpToYears: Int,
    ageUpToMonths: Int,
    address: String,
    city: String,
    state: String,
    pincode: String,
    doctorId: String,
    clinicId: String,
    serviceId: String,
    careId: String,
    mrp: Double,
    currency: String,
    discount: Double,
    razorOrderId: String,
    notes: String,
    numQty: Int?,
    walletId: Int?,
    slotStartTime: String,
    discountPercentage: Double?,
    discountAmount: Double?,
): LiveData<ApiResult> = liveData {
    // Fixed values are mixed in with caller input: "5" and "0" after patientId, four blanks after
    // email, and "Generalist" and "LAB" on either side of mrp. The nullable numQty, walletId and
    // discount values pass through unchanged.
    emit(
        ApiClient.api.payLabOrder(
            patientName,
            patientId,
            "5",
            "0",
            email,
            "",
            "",
            "",
            "",
            mobile,
            ageUpToYears,
            ageUpToMonths,
            address,
            city,
            state,
            pincode,
            doctorId,
            clinicId,
            serviceId,
            careId,
            "Generalist",
            mrp,
            "LAB",
            currency,
            discount,
            razorOrderId,
            notes,
            numQty,
            walletId,
            slotStartTime,
            discountPercentage,
            discountAmount,
        )
    )
}
