/*
 * Models one insurance document or contract record decoded from JSON, with a default for every
 * field so that missing keys still decode. It also supplies a DiffUtil callback for list adapters,
 * which first matches rows by id and then uses data class equality to decide whether a matched row
 * needs rebinding.
 */
package com.ixrevio.entities.insuranceDocumentsAndContracts

import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceDocumentAndContract(
    @SerialName("code") var code: String = "",
    @SerialName("created_at") var createdAt: String = "",
    @SerialName("effective_date") var effectiveDate: String = "",
    @SerialName("expiry_date") var expiryDate: String = "",
    @SerialName("file") var file: String = "",
    @SerialName("id") var id: Int = 0,
    @SerialName("name") var name: String = "",
    @SerialName("product") var product: Product = Product(),
    @SerialName("type") var type: String = "",
    @SerialName("user_id") var userId: Int = 0,
    @SerialName("description") var description: String = ""
) {
    companion object {

        val diffUtil = object : DiffUtil.ItemCallback<InsuranceDocumentAndContract>() {
            override fun areItemsTheSame(
                oldItem: InsuranceDocumentAndContract,
                newItem: InsuranceDocumentAndContract
            ): Boolean {
                // Identity rests only on id, so two records that both decode without an id
                // (default 0) count as the same item.
                return (oldItem.id == newItem.id)
            }

            override fun areContentsTheSame(
                oldItem: InsuranceDocumentAndContract,
                newItem: InsuranceDocumentAndContract
            ): Boolean {
                // Data class equality compares all eleven constructor properties, including
                // product through its own equals, so any change, such as a new expiryDate, marks
                // the row changed.
                return oldItem == newItem
            }

        }
    }
}
