/*
 * Holds a patient record that is decoded from JSON through kotlinx.serialization, with snake_case
 * keys mapped to properties. It is passed between Android components as a Parcelable and compared
 * in RecyclerView lists. Creator rebuilds an instance by reading fields in the order writeToParcel
 * writes them. diffUtil matches rows by id and checks content with data-class equality.
 */
package com.ixrevio.entities.solbeTia.searchPatient

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Patient(
    var id: Int = 0,
    var name: String = "",
    @SerialName(value ="patient_id" ) var patientId: String = "",
    @SerialName(value ="profile_image" ) var profileImage: String = "",
    @SerialName(value ="phone_number" ) var phoneNumber: String = "",
    var added: Boolean = false,
    var qty: Int = 1
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Patient> = Creator()

        /**
         * Rows with the same id count as one item, and any other changed field, including added or
         * qty, triggers a re-bind.
         */
        val diffUtil: DiffUtil.ItemCallback<Patient> = object : DiffUtil.ItemCallback<Patient>() {
            override fun areItemsTheSame(oldItem: Patient, newItem: Patient): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Patient, newItem: Patient): Boolean {
                return oldItem == newItem
            }
        }
    }

    class Creator : Parcelable.Creator<Patient> {
        override fun createFromParcel(parcel: Parcel): Patient {
            // The reads must mirror the order in writeToParcel: id, four strings, added as an int,
            // then qty. Reordering either side assigns values to the wrong fields.
            return Patient(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Patient?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(patientId)
        parcel.writeString(profileImage)
        parcel.writeString(phoneNumber)
        // The Boolean travels as 1 or 0, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (added) 1 else 0)
        parcel.writeInt(qty)
    }

    override fun describeContents(): Int {
        return 0
    }
}
