/*
 * Decodes one package record from JSON with kotlinx.serialization, mapping snake_case keys through
 * SerialName. Every field is nullable with an empty or zero default, so missing keys still decode.
 * A companion DiffUtil callback lets a RecyclerView adapter pair old and new rows by id and redraw
 * a row only when its content differs.
 */
package com.ixrevio.entities.solbeTia.myPackages

import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyPackagesData(
    val amount: String? = "",
    val currency: String? = "",
    val id: Int? = 0,
    val name: String? = "",
    @SerialName("total_members")
    val totalMembers: String? = "",
    @SerialName("total_quantity")
    val totalQuantity: String? = "",
    @SerialName("transaction_id")
    val transactionId: String? = ""
) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<MyPackagesData>() {
            override fun areItemsTheSame(oldItem: MyPackagesData, newItem: MyPackagesData): Boolean {
                // Two records whose ids are both null also count as the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MyPackagesData,
                newItem: MyPackagesData
            ): Boolean {
                // Data-class equality compares all seven constructor fields.
                return oldItem == newItem
            }
        }
    }
}
