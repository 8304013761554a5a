package com.ixrevio.entities.subscriptions

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The service an invoice is for: its name and pictures, as the activation screen shows them. */
@Serializable
data class Service(
    var id: Int = 0,
    var name: String = "",
    @SerialName("image_urls") var imageUrls: ArrayList<String> = arrayListOf()
) : Parcelable {
    /** Written inline by Invoice after its presence flag; createFromParcel reads the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeStringList(imageUrls)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service =
                Service(parcel.readInt(), parcel.readString()!!, ArrayList<String>().also { parcel.readStringList(it) })

            override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
        }
    }
}
