/*
 * Holds one insurance claim record that is decoded from JSON and also passed between Android
 * components as a Parcelable. The parcel constructor reads values in exactly the order
 * writeToParcel writes them, so any field added, removed or reordered must change both methods at
 * the same position. Nested outcome options, the patient and the owner delegate to their own
 * parcel code inside the same stream. The DiffUtil callback lets list adapters match rows by id
 * and redraw only rows whose data changed.
 */
package com.ixrevio.entities.myInsuranceClaimResponse

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Owner
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes and takes the default, such
 * as 0, "", false or an empty list.
 */
@Serializable
data class InsuranceClaimedItem(
    @SerialName("background_color")
    var backgroundColor: String = "",
    @SerialName("category_id")
    var categoryId: Int = 0,
    @SerialName("coverage_percentage")
    var coveragePercentage: Double = 0.0,
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("doctor_id")
    var doctorId: Int = 0,
    @SerialName("doctor_image")
    var doctorImage: String = "",
    @SerialName("doctor_name")
    var doctorName: String = "",
    @SerialName("enable_insurance_payment")
    var enableInsurancePayment: Boolean = false,
    var id: Int = 0,
    @SerialName("outcome_options")
    var outcomeOptions: ArrayList<OutcomeOption> = arrayListOf(),
    @SerialName("insurance_number")
    var insuranceNumber:String = "",
    @SerialName("insurance_partner_name")
    var insurancePartnerName: String = "",
    @SerialName("lab_order_id")
    var labOrderId: String = "",
    @SerialName("lab_order_prescription_image")
    var labOrderPrescriptionImage: String = "",
    @SerialName("lab_order_unique_id")
    var labOrderUniqueId: String = "",
    @SerialName("lab_tests")
    var labTests: List<String> = listOf(),
    var label: String = "",
    var notes: String = "",
    var patient: Patient = Patient(),
    @SerialName("payable_amount")
    var payableAmount: String = "",
    @SerialName("session_id")
    var sessionId: String = "",
    @SerialName("session_status")
    var sessionStatus: String = "",
    @SerialName("speciality_id")
    var specialityId: String = "",
    var status: String = "",
    @SerialName("total_amount")
    var totalAmount: Int = 0,
    var type: String = "",
    @SerialName("items_count")
    var itemsCount: Int = 0,
    var owner: Owner = Owner(),
    @SerialName("consultation_id")
    var consultationId: String = "",
    @SerialName("is_closed")
    var isClosed: Boolean = false,
    @SerialName("view_at")
    var viewAt: String? = null

):Parcelable {

    // Parsed once on first access and cached, so "12.50" gives 12.5 while "" or "n/a" gives 0.0.
    // Later changes to payableAmount are not reflected. As a body property it is not part of
    // equals, copy or the parcel.
    val payableAmountDouble by lazy { payableAmount.toDoubleOrNull() ?: 0.0 }

    // Each readString()!! expects the writer to have stored a non-null string. Only viewAt, read
    // last, may come back null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        arrayListOf<OutcomeOption>().apply {
            // The count is read once when the range is built. For example, a written 2 makes the
            // loop decode exactly two options before insuranceNumber is read.
            for (i in 0 until parcel.readInt()) {
                add(OutcomeOption.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.run {
            // Reads the patient from the same position where writeToParcel wrote it, between notes
            // and payableAmount.
            parcelableCreator<Patient>().createFromParcel(this)
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.run {
            Owner.CREATOR.createFromParcel(this)
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()
    )

    // The write order here is the read contract for the parcel constructor above.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeInt(categoryId)
        parcel.writeDouble(coveragePercentage)
        parcel.writeString(createdAt)
        parcel.writeInt(doctorId)
        parcel.writeString(doctorImage)
        parcel.writeString(doctorName)
        // A Boolean is stored as an Int, and the constructor turns any nonzero value back into
        // true.
        parcel.writeInt(if (enableInsurancePayment) 1 else 0)
        parcel.writeInt(id)
        // Size prefix tells the parcel constructor how many options follow.
        parcel.writeInt(outcomeOptions.size)
        outcomeOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(insuranceNumber)
        parcel.writeString(insurancePartnerName)
        parcel.writeString(labOrderId)
        parcel.writeString(labOrderPrescriptionImage)
        parcel.writeString(labOrderUniqueId)
        // Paired with createStringArrayList on the read side, so labTests comes back as an
        // ArrayList.
        parcel.writeStringList(labTests)
        parcel.writeString(label)
        parcel.writeString(notes)
        patient.writeToParcel(parcel,flags)
        parcel.writeString(payableAmount)
        parcel.writeString(sessionId)
        parcel.writeString(sessionStatus)
        parcel.writeString(specialityId)
        parcel.writeString(status)
        parcel.writeInt(totalAmount)
        parcel.writeString(type)
        parcel.writeInt(itemsCount)
        owner.writeToParcel(parcel,flags)
        parcel.writeString(consultationId)
        parcel.writeInt(if (isClosed) 1 else 0)
        // writeString accepts null, which keeps viewAt's null through the round trip.
        parcel.writeString(viewAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Row identity comes from id alone, and a content change is any difference in the primary
         * constructor properties.
         */
        val diffUtil: DiffUtil.ItemCallback<InsuranceClaimedItem> =
            object : DiffUtil.ItemCallback<InsuranceClaimedItem>() {

                override fun areItemsTheSame(
                    oldItem: InsuranceClaimedItem,
                    newItem: InsuranceClaimedItem
                ): Boolean {
                    return oldItem.id == newItem.id
                }


                override fun areContentsTheSame(
                    oldItem: InsuranceClaimedItem,
                    newItem: InsuranceClaimedItem
                ): Boolean {
                    // Data-class equality compares all primary constructor properties, including
                    // the lists, patient and owner, but not payableAmountDouble.
                    return oldItem == newItem
                }
            }

        /**
         * The JvmField annotation exposes CREATOR as a static field, which Android looks up by
         * name when it recreates the object from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceClaimedItem> {
            override fun createFromParcel(parcel: Parcel): InsuranceClaimedItem {
                return InsuranceClaimedItem(parcel)
            }

            override fun newArray(size: Int): Array<InsuranceClaimedItem?> {
                // The slots start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }

    }
}
