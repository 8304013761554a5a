/*
 * Holds a lab address that is decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable. In the parcel, each nullable number is written as a 0/1
 * presence flag, followed by the value only when the flag is 1, while strings are written
 * directly. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.ixrevio.entities.allLabs

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    @SerialName("city_id") var cityId: Int? = null,
    @SerialName("zone_id") var zoneId: Int? = null,
    @SerialName("city_name") var cityName: String? = null,
    @SerialName("zone_name") var zoneName: String? = null,
    @SerialName("specific_address") var specificAddress: String? = null,
    var lat: Double? = null,
    var lng: Double? = null
) : Parcelable {
    /**
     * Uses the zone name when it is present and falls back to the specific address when the zone
     * is null or blank; any null value shows up as the text null, so zoneName=null,
     * specificAddress="5 Main", cityName=null gives "5 Main, null".
     */
    fun beautify(): String {
        return if (zoneName.isNullOrBlank()) {
            "$specificAddress, $cityName"
        } else {
            "$zoneName, $cityName"
        }
    }

    /**
     * Mirrors writeToParcel field by field; for each nullable number it reads the flag first and
     * consumes the value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, cityId=7 writes 1 then 7, while a null cityId writes only 0.
        if (cityId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(cityId!!)
        }
        if (zoneId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(zoneId!!)
        }
        parcel.writeString(cityName)
        parcel.writeString(zoneName)
        parcel.writeString(specificAddress)
        if (lat == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        }
        if (lng == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lng!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(parcel)
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }
}
