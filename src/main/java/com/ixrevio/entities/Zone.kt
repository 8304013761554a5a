package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A zone of a city (City.zones), picked for sample collection or delivery; id 0 is the "other"
 * entry the checkout screens add for a typed address.
 */
@Serializable
data class Zone(
    @SerialName("id") var id: Int = 0,
    @SerialName("name") var name: String = "",
    @SerialName("city_id") var cityId: Int = 0
) : Parcelable {

    /** Written inline by City in this order; createFromParcel reads the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(cityId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zone> = object : Parcelable.Creator<Zone> {
            override fun createFromParcel(parcel: Parcel): Zone = Zone(parcel.readInt(), parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<Zone?> = arrayOfNulls(size)
        }
    }
}
