/*
 * Sends a second-version laboratory payment request and exposes its response as a LiveData that
 * emits once when observed. The caller's values are forwarded in their declared order, with two
 * fixed strings placed among them. Nullable inputs such as transactionId, status and the
 * doctor-fee pair are passed on as they are.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import retrofit2.Response
import app.network.ApiClient

/**
 * The result is typed Response<*>, so a caller that reads the body must cast it to the type that
 * payLabClickToGoV2 returns.
 */
fun DraftLaboratoryV2Flow(
    patientName: String,
    patientId: String,
    email: String,
    mobile: String,
    gender: String,
    address: String,
    city: String,
    state: String,
    pincode: String,
    qtys: Int,
    quantity: Int,
    doctorName: String,
    paymentStatus: String,
    type: String,
    patientEmail: String,
    speciality: String,
    clinicId: String,
    doctorId: String,
    totalCount: Double,
    reportSeen: String,
    discount: Double,
    totalAmount: String,
    serviceFlowNumId: String,
    reportShow: Int,
    currency: String,
    packagePrice: Double,
    bulkImport: Int,
    importConsent: Int,
    boola: Int,
    paymentMethod: String,
    transactionId: Int?,
    status: Int?,
    testNumIds: String,
    doctorFee: Double?,
    doctorFeePercentage: Double?,
): LiveData<Response<*>> = liveData {
    // Both the caller's speciality and type and the fixed "Generalist" and "LAB" are sent, each in
    // its own position. Any reordering must keep all four where payLabClickToGoV2 expects them.
    emit(
        ApiClient.api.payLabClickToGoV2(
            patientName,
            patientId,
            email,
            mobile,
            gender,
            address,
            city,
            state,
            pincode,
            qtys,
            quantity,
            doctorName,
            paymentStatus,
            type,
            patientEmail,
            speciality,
            clinicId,
            doctorId,
            "Generalist",
            totalCount,
            "LAB",
            reportSeen,
            discount,
            totalAmount,
            serviceFlowNumId,
            reportShow,
            currency,
            packagePrice,
            bulkImport,
            importConsent,
            boola,
            paymentMethod,
            transactionId,
            status,
            testNumIds,
            doctorFee,
            doctorFeePercentage,
        )
    )
}
