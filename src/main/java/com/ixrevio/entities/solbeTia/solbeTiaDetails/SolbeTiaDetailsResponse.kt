/*
 * Wraps a details payload under the JSON data key with a message and status; a missing key falls
 * back to its default.
 */
package com.ixrevio.entities.solbeTia.solbeTiaDetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SolbeTiaDetailsResponse(
    @SerialName("data")
    var solbeTiaDetails: SolbeTiaDetails = SolbeTiaDetails(),
    var message: String = "",
    var status: Int = 0
)
