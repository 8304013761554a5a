/*
 * Holds a recipient's id, optional name and image, both serializable and parcelable.
 */
package com.ixrevio.entities.subscriptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key image fills imageUrl.
 */
@Serializable
@Parcelize
data class Recipient(
    var id: Int,
    var name: String?,
    @SerialName("image")
    var imageUrl: String?
):Parcelable
