/*
 * ExtraData carries the extra fields of a timeline quick action. It is filled from JSON by
 * kotlinx.serialization, and any key that is missing takes the property's default. It is also
 * passed between Android components as a Parcelable. writeToParcel and the CREATOR form one
 * hand-kept wire format: both walk the fields in the same order, and the nested Doctor, Owner,
 * OutcomeOption and Transaction objects read and write their own fields inline in the same parcel
 * stream. Nullable strings and string lists rely on Parcel's own null handling, while nullable
 * numbers and the Transaction are preceded by an explicit presence flag.
 */
package com.ixrevio.entities.timelineResponse.quickAction.data.extraData

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding never fails for an absent key; SerialName maps the
 * snake_case JSON keys, and the JSON key "description" lands in patientDescription.
 */
@Serializable
data class ExtraData(
    @SerialName("background_color") var backgroundColor: String = "#2FA829",
    @SerialName("consultation_id") var consultationId: String = "",
    @SerialName("consultation_start") var consultationStart: String = "",
    @SerialName("consultation_status") var consultationStatus: String = "",
    @SerialName("created_at") var createdAt: String = "",
    @SerialName("unique_id") var uniqueId: String = "",
    var doctor: Doctor = Doctor(),
    var owner: Owner = Owner(),
    var id: Int = 0,
    var label: String = "",
    @SerialName("file_link") var fileLink: String = "",
    @SerialName("file_draft_link") var fileDraftLink: String? = null,
    @SerialName("relationship_name") var relationshipName: String = "",
    var message: String = "",
    @SerialName("outcome_options") var outcomeOptions: ArrayList<OutcomeOption> = arrayListOf(),
    @SerialName("session_id") var sessionId: String = "",
    @SerialName("items_count") var itemsCount: Int = 0,
    @SerialName("old_date_time") var oldDateTime: String = "",
    var type: String = "",
    @SerialName("coverage_percentage") var coveragePercentage: Double = 0.0,
    @SerialName("doctor_id") var doctorId: Int = 0,
    @SerialName("doctor_image") var doctorImage: String = "",
    @SerialName("doctor_name") var doctorName: String = "",
    @SerialName("enable_insurance_payment") var enableInsurancePayment: Boolean = false,
    @SerialName("insurance_number") var insuranceNumber: String = "",
    @SerialName("insurance_partner_name") var insurancePartnerName: String = "",
    @SerialName("lab_order_id") var labOrderId: String = "",
    @SerialName("lab_order_unique_id") var labOrderUniqueId: String = "",
    var notes: String = "",
    @SerialName("doctor_notes") var doctorNotes: String? = null,
    @SerialName("payable_amount") var payableAmount: String = "",
    var status: String = "",
    @SerialName("total_amount") var totalAmount: String = "",
    @SerialName("is_closed") var isClosed: Boolean = false,
    @SerialName("session_status") var sessionStatus: String = "",
    @SerialName("speciality_id") var specialityId: String = "",
    @SerialName("category_id") var categoryId: String = "",
    @SerialName("lab_tests") var labTests: List<String> = emptyList(),
    @SerialName("description") var patientDescription: String = "",
    var transaction: Transaction? = null,
    @SerialName("prescription_id") var prescriptionId: Int? = 0,
    @SerialName("prescription_unique_id") var prescriptionUniqueId: String? = "",
    var medications: ArrayList<String>? = arrayListOf(),
    @SerialName("delivery_fees") var deliveryFees: Double? = 0.0,
    @SerialName("mobile_fees") var mobileFees: Double? = 0.0,
    @SerialName("prescriptions_count") var prescriptionCount: Int? = null,
    @SerialName("laboratories_count") var laboratoriesCount: Int? = null,
    @SerialName("notifications_count") var notificationsCount: Int? = null,
    @SerialName("consultation_booked_at") var consultationBookedAt: String? = null,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android's
         * Parcelable lookup finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraData> = object : Parcelable.Creator<ExtraData> {
            override fun createFromParcel(parcel: Parcel): ExtraData {
                // Arguments are positional, so each read must match both the constructor parameter
                // order and the write order in writeToParcel; the non-asserted readString calls
                // are the positions of fileDraftLink, doctorNotes, prescriptionUniqueId and
                // consultationBookedAt, which may have been written as null.
                return ExtraData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<Doctor>().createFromParcel(parcel),
                    Owner.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    // Size-prefixed list of options written without per-item flags
                    parcel.readInt().let { size ->
                        ArrayList<OutcomeOption>(size).apply {
                            // Each option consumes its own fields straight from the shared parcel,
                            // mirroring the writer loop; for two options the stream holds 2
                            // followed by two option bodies, and a size of 0 yields an empty
                            // ArrayList.
                            repeat(size) { add(OutcomeOption.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcelableCreator<Transaction>().createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            // Required by Parcelable.Creator for building typed arrays; the slots start as null.
            override fun newArray(size: Int): Array<ExtraData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0, meaning the parcel carries no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes below is the format that createFromParcel reads back, so a new field
    // must be inserted at the same position in both places or every later read shifts.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(consultationId)
        parcel.writeString(consultationStart)
        parcel.writeString(consultationStatus)
        parcel.writeString(createdAt)
        parcel.writeString(uniqueId)
        // doctor and owner are non-null and written without a presence flag, so the reader always
        // consumes their fields at this point.
        doctor.writeToParcel(parcel, flags)
        owner.writeToParcel(parcel, flags)
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeString(fileLink)
        parcel.writeString(fileDraftLink)
        parcel.writeString(relationshipName)
        parcel.writeString(message)
        // The count goes first so the reader knows how many option bodies follow before sessionId.
        parcel.writeInt(outcomeOptions.size)
        for (option in outcomeOptions) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeString(sessionId)
        parcel.writeInt(itemsCount)
        parcel.writeString(oldDateTime)
        parcel.writeString(type)
        parcel.writeDouble(coveragePercentage)
        parcel.writeInt(doctorId)
        parcel.writeString(doctorImage)
        parcel.writeString(doctorName)
        // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (enableInsurancePayment) 1 else 0)
        parcel.writeString(insuranceNumber)
        parcel.writeString(insurancePartnerName)
        parcel.writeString(labOrderId)
        parcel.writeString(labOrderUniqueId)
        parcel.writeString(notes)
        parcel.writeString(doctorNotes)
        parcel.writeString(payableAmount)
        parcel.writeString(status)
        parcel.writeString(totalAmount)
        parcel.writeInt(if (isClosed) 1 else 0)
        parcel.writeString(sessionStatus)
        parcel.writeString(specialityId)
        parcel.writeString(categoryId)
        // writeStringList writes a length followed by the strings, and the reader rebuilds it with
        // createStringArrayList; labTests is non-null, so the reader asserts the result.
        parcel.writeStringList(labTests)
        parcel.writeString(patientDescription)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val currentTransaction = transaction
        // The property is copied into a local val because a mutable property cannot be smart-cast
        // to non-null.
        if (currentTransaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentTransaction.writeToParcel(parcel, flags)
        }
        // prescriptionId defaults to 0 rather than null, so a default instance writes flag 1 then
        // 0; only an explicit null writes the single 0.
        val currentPrescriptionId = prescriptionId
        if (currentPrescriptionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPrescriptionId)
        }
        // Nullable strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(prescriptionUniqueId)
        // medications may be null; Parcel encodes a null list as length -1, and
        // createStringArrayList returns null for it.
        parcel.writeStringList(medications)
        // Defaults to 0.0, so it is normally present: flag 1 followed by the double.
        val currentDeliveryFees = deliveryFees
        if (currentDeliveryFees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currentDeliveryFees)
        }
        val currentMobileFees = mobileFees
        if (currentMobileFees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currentMobileFees)
        }
        // The three counts default to null, so a default instance writes a single 0 for each and
        // the reader skips the value read.
        val currentPrescriptionCount = prescriptionCount
        if (currentPrescriptionCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPrescriptionCount)
        }
        val currentLaboratoriesCount = laboratoriesCount
        if (currentLaboratoriesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentLaboratoriesCount)
        }
        val currentNotificationsCount = notificationsCount
        if (currentNotificationsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentNotificationsCount)
        }
        // This is the last value written, matching the final readString in createFromParcel.
        parcel.writeString(consultationBookedAt)
    }
}
