package com.ixrevio.entities.timelineResponse.quickAction.data.extraData

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The patient a quick action or an insurance claim belongs to, as its row shows them. */
@Serializable
data class Owner(
    var id: Int = 0,
    var name: String = "",
    @SerialName("profile_image") var profileImage: String = ""
) : Parcelable {
    /** Written inline by its holders in this order; createFromParcel reads the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(profileImage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = object : Parcelable.Creator<Owner> {
            override fun createFromParcel(parcel: Parcel): Owner = Owner(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Owner?> = arrayOfNulls(size)
        }
    }
}
