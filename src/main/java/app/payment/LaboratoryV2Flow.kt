/*
 * Sends the second-version laboratory payment with payLabV2 and exposes its response as a LiveData
 * that emits once when observed. Nothing here catches a failed call.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import retrofit2.Response
import app.network.ApiClient

/**
 * Many inputs are nullable, among them reportShow, tax, walletId, slotStartTime and the discount
 * fields, and they reach the API as given. Unlike DraftPharmacyPrescriptionFlow, this function
 * turns no zero or empty value into null.
 */
fun LaboratoryV2Flow(
    patientName: String,
    patientId: String,
    email: String,
    mobile: String,
    gender: String,
    address: String,
    city: String,
    state: String,
    pincode: String,
    doctorId: String,
    qtys: Int,
    quantity: Int,
    clinicId: String,
    testNumIds: String,
    serviceFlowId: String,
    reportShow: String?,
    importConsent: String?,
    boola: String?,
    transactionId: String,
    razorOrderId: String,
    mrp: Double,
    paymentMethod: String,
    totalAmount: Double,
    currency: String,
    tax: String?,
    bAId: Int,
    doctorFeeCut: String?,
    doctorFee: Double,
    walletId: Int?,
    bulkImport: Int,
    reportNormalAdmin: Int,
    limitedLab: Int,
    slotStartTime: String?,
    pId: Int?,
    dmmDiscountId: Int?,
    isDiscountCode: String?,
    discountPercentage: Double?,
    discountAmount: Double?,
): LiveData<Response<*>> = liveData {
    // Every parameter is forwarded in its declared order, with "Generalist" inserted after
    // razorOrderId and "LAB" after mrp. Because the call is positional, adding or moving a
    // parameter means changing the signature and this list together.
    emit(
        ApiClient.api.payLabV2(
            patientName,
            patientId,
            email,
            mobile,
            gender,
            address,
            city,
            state,
            pincode,
            doctorId,
            qtys,
            quantity,
            clinicId,
            testNumIds,
            serviceFlowId,
            reportShow,
            importConsent,
            boola,
            transactionId,
            razorOrderId,
            "Generalist",
            mrp,
            "LAB",
            paymentMethod,
            totalAmount,
            currency,
            tax,
            bAId,
            doctorFeeCut,
            doctorFee,
            walletId,
            bulkImport,
            reportNormalAdmin,
            limitedLab,
            slotStartTime,
            pId,
            dmmDiscountId,
            isDiscountCode,
            discountPercentage,
            discountAmount,
        )
    )
}
