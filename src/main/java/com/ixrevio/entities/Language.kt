/*
 * Parcelable key/value string pair; @SerialName fixes the encoded names, so renaming the
 * properties keeps the serialized format.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Language(
    @SerialName("key") var key: String, @SerialName("value") var value: String,
) : Parcelable
