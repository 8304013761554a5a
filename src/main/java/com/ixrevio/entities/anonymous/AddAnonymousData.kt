/*
 * Holds one decoded anonymous entry; JSON "profile_image" fills profileImage, and @Parcelize
 * generates the Parcelable code so it can travel in Bundles.
 */
package com.ixrevio.entities.anonymous

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AddAnonymousData(
    var id: Int = 0,
    var name: String = "",
    @SerialName(value = "profile_image")
    var profileImage: String = ""
): Parcelable
