/*
 * Response envelope that nests CommentData under the JSON key data, next to a message and a
 * numeric status that defaults to 0.
 */
package com.ixrevio.entities.editComment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditCommentResponse(
    @SerialName("data")
    var commentData: CommentData = CommentData(),
    var message: String = "",
    var status: Int = 0
)
