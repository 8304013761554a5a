/*
 * Serializable update-check reply; SerialName maps the snake_case keys, and changeLog stays null
 * when its key is absent.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAvailableResponse(
    var status: Int = 0,
    @SerialName("is_force_update")
    var isForceUpdate: Int = 0,
    @SerialName("changelog")
    var changeLog: String? = null
)
