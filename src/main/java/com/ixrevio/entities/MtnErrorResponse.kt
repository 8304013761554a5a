/*
 * Error payload whose serialized statusCode maps to code, with defaults when fields are absent.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MtnErrorResponse(
    @SerialName("statusCode") var code: Int = 0,
    @SerialName("message") var message: String = "",
) {

    /**
     * Example: code 404 and message "Not found" give "404: Not found".
     */
    fun text(): String {
        return "$code: $message"
    }

}
