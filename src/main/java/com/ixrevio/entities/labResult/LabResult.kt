/*
 * Serializable lab result record whose companion DiffUtil callback lets a RecyclerView adapter
 * tell which results were added, removed or edited.
 */
package com.ixrevio.entities.labResult

import androidx.recyclerview.widget.DiffUtil

@kotlinx.serialization.Serializable
data class LabResult(
    @kotlinx.serialization.SerialName("filename")
    var filename: String = "",
    @kotlinx.serialization.SerialName("name")
    var name: String = "",
    @kotlinx.serialization.SerialName("notes")
    var notes: String? = null,
    @kotlinx.serialization.SerialName("original_name")
    var originalName: String? = null,
    @kotlinx.serialization.SerialName("size")
    var size: String = "",
    @kotlinx.serialization.SerialName("type")
    var type: String = ""
) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<LabResult>() {
            override fun areItemsTheSame(oldItem: LabResult, newItem: LabResult): Boolean {
                // Item identity is the pair of originalName and name, so two entries with null
                // originalName and equal names count as the same item.
                return oldItem.originalName == newItem.originalName &&
                        oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: LabResult, newItem: LabResult): Boolean {
                // Data-class equality compares all six constructor fields, so a changed note or
                // size causes a rebind.
                return oldItem == newItem
            }
        }
    }
}
