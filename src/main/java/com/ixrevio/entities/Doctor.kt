/*
 * Holds a doctor's id and name for JSON decoding and for passing between Android components as a
 * Parcelable.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Doctor(
    var id: Int = 0,
    var name: String = "",
) : Parcelable
