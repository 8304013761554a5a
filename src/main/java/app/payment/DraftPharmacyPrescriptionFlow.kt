/*
 * Places a pharmacy prescription payment by packing the inputs into a PaymentPayload and sending
 * it with payPharmacyPrescriptions. A LiveData emits the response once it is observed.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import retrofit2.Response
import app.network.ApiClient
import com.ixrevio.entities.PaymentPayload
import com.ixrevio.entities.drugsPrescription.PrescriptionSummary

/**
 * PaymentPayload takes its fields in a different order from these parameters, with doctorId and
 * patientName placed after prescriptionId. Its constructor order, not this signature, governs the
 * argument list.
 */
fun DraftPharmacyPrescriptionFlow(
    doctorId: Int,
    patientName: String?,
    pharmacyId: Int?,
    patientId: Int?,
    address: String,
    couponId: Int?,
    mobile: String,
    email: String,
    city: String,
    state: String,
    pincode: String,
    type: String,
    paymentMethod: String,
    quantity: Int,
    prescriptionId: Int,
    mrp: Double,
    cashback: Double,
    prescriptions: java.util.ArrayList<PrescriptionSummary>,
    type2: Int?,
): LiveData<Response<*>> = liveData {
    // A doctor id of 0 and an empty name are sent as absent
    val payload = PaymentPayload(
        pharmacyId,
        patientId,
        address,
        couponId,
        mobile,
        email,
        city,
        state,
        pincode,
        type,
        paymentMethod,
        quantity,
        prescriptionId,
        if (doctorId == 0) null else doctorId,
        if (patientName.isNullOrEmpty()) null else patientName,
        mrp,
        cashback,
        prescriptions,
        type2,
    )
    emit(ApiClient.api.payPharmacyPrescriptions(payload))
}
