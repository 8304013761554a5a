/*
 * Serializable, parcelable country with a name and a code; its shared DiffUtil callback lets
 * RecyclerView list adapters match and compare entries.
 */
package com.ixrevio.entities.country

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CountryItem(
    var name: String = "",
    var code: String = "",
): Parcelable {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<CountryItem>() {
            override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
                // Identity needs both code and name to match, so a renamed country with the same
                // code counts as a new item.
                return oldItem.code == newItem.code && oldItem.name == newItem.name
            }
            override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
