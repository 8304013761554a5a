package com.ixrevio.ui.forum.models.commentReplyListResponse

import com.ixrevio.ui.forum.models.Reply
import db.b_2

/**
 * Defaults: counts are zero, replies an empty mutable list.
 */
data class CommentReplyResponseData(
    @b_2("current_page")
    var currentPage: Int = 0,
    @b_2("data")
    var replies: ArrayList<Reply> = arrayListOf(),
    @b_2("per_page")
    var perPage: Int = 0,
    @b_2("total")
    var total: Int = 0,
)
