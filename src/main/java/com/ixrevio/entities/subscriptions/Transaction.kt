/*
 * Models one payment transaction decoded from JSON, with SerialName mapping snake_case keys to
 * properties, and lets Android pass it as a Parcelable. writeToParcel writes the nine fields in
 * declaration order and Creator.createFromParcel reads them back in that same sequence, so adding
 * or moving a field needs the same change in both places.
 */
package com.ixrevio.entities.subscriptions

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
    var id: Int,
    var amount: Int,
    @SerialName("payment_type")
    var paymentType: String?,
    @SerialName("transaction_id")
    var transactionId: String?,
    var status: String?,
    @SerialName("paid_at")
    var paidAt: String?,
    @SerialName("is_credit_by_admin")
    var isCreditByAdmin: Int,
    var currency: String?,
    @SerialName("created_at")
    var createdAt: String?
): Parcelable {
    /**
     * Nullable strings go through writeString, which also records null, so readString gives null
     * back for them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id);
        parcel.writeInt(amount);
        parcel.writeString(paymentType);
        parcel.writeString(transactionId);
        parcel.writeString(status);
        parcel.writeString(paidAt);
        parcel.writeInt(isCreditByAdmin);
        parcel.writeString(currency);
        parcel.writeString(createdAt);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = Creator()
    }

    class Creator : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            // Arguments follow the write order exactly; a mismatch would shift every later value
            // into the wrong field.
            return Transaction(parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
