/*
 * Serializable reply holding a status code, a message and a nested visit summary string.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VisitSummaryResponse(
    var data: Data = Data(),
    var message: String = "",
    var status: Int = 0
) {
    /**
     * Every field has a default, so kotlinx.serialization can still decode a payload that omits
     * keys.
     */
    @Serializable
    data class Data(
        @SerialName("visit_summary")
        var visitSummary: String = ""
    )
}
