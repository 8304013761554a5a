/*
 * Models one patient record from a search response: kotlinx serialization maps snake_case keys to
 * properties and fills absent fields with defaults. A shared DiffUtil callback lets RecyclerView
 * adapters detect changed records.
 */
package com.ixrevio.entities.searchPatientResponse

import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchPatientModel(
    var address2: String = "",
    var city: String = "",
    var email: String = "",
    var gender: Int = 0,
    var id: Int = 0,
    var name: String = "",
    @SerialName("patient_id")
    var patientId: String = "",
    @SerialName("phone_number")
    var phoneNumber: String = "",
    @SerialName("profile_image")
    var profileImage: String = ""
) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<SearchPatientModel>() {
            override fun areItemsTheSame(oldItem: SearchPatientModel, newItem: SearchPatientModel): Boolean {
                // Identity is the numeric id alone, so a record with edited fields counts as
                // changed, not new.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SearchPatientModel, newItem: SearchPatientModel): Boolean {
                // Data-class equality compares all nine constructor properties.
                return oldItem == newItem
            }
        }
    }
}
