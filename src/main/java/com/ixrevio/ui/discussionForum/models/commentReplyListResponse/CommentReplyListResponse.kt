/*
 * Holds a decoded page of comment replies; the defaults let decoding succeed when "data", message
 * or status is absent.
 */
package com.ixrevio.ui.discussionForum.models.commentReplyListResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentReplyListResponse(
    @SerialName("data")
    var commentReplyResponseData: CommentReplyResponseData = CommentReplyResponseData(),
    var message: String = "",
    var status: Int = 0
)
