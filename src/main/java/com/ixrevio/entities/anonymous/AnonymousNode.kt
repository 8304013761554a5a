/*
 * Serializable record with an id, a name and an image value; default values let JSON omit any
 * field.
 */
package com.ixrevio.entities.anonymous

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnonymousNode(
    var id: Int = 0,
    var name: String = "",
    @SerialName("profile_image")
    var profileImage: String = "",
)
