/*
 * Holds a lab order response decoded with kotlinx.serialization, where the JSON "data" object
 * becomes a LabOrderResponseData, and copies it through Android parcels by hand. writeToParcel and
 * Creator.createFromParcel must keep the same field order: nested data, then message, then status.
 */
package com.ixrevio.entities.labOrderResponse

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabOrderResponse(
    @SerialName("data")
    var labOrderResponseData: LabOrderResponseData = LabOrderResponseData(),
    var message: String = "",
    var status: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabOrderResponse> = Creator()
    }

    class Creator : Parcelable.Creator<LabOrderResponse> {
        override fun createFromParcel(parcel: Parcel): LabOrderResponse {
            // The nested data is read through LabOrderResponseData's creator, which reads back
            // exactly what its writeToParcel wrote, so the message and status read next line up.
            return LabOrderResponse(
                labOrderResponseData = LabOrderResponseData.CREATOR.createFromParcel(parcel),
                message = parcel.readString()!!,
                status = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LabOrderResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        labOrderResponseData.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeInt(status)
    }
}
