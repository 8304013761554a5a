/*
 * Decodes a response envelope whose "data" key holds a comment page, plus a message and status;
 * every field has a default, so missing keys decode to empty or zero values.
 */
package com.ixrevio.ui.discussionForum.models.postCommentListResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentListResponse(
    @SerialName("data")
    var postCommentListResponseData: PostCommentListResponseData = PostCommentListResponseData(),
    var message: String = "",
    var status: Int = 0
)
