/*
 * Holds one invoice with its recipient, transaction and service. It can be serialized through
 * kotlinx.serialization, with snake_case keys for total amount and creation time, and passed as an
 * Android Parcelable. writeToParcel writes the fields in declaration order and
 * Creator.createFromParcel reads them back in that same order. Each nullable nested object is
 * preceded by an int flag so the reader knows whether its data follows.
 */
package com.ixrevio.entities.subscriptions

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Invoice (
    var id: Int,
    var recipient: Recipient?,
    var number: String?,
    var quantity: Int,
    var amount: Double,
    @SerialName("total_amount")
    var totalAmount: Double,
    var status: String?,
    @SerialName("created_at")
    var createdAt: String?,
    var transaction: Transaction?,
    var service: Service?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
            // An int flag comes before each nullable nested object: 0 means null and nothing
            // follows, while 1 means the object's own fields follow immediately.
            if (recipient == null){
            parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                recipient!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(number)
        parcel.writeInt(quantity)
        parcel.writeDouble(amount)
        parcel.writeDouble(totalAmount)
        parcel.writeString(status)
        parcel.writeString(createdAt)

        if (transaction == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction!!.writeToParcel(parcel, flags)
        }

        if (service == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            service!!.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = Creator()
    }

    class Creator : Parcelable.Creator<Invoice> {
        /**
         * Reads must mirror writeToParcel exactly. For the nested objects, a 0 flag yields null
         * and any other value makes the matching creator consume the object's fields, so one
         * mismatch in order shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): Invoice {
            return Invoice(
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Recipient>().createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Transaction>().createFromParcel(parcel) },
                parcel.readInt().let { if (it != 0) Service.CREATOR.createFromParcel(parcel) else null }
            )
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }
}
