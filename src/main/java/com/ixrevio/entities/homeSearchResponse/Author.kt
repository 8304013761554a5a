/*
 * Holds an author decoded with kotlinx.serialization; snake_case JSON keys map to camelCase
 * fields, and any missing key keeps its default.
 */
package com.ixrevio.entities.homeSearchResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Author(

    val id: Int = 0,
    @SerialName("is_admin")
    val isAdmin: Int = 0,
    @SerialName("is_doctor")
    val isDoctor: Int = 0,
    val name: String = ""
)
