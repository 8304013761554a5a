/*
 * Kotlinx serialization model for the reply to creating a forum post, with a message and status
 * envelope wrapping the new post's fields.
 */
package com.ixrevio.ui.discussionForum.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON keys absent from the reply decode to empty strings, zero
 * or an empty Data.
 */
@Serializable
data class CreatePostResponse(
    var `data`: Data = Data(),
    var message: String = "",
    var status: Int = 0
) {
    /**
     * SerialName maps the snake_case JSON keys to these properties, and the timestamps stay
     * unparsed strings.
     */
    @Serializable
    data class Data(
        @SerialName("created_at")
        var createdAt: String = "",
        var description: String = "",
        var id: Int = 0,
        @SerialName("subforum_id")
        var subforumId: Int = 0,
        var title: String = "",
        @SerialName("updated_at")
        var updatedAt: String = "",
        @SerialName("user_id")
        var userId: Int = 0
    )
}
