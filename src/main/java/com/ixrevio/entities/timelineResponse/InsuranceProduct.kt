/*
 * Holds one insurance product decoded by kotlinx.serialization. Snake_case JSON keys map to
 * properties through SerialName, and every property falls back to an empty string or zero when its
 * key is absent. The companion gives list adapters a DiffUtil callback and gives Android a
 * Parcelable creator. writeToParcel and createFromParcel must keep the same field order for a
 * parcel to round-trip.
 */
package com.ixrevio.entities.timelineResponse

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceProduct(


    @SerialName("banner_images")
    var bannerImages: String = "",

    var id: Int = 0,

    @SerialName("insurance_partner_id")
    var insurancePartnerId: Int = 0,

    @SerialName("insurance_partner_logo")
    var insurancePartnerLogo: String = "",

    @SerialName("insurance_partner_name")
    var insurancePartnerName: String = "",

    var name: String = "",

    var label: String = "",

    var type: String = "",

    @SerialName("with_partnership_name")
    var hasPartnerShipName: String = ""

) : Parcelable {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<InsuranceProduct>() {
            override fun areItemsTheSame(
                oldItem: InsuranceProduct, newItem: InsuranceProduct
            ): Boolean {
                // Rows match by id alone, so a product whose other fields change is updated in
                // place rather than removed and re-added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: InsuranceProduct, newItem: InsuranceProduct
            ): Boolean {
                return oldItem == newItem
            }
        }
        @JvmField val CREATOR: Parcelable.Creator<InsuranceProduct> = object : Parcelable.Creator<InsuranceProduct> {
            // Reads in writeToParcel's order: one string, two ints, then six strings. Moving a
            // field on only one side shifts every later value. The !! holds because each written
            // string comes from a non-null property.
            override fun createFromParcel(source: Parcel): InsuranceProduct = InsuranceProduct(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<InsuranceProduct?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bannerImages)
        writeInt(id)
        writeInt(insurancePartnerId)
        writeString(insurancePartnerLogo)
        writeString(insurancePartnerName)
        writeString(name)
        writeString(label)
        writeString(type)
        writeString(hasPartnerShipName)
    }
}
