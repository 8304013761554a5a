/*
 * Holds one id and name pair for the contracts list of the accident report form; both default to
 * empty strings.
 */
package com.ixrevio.entities.reportAnAccident.getResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Contract(
    @SerialName("id")
    var id: String = "",
    @SerialName("name")
    var name: String = ""
)
