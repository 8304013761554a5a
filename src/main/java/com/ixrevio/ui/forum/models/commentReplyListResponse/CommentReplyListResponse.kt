/*
 * Gson model of the reply-list response: a status code and message wrapping one page of comment
 * replies.
 */
package com.ixrevio.ui.forum.models.commentReplyListResponse



import com.google.gson.annotations.SerializedName
data class CommentReplyListResponse(
    @SerializedName("data")
    var commentReplyResponseData: CommentReplyResponseData = CommentReplyResponseData(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
)
