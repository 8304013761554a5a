package com.ixrevio.ui.forum.models.commentReplyListResponse

import db.b_2

/**
 * Defaults on every field allow construction with no arguments.
 */
data class CommentReplyListResponse(
    @b_2("data")
    var commentReplyResponseData: CommentReplyResponseData = CommentReplyResponseData(),
    @b_2("message")
    var message: String = "",
    @b_2("status")
    var status: Int = 0
)
