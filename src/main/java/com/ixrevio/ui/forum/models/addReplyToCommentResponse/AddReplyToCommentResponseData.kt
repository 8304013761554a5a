/*
 * Carries the saved reply record inside that answer. Gson fills each field from the JSON key named
 * in its annotation, and a key that is missing leaves the field at its default.
 */
package com.ixrevio.ui.forum.models.addReplyToCommentResponse

import com.ixrevio.ui.discussionForum.models.Tag
import com.google.gson.annotations.SerializedName

/**
 * isLiked stays an Int and wasRecentlyCreated stays a String, so callers must compare these raw
 * values rather than read them as Booleans.
 */
data class AddReplyToCommentResponseData(
    @SerializedName("admin_id")
    var adminId: Int = 0,
    @SerializedName("anonymous_id")
    var anonymousId: Int = 0,
    @SerializedName("comment")
    var comment: String = "",
    @SerializedName("comment_id")
    var commentId: Int = 0,
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("deleted_at")
    var deletedAt: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("is_liked")
    var isLiked: Int = 0,
    @SerializedName("post_id")
    var postId: Int = 0,
    @SerializedName("tags")
    var tags: ArrayList<Tag> = arrayListOf(),
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("user_id")
    var userId: Int = 0,
    @SerializedName("wasRecentlyCreated")
    var wasRecentlyCreated: String = ""
)
