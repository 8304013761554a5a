/*
 * Models a serializable comment record: identifiers, text, timestamps, like state, nested replies
 * and tags, plus boolean button and popup flags and a message, decoded from JSON by
 * kotlinx.serialization.
 */
package com.ixrevio.ui.discussionForum.models.addCommentResponse

import com.ixrevio.ui.discussionForum.models.Reply
import com.ixrevio.ui.discussionForum.models.Tag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddCommentResponseData(

    @SerialName("admin_id")
    var adminId: Int = 0,

    @SerialName("anonymous_id")
    var anonymousId: Int = 0,
    var comment: String = "",
    @SerialName("comment_id")
    var commentId: Int = 0,
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("deleted_at")
    var deletedAt: String = "",
    var id: Int = 0,
    @SerialName("is_liked")
    var isLiked: Int = 0,
    @SerialName("likes_count")
    var likesCount: Int = 0,
    @SerialName("post_id")
    var postId: Int = 0,
    var replies: ArrayList<Reply> = arrayListOf(),
    var tags: ArrayList<Tag> = arrayListOf(),
    @SerialName("updated_at")
    var updatedAt: String = "",
    @SerialName("user_id")
    var userId: Int = 0,
    var wasRecentlyCreated: String = "",
    @SerialName("show_popup")
    var showPopup: Boolean = false,
    @SerialName("contact_btn")
    var contactBtn: Boolean = false,
    @SerialName("consult_btn")
    var consultBtn: Boolean = false,
    @SerialName("lab_btn")
    var labBtn: Boolean = false,
    var message: String = "",
)
