/*
 * Models one quick-action entry of a timeline, read from JSON through Gson's SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel and the nested Creator must
 * handle the fields in the same fixed order, because the Creator passes its reads straight into
 * the constructor by position. The companion object exposes that Creator and a DiffUtil callback
 * so RecyclerView list adapters can tell which entries changed.
 */
package com.ixrevio.entities.timelineResponse

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a key missing from the JSON keeps its default. Equality covers only these constructor
 * properties.
 */
data class QuickAction(
    @SerializedName("coverage_percentage")
    var coveragePercentage: Double = 0.0,
    @SerializedName("doctor_id")
    var doctorId: Int = 0,
    @SerializedName("doctor_image")
    var doctorImage: String = "",
    @SerializedName("doctor_name")
    var doctorName: String = "",
    @SerializedName("enable_insurance_payment")
    var enableInsurancePayment: Boolean = false,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("insurance_number")
    var insuranceNumber: String = "",
    @SerializedName("insurance_partner_name")
    var insurancePartnerName: String = "",
    @SerializedName("lab_order_id")
    var labOrderId: String = "",
    @SerializedName("lab_order_unique_id")
    var labOrderUniqueId: String = "",
    @SerializedName("notes")
    var notes: String = "",
    @SerializedName("payable_amount")
    var payableAmount: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("total_amount")
    var totalAmount: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("session_id")
    var sessionId: String = "",
    @SerializedName("session_status")
    var sessionStatus: String = "",
    @SerializedName("speciality_id")
    var specialityId: String = "",
    @SerializedName("category_id")
    var categoryId: String = "",
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("lab_tests")
    var labTests: List<String> = listOf()
) : Parcelable {

    // Field order here is the wire format: adding, removing or reordering a write without changing
    // createFromParcel identically shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(coveragePercentage)
        parcel.writeInt(doctorId)
        parcel.writeString(doctorImage)
        parcel.writeString(doctorName)
        // Parcel has no plain boolean write here, so true becomes 1 and false 0. The Creator reads
        // any nonzero value back as true.
        parcel.writeInt(if (enableInsurancePayment) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(insuranceNumber)
        parcel.writeString(insurancePartnerName)
        parcel.writeString(labOrderId)
        parcel.writeString(labOrderUniqueId)
        parcel.writeString(notes)
        parcel.writeString(payableAmount)
        parcel.writeString(status)
        parcel.writeString(totalAmount)
        parcel.writeString(type)
        parcel.writeString(sessionId)
        parcel.writeString(sessionStatus)
        parcel.writeString(specialityId)
        parcel.writeString(categoryId)
        parcel.writeString(createdAt)
        parcel.writeStringList(labTests)
    }


    // Payable amount as a number, 0.0 when it cannot be parsed
    val payableAmountDouble: Double by lazy<Double> {
        // The value is computed once, on first access, and then cached, so a later change to the
        // mutable payableAmount is not reflected. For example, "12.50" gives 12.5. Being outside
        // the constructor, it is not part of equals.
        payableAmount.toDoubleOrNull() ?: 0.0

    }


    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuickAction> {
        /**
         * Each !! assumes the matching write stored a non-null value, which holds while the fields
         * stay non-null.
         */
        override fun createFromParcel(parcel: Parcel): QuickAction {
            return QuickAction(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<QuickAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android's Parcel machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QuickAction> = Creator()


        /**
         * Items match by id. Contents match only if all constructor properties are equal, so a
         * changed status on the same id rebinds that row instead of replacing it.
         */
        val diffUtil = object : DiffUtil.ItemCallback<QuickAction>() {
            override fun areItemsTheSame(oldItem: QuickAction, newItem: QuickAction): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: QuickAction, newItem: QuickAction): Boolean {
                return oldItem == newItem
            }
        }
    }
}
