/*
 * A serializable error payload whose text() chooses the message to show.
 */
package com.ixrevio.entities

import kotlinx.serialization.Serializable

@Serializable
data class MtnTokenUnauthorizedResponse(
    var error: String = "",
    var statusCode: Int = 0,
    var message: String = ""
) {
    fun text(): String {
        // The error field wins over message, and when both are blank the blank error is returned.
        return if (!error.isBlank()) {
            error
        } else if (!message.isBlank()) {
            message
        } else {
            error
        }
    }
}
