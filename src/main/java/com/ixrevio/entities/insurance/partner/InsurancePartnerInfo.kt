/*
 * Holds one insurance partner's profile, decoded from JSON by kotlinx.serialization with
 * snake_case keys mapped through SerialName, and passed between Android components as a
 * Parcelable. Only id and name must be present in the JSON; the other strings default to empty.
 * writeToParcel writes fields in a fixed order that the private constructor reads back through
 * CREATOR.
 */
package com.ixrevio.entities.insurance.partner

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsurancePartnerInfo(
    var id: Int,
    var name: String,
    var email:String = "",
    @SerialName("partner_id")
    var partnerId:String = "",
    @SerialName("logo_image")
    var logoImage:String = "",
    var about:String = "",
    @SerialName("banner_image")
    var bannerImage:String = "",
    @SerialName("banner_color")
    var bannerColor:String = "",
    var website:String = ""
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so a new field must be added to both at the
     * same position; a null string cast to String fails.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString() as String,
        email = parcel.readString() as String,
        partnerId = parcel.readString() as String,
        logoImage = parcel.readString() as String,
        about = parcel.readString() as String,
        bannerImage = parcel.readString() as String,
        bannerColor = parcel.readString() as String,
        website = parcel.readString() as String,
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(name)
        writeString(email)
        writeString(partnerId)
        writeString(logoImage)
        writeString(about)
        writeString(bannerImage)
        writeString(bannerColor)
        writeString(website)
    }

    /**
     * Zero flags no file descriptors among the parceled contents.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparceling.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<InsurancePartnerInfo> {
            override fun createFromParcel(parcel: Parcel): InsurancePartnerInfo {
                return InsurancePartnerInfo(parcel)
            }

            override fun newArray(size: Int): Array<InsurancePartnerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
