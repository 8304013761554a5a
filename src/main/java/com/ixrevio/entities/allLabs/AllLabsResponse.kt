/*
 * Response envelope decoded with kotlinx.serialization; the JSON data key fills the page, and the
 * defaults let missing keys decode.
 */
package com.ixrevio.entities.allLabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllLabsResponse(
    @SerialName("data") var allLabsResponsePage: AllLabsResponsePage = AllLabsResponsePage(),
    var message: String = "",
    var status: Int = 0
)
