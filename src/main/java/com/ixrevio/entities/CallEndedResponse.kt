/*
 * Serializable response with status, message and a nested data object; any absent field decodes to
 * its default.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallEndedResponse(
    @SerialName("data") var data: CallEndedData = CallEndedData(),
    @SerialName("message") var message: String = "",
    @SerialName("status") var status: Int = 0
) {
    /**
     * Nested payload holding only the "id" key, empty when missing.
     */
    @Serializable
    data class CallEndedData(
        @SerialName("id") var id: String = ""
    )
}
