/*
 * Deserializes a details text and its slug, each defaulting to an empty string when the key is
 * absent.
 */
package com.ixrevio.entities.solbeTia.myPackagesDetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyPackageDetailContent(
    @SerialName("details")
    val details: String? = "",
    @SerialName("slug")
    val slug: String? = "",
    )
