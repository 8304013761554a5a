/*
 * Holds an id, image and description; serializable and parcelable, with only id mutable.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LabPack(
    var id: Int, val image: String, val description: String,
) : Parcelable
