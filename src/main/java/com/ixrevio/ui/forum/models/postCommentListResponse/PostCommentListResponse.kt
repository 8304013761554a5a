/*
 * Gson model of the comment-list response: a status, a message and the comment data, each
 * defaulting when its key is absent.
 */
package com.ixrevio.ui.forum.models.postCommentListResponse



import com.google.gson.annotations.SerializedName
data class PostCommentListResponse(
    @SerializedName("data")
    var postCommentListResponseData: PostCommentListResponseData = PostCommentListResponseData(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
)
