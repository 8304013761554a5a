/*
 * Describes a comment author for kotlinx JSON decoding, with snake_case keys mapped to camelCase
 * properties, and for passing through an Android Parcel. writeToParcel and CREATOR must handle
 * fields in the same order. The nullable int is carried as a presence flag followed by its value,
 * so any new field needs matching positions on both sides.
 */
package com.ixrevio.entities.articlecomments

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArticleCommentAuthor(
    var id: Int = 0,
    @SerialName("is_admin")
    var isAdmin: Int = 0,
    @SerialName("is_doctor")
    var isDoctor: Int = 0,
    var name: String = "",
    @SerialName("verified_date")
    var verifiedDate: String = "",
    @SerialName("profile_image")
    var profileImage: String = "",
    @SerialName("country_code")
    var countryCode: String? = "",
    @SerialName("is_staff")
    var isIxrevioVerified: Int? = null,
    var locale: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleCommentAuthor> = object : Parcelable.Creator<ArticleCommentAuthor> {
            // Reads in exactly the writeToParcel order; the non-null assertions rely on name,
            // verifiedDate, profileImage and locale having non-null types when written, while
            // countryCode may read back null.
            override fun createFromParcel(parcel: Parcel) = ArticleCommentAuthor(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ArticleCommentAuthor?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(isAdmin)
        dest.writeInt(isDoctor)
        dest.writeString(this.name)
        dest.writeString(this.verifiedDate)
        dest.writeString(this.profileImage)
        dest.writeString(this.countryCode)
        // Presence flag followed by the value when set
        val verified = this.isIxrevioVerified
        // For example, null writes a single 0, while 5 writes 1 then 5; createFromParcel reads the
        // flag before the value.
        if (verified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(verified)
        }
        dest.writeString(this.locale)
    }
}
