/*
 * Parcelable sort option with an id, a title and a selection flag.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortItem(
    var id: String = "",
    var title: String = "",
    var selected: Boolean = false,
) : Parcelable
