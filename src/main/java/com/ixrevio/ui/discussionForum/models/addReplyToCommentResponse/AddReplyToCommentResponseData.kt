/*
 * Models a JSON payload decoded with kotlinx.serialization, where SerialName maps snake_case keys
 * onto camelCase properties and every property has a default, so keys absent from the payload
 * still decode.
 */
package com.ixrevio.ui.discussionForum.models.addReplyToCommentResponse

import com.ixrevio.ui.discussionForum.models.Tag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isLiked arrives as an Int rather than a Boolean, unlike the popup and button flags, and tags
 * becomes an empty list when its key is absent.
 */
@Serializable
data class AddReplyToCommentResponseData(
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
    @SerialName("post_id")
    var postId: Int = 0,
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
