/*
 * Holds one laboratory payment record, decoded from snake_case JSON keys by kotlinx.serialization
 * and passed between Android components as a Parcelable. writeToParcel writes the eleven fields in
 * a fixed order and CREATOR reads them back in that same order, so any field added, removed or
 * reordered must change in both places together.
 */
package com.ixrevio.entities.paymentLaboratoryResponse

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentLaboratoryResponseData(
    var amount: String = "",
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("external_id")
    var externalId: String = "",
    var id: Int = 0,
    @SerialName("lab_id")
    var labId: String = "",
    @SerialName("orange_pay_token")
    var orangePayToken: String? = "",
    @SerialName("orange_txn_mode")
    var orangeTxnMode: String? = "",
    @SerialName("payment_type")
    var paymentType: String = "",
    @SerialName("transaction_id")
    var transactionId: String = "",
    @SerialName("updated_at")
    var updatedAt: String = "",
    @SerialName("user_id")
    var userId: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentLaboratoryResponseData> {
            // Only the two orange fields are read without !!, so a null read into any other string
            // field throws.
            override fun createFromParcel(parcel: Parcel) = PaymentLaboratoryResponseData(
                amount = parcel.readString()!!,
                createdAt = parcel.readString()!!,
                externalId = parcel.readString()!!,
                id = parcel.readInt(),
                labId = parcel.readString()!!,
                orangePayToken = parcel.readString(),
                orangeTxnMode = parcel.readString(),
                paymentType = parcel.readString()!!,
                transactionId = parcel.readString()!!,
                updatedAt = parcel.readString()!!,
                userId = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<PaymentLaboratoryResponseData?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(createdAt)
        out.writeString(externalId)
        out.writeInt(id)
        out.writeString(labId)
        // Unlike the others, these two fields may write null.
        out.writeString(orangePayToken)
        out.writeString(orangeTxnMode)
        out.writeString(paymentType)
        out.writeString(transactionId)
        out.writeString(updatedAt)
        out.writeInt(userId)
    }
}
