/*
 * Holds the decoded result of adding a reply to a comment, with the payload read from the JSON
 * "data" key.
 */
package com.ixrevio.ui.discussionForum.models.addReplyToCommentResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddReplyToCommentResponse(
    @SerialName("data")
    var addReplyToCommentResponseData: AddReplyToCommentResponseData = AddReplyToCommentResponseData(),
    var message: String = "",
    var status: Int = 0
)
