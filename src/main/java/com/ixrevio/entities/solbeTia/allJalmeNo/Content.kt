/*
 * Carries a details text and slug, usable in JSON and Android parcels.
 */
package com.ixrevio.entities.solbeTia.allJalmeNo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys decode to empty strings.
 */
@Serializable
@Parcelize
data class Content(
    var details: String = "",
    var slug: String = "",
) : Parcelable
