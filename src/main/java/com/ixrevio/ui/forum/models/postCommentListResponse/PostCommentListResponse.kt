package com.ixrevio.ui.forum.models.postCommentListResponse

import db.b_2

/**
 * Same shape as CommentReplyListResponse; every field has a default.
 */
data class PostCommentListResponse(
    @b_2("data")
    var postCommentListResponseData: PostCommentListResponseData = PostCommentListResponseData(),
    @b_2("message")
    var message: String = "",
    @b_2("status")
    var status: Int = 0
)
