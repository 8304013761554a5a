/*
 * Models one lab entry decoded from JSON, mapping the family_package_id and lab_id keys to renamed
 * properties, and gives list adapters a DiffUtil callback keyed on id.
 */
package com.ixrevio.entities.solbeTia.solbeTiaDetails

import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Lab(
    @SerialName("family_package_id")
    var solbeTiaId: Int = 0,
    var id: Int = 0,
    @SerialName("lab_id")
    var labId: Int = 0,
    var name: String = ""
) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<Lab>() {
            override fun areContentsTheSame(
                oldItem: Lab,
                newItem: Lab
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: Lab,
                newItem: Lab
            ): Boolean {
                // Rows match on id alone, so a changed name updates the row in place rather than
                // replacing it.
                return oldItem.id == newItem.id
            }
        }
    }
}
