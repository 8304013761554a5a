/*
 * Holds an author profile that is decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable. writeToParcel writes every property in constructor order,
 * and Creator reads them back positionally in that same order, so the two lists must change
 * together.
 */
package com.ixrevio.entities.timelineResponse

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys missing from the payload fall back to the constructor defaults, and SerialName maps
 * the snake_case keys onto these properties.
 */
@Serializable
data class Author(
    var id: Int = 0,
    @SerialName("is_admin") var isAdmin: Int = 0,
    @SerialName("is_doctor") var isDoctor: Int = 0,
    var name: String = "",
    @SerialName("verified_date") var verifiedDate: String = "",
    @SerialName("profile_image") var profileImage: String? = "",
    @SerialName("cover_image") var coverImage: String? = "",
    @SerialName("is_staff") var isIxrevioVerified: Int = 0,
    var locale: String = "",
    var email: String = "",
    var phone: String = "",
    @SerialName("is_follow") var isFollow: Int = 0,
    @SerialName("is_patient") var isPatient: Int = 0,
    @SerialName("country_code") var countryCode: String? = null,
    var specialities: List<String> = listOf()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Each write must line up with one read in createFromParcel; if a write is inserted or
     * reordered, every later field is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(isAdmin)
            writeInt(isDoctor)
            writeString(name)
            writeString(verifiedDate)
            writeString(profileImage)
            writeString(coverImage)
            writeInt(isIxrevioVerified)
            writeString(locale)
            writeString(email)
            writeString(phone)
            writeInt(isFollow)
            writeInt(isPatient)
            writeString(countryCode)
            writeStringList(specialities)
        }
    }
    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which JvmField
     * exposes as a plain static field.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = Creator()
    }
    class Creator : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // The `!!` reads match properties whose non-null types mean writeToParcel never writes
            // null for them, while profileImage, coverImage and countryCode stay nullable.
            return Author(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }
        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
