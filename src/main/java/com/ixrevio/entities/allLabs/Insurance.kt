/*
 * Insurance record, decodable from JSON and passable between Android components as a Parcelable.
 */
package com.ixrevio.entities.allLabs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Insurance(
    var id: Int = 0,
    var logo: String = "",
    var name: String = ""
) : Parcelable
