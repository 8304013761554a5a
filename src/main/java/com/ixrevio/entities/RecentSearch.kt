/*
 * Recent-search entry that kotlinx.serialization can encode and Android can pass in Parcels.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The defaults make each property optional when kotlinx.serialization decodes input.
 */
@Serializable
@Parcelize
data class RecentSearch(
    var id: Int = 0,
    var search: String = "",
    var image: String = "",
    var label: String = "",
    var type: String = "",
    var data: String = "",
):Parcelable
