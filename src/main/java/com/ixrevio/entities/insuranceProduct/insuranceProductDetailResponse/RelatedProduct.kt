/*
 * Models a related product that is decoded from JSON, passed between Android components as a
 * Parcelable, and compared in RecyclerView lists by diffUtil.
 */
package com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RelatedProduct (
    var id: Int = 0,
    var image: String = "",
    var name: String = "",
    @SerialName("partner_id")
    var partnerId: Int
) : Parcelable {
    companion object {
        /**
         * Items match by id alone, so a changed product is rebound in place; the content check
         * compares all four constructor properties through data-class equality.
         */
        val diffUtil = object : DiffUtil.ItemCallback<RelatedProduct>() {
            override fun areItemsTheSame(oldItem: RelatedProduct, newItem: RelatedProduct): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RelatedProduct, newItem: RelatedProduct): Boolean {
                return oldItem == newItem
            }

        }
    }
}
