package com.ixrevio.entities.subscriptions

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The service an invoice is for: its name, pictures, insurance partner, consultation counts and
 * validity in days, as the activation screen shows them.
 */
@Serializable
data class Service(
    var id: Int = 0,
    var name: String = "",
    @SerialName("image_urls") var imageUrls: ArrayList<String> = arrayListOf(),
    @SerialName("insurance_partner") var insurancePartner: InsurancePartner? = null,
    @SerialName("generalist_consultations") var generalistConsultations: Int = 0,
    @SerialName("specialist_consultations") var specialistConsultations: Int = 0,
    var validity: Int = 0
) : Parcelable {
    /** Written inline by Invoice after its presence flag; createFromParcel reads the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeStringList(imageUrls)
        // A presence flag precedes the partner, as Invoice does for its nested objects.
        val partner = insurancePartner
        if (partner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            partner.writeToParcel(parcel, flags)
        }
        parcel.writeInt(generalistConsultations)
        parcel.writeInt(specialistConsultations)
        parcel.writeInt(validity)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service =
                Service(
                    parcel.readInt(),
                    parcel.readString()!!,
                    ArrayList<String>().also { parcel.readStringList(it) },
                    if (parcel.readInt() == 0) null else InsurancePartner.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
        }
    }
}
