package com.ixrevio.ui.forum.models.addReplyToCommentResponse

import com.ixrevio.ui.forum.models.Tag
import db.b_2

/**
 * Defaults of 0 and empty strings cannot be told apart from real values. isLiked is an Int and
 * wasRecentlyCreated a String, so neither can be tested as a Boolean.
 */
data class AddReplyToCommentResponseData(
    @b_2("admin_id")
    var adminId: Int = 0,
    @b_2("anonymous_id")
    var anonymousId: Int = 0,
    @b_2("comment")
    var comment: String = "",
    @b_2("comment_id")
    var commentId: Int = 0,
    @b_2("created_at")
    var createdAt: String = "",
    @b_2("deleted_at")
    var deletedAt: String = "",
    @b_2("id")
    var id: Int = 0,
    @b_2("is_liked")
    var isLiked: Int = 0,
    @b_2("post_id")
    var postId: Int = 0,
    @b_2("tags")
    var tags: ArrayList<Tag> = arrayListOf(),
    @b_2("updated_at")
    var updatedAt: String = "",
    @b_2("user_id")
    var userId: Int = 0,
    @b_2("wasRecentlyCreated")
    var wasRecentlyCreated: String = ""
)
