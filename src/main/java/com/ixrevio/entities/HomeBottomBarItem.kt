/*
 * Bottom bar entry with an image resource id, title and count, plus a DiffUtil callback for
 * diffing lists of these entries.
 */
package com.ixrevio.entities

import androidx.recyclerview.widget.DiffUtil

data class HomeBottomBarItem(
    var imgIdRes : Int = -1,
    var title : String = "",
    var count : Int = 0,
) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<HomeBottomBarItem>() {
            override fun areItemsTheSame(
                oldItem: HomeBottomBarItem,
                newItem: HomeBottomBarItem
            ): Boolean {
                // Identity is the image id alone, so two entries both left at the default -1 are
                // matched as the same item.
                return oldItem.imgIdRes == newItem.imgIdRes
            }

            override fun areContentsTheSame(
                oldItem: HomeBottomBarItem,
                newItem: HomeBottomBarItem
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
