/*
 * Holds one catalogue entry that kotlinx.serialization fills from JSON, with SerialName mapping
 * the wire keys onto differently named properties. The same object travels between Android
 * components as a Parcelable. Its companion supplies a DiffUtil callback for list adapters and a
 * hand-written CREATOR. The CREATOR reads fields in exactly the order writeToParcel writes them,
 * so the two must always be changed together.
 */
package com.ixrevio.entities.solbeTia.allJalmeNo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SolbeTia(
    @SerialName("profile_images")
    var profileImage: String = "",
    var currency: String = "",
    @SerialName("details")
    var description: String = "",
    @SerialName("generalist_consultations")
    var generalistConsultations: Int? = 0,
    var id: Int = 0,
    var name: String = "",
    @SerialName("no_of_labs")
    var noOfLabs: Int? = 0,
    var price: String = "",
    var validity: String = "",
    @SerialName("specialist_consultations")
    var specialistConsultations: Int? = 0,
    @SerialName("content")
    var contents: ArrayList<Content> = ArrayList(),
    @SerialName("banner_images")
    var bannerImage: String = "",
    @SerialName("insurance_partner_id")
    var insurancePartnerId: Int = 0,
    @SerialName("insurance_partner_name")
    var insurancePartnerName: String = "",
    @SerialName("insurance_partner_logo")
    var insurancePartnerLogo: String = "",
    var label: String = "",
    var type: String = "package"
) : Parcelable {
    companion object {

        /**
         * Two entries count as the same item when their ids match. Their contents match only when
         * the data-class equals agrees on every constructor property, so a changed price with the
         * same id triggers a rebind rather than a move.
         */
        val diffUtil = object : DiffUtil.ItemCallback<SolbeTia>() {
            override fun areItemsTheSame(
                oldItem: SolbeTia, newItem: SolbeTia
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SolbeTia, newItem: SolbeTia
            ) = oldItem == newItem
        }

        /**
         * JvmField exposes CREATOR as a static field, which is the name Android's Parcel looks up
         * when rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SolbeTia> = object : Parcelable.Creator<SolbeTia> {
            override fun createFromParcel(source: Parcel): SolbeTia {
                // Reads must mirror writeToParcel step for step. Each nullable count reads its
                // presence flag first and reads a second int only when the flag is nonzero. The
                // non-null assertions hold because every String property is non-nullable, so only
                // non-null strings are written.
                return SolbeTia(
                    profileImage = source.readString()!!,
                    currency = source.readString()!!,
                    description = source.readString()!!,
                    generalistConsultations = if (source.readInt() == 0) null else source.readInt(),
                    id = source.readInt(),
                    name = source.readString()!!,
                    noOfLabs = if (source.readInt() == 0) null else source.readInt(),
                    price = source.readString()!!,
                    validity = source.readString()!!,
                    specialistConsultations = if (source.readInt() == 0) null else source.readInt(),
                    contents = ArrayList<Content>().also { list ->
                        val size = source.readInt()
                        // The list arrives as its size followed by that many Content records. Each
                        // record is read with no class header, matching the content.writeToParcel
                        // loop.
                        repeat(size) { list.add(parcelableCreator<Content>().createFromParcel(source)) }
                    },
                    bannerImage = source.readString()!!,
                    insurancePartnerId = source.readInt(),
                    insurancePartnerName = source.readString()!!,
                    insurancePartnerLogo = source.readString()!!,
                    label = source.readString()!!,
                    type = source.readString()!!
                )
            }

            // Returns an array of nulls of the requested size for Parcel to fill.
            override fun newArray(size: Int): Array<SolbeTia?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero reports no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profileImage)
        dest.writeString(currency)
        dest.writeString(description)
        // Nullable ints are written as a presence flag followed by the value
        val generalistConsultations = generalistConsultations
        // For example, a null count writes the single int 0, while 5 writes 1 then 5.
        if (generalistConsultations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(generalistConsultations)
        }
        dest.writeInt(id)
        dest.writeString(name)
        val noOfLabs = noOfLabs
        if (noOfLabs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(noOfLabs)
        }
        dest.writeString(price)
        dest.writeString(validity)
        val specialistConsultations = specialistConsultations
        if (specialistConsultations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(specialistConsultations)
        }
        // The size goes first so the reader knows how many records follow. An empty list writes
        // only 0.
        dest.writeInt(contents.size)
        for (content in contents) {
            content.writeToParcel(dest, flags)
        }
        dest.writeString(bannerImage)
        dest.writeInt(insurancePartnerId)
        dest.writeString(insurancePartnerName)
        dest.writeString(insurancePartnerLogo)
        dest.writeString(label)
        // Any field added after this one needs a matching read at the same position in
        // createFromParcel.
        dest.writeString(type)
    }
}
