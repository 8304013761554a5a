/*
 * Models one dashboard menu entry, decoded from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable written and read field by field.
 */
package com.ixrevio.entities.timelineResponse

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardMenu(
    var label: String = "",
    var action: String = "",
    var parameters: String? = null,
    var image: String = "",
    @SerialName("notification_count")
    var notificationCount: Int = 0
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel; only parameters may be written as
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(action)
        out.writeString(parameters)
        out.writeString(image)
        out.writeInt(notificationCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DashboardMenu> {
            // The !! assertions throw if label, action or image was written as null.
            override fun createFromParcel(parcel: Parcel): DashboardMenu = DashboardMenu(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<DashboardMenu?> = arrayOfNulls(size)
        }
    }
}
