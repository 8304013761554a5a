/*
 * Holds one city record, mapped from JSON keys for kotlinx serialization and passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator reads them back in exactly that order. Any new or reordered field must change both sides
 * together, or later reads shift onto the wrong values.
 */
package com.ixrevio.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class City(@SerialName("id") var id: Int = 0,
                @SerialName("name") var name: String = "",
                @SerialName("state_id") var stateId: Int = 0,
                @SerialName("country_id") var countryId: Int = 0,
                @SerialName("zones") var zones: ArrayList<Zone>,
                @SerialName("mobile_lab_enabled") var mobileLabEnabled: Int? = null,
                @SerialName("drug_delivery_enabled") var drugDeliveryEnabled: Int? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(stateId)
        parcel.writeInt(countryId)

        // list size first, then each zone
        parcel.writeInt(zones.size)
        for(zone in zones){
            // Each zone writes itself inline, so Zone.CREATOR must consume exactly what
            // Zone.writeToParcel writes.
            zone.writeToParcel(parcel, flags)
        }

        // nullable ints are written as a presence flag followed by the value
        mobileLabEnabled?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        drugDeliveryEnabled?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // Arguments are read in the same order they were written. A flag of 0 yields null
            // without reading a value; otherwise the next int is the value.
            return City(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                ArrayList<Zone>().apply {
                    // The range 1..n is empty when n is 0, so no zones are read; a stored size of
                    // 2 reads two zones.
                    for(i in 1..parcel.readInt()){
                        add(Zone.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }
}
