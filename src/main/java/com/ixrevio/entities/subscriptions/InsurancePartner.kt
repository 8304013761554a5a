/*
 * Carries an insurance partner's id, name, logo and about text. It can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable, with writeToParcel
 * and Creator.createFromParcel handling the parcel form.
 */
package com.ixrevio.entities.subscriptions

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class InsurancePartner (
    var id: Int,
    var name: String?,
    var logo: String?,
    var about: String?

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(about)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsurancePartner> = Creator()
    }

    class Creator : Parcelable.Creator<InsurancePartner> {
        override fun createFromParcel(parcel: Parcel): InsurancePartner {
            // Reads follow the write order exactly: id first, then name, logo and about.
            // Reordering either side corrupts every later field.
            return InsurancePartner(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InsurancePartner?> {
            return arrayOfNulls(size)
        }
    }
}
