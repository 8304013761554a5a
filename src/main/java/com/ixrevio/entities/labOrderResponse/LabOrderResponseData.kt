/*
 * Models one page of lab orders from a paged JSON payload (current_page, data, per_page, total)
 * and writes it into a Parcel by hand. The list goes in as a count followed by each item's own
 * parcel output, and createFromParcel reads the same sequence back. Both methods must keep the
 * order currentPage, count, items, perPage, total.
 */
package com.ixrevio.entities.labOrderResponse

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabOrderResponseData(
    @SerialName("current_page")
    var currentPage: Int = 0,
    @SerialName("data")
    var labOrderList: ArrayList<LabOrderInfoData> = arrayListOf(),
    @SerialName("per_page")
    var perPage: Int = 0,
    @SerialName("total")
    var total: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabOrderResponseData> = Creator()
    }

    class Creator : Parcelable.Creator<LabOrderResponseData> {
        override fun createFromParcel(parcel: Parcel): LabOrderResponseData {
            return LabOrderResponseData(
                currentPage = parcel.readInt(),
                labOrderList = arrayListOf<LabOrderInfoData>().apply {
                    // The count comes from writeToParcel, and each item is rebuilt with
                    // LabOrderInfoData's Parcelable creator. A count of 2 reads two item payloads,
                    // and a count of 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<LabOrderInfoData>().createFromParcel(parcel))
                    }
                },
                perPage = parcel.readInt(),
                total = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LabOrderResponseData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(currentPage)
            writeInt(labOrderList.size)
            labOrderList.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeInt(perPage)
            writeInt(total)
        }
    }
}
