/*
 * Parcelize generates the Parcelable code, so these entries can travel through Android Bundles or
 * Intents.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchUserItem(
    var id: Int = 0,
    var name: String = "",
    var image: Int = 0
): Parcelable
