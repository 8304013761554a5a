/*
 * Models one forum comment as Gson reads it, and adds a relative-time helper. Flags such as
 * isLiked and isReported are held as Int values, and reaction defaults to "unlike".
 */
package com.ixrevio.ui.forum.models.postCommentListResponse

import android.content.Context
import android.text.SpannableStringBuilder
import utils.NumberFormatUtils
import com.ixrevio.ui.forum.models.PostDetailResponse.Data.Author
import com.ixrevio.ui.discussionForum.models.Reply
import com.ixrevio.ui.discussionForum.models.Tag
import com.google.gson.annotations.SerializedName

data class PostComment(
    @SerializedName("anonymous_id")
    var anonymousId: Int = 0,
    @SerializedName("author")
    var author: Author = Author(),
    @SerializedName("comment")
    var comment: String = "",
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("is_liked")
    var isLiked: Int = 0,
    @SerializedName("likes_count")
    var likesCount: Int = 0,
    @SerializedName("post_id")
    var postId: Int = 0,
    @SerializedName("replies")
    var replies: ArrayList<Reply> = arrayListOf(),
    @SerializedName("replies_count")
    var repliesCount: Int = 0,
    @SerializedName("forum_tags")
    var tags: ArrayList<Tag> = arrayListOf(),
    @SerializedName("is_reported")
    var isReported: Int = 0,
    @SerializedName("reaction")
    var reaction: String? = "unlike"
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString, and it
     * stays null until something assigns it.
     */
    var parsedComment: SpannableStringBuilder? = null
    /**
     * Returns an empty string when createdAt is blank. Otherwise it parses the timestamp and
     * passes the result with the context to NumberFormatUtils.timeAgo.
     */
    fun ago(context: Context): String {
        if (createdAt.isBlank()) return ""
        // The pattern matches '.000000Z' as literal text after the seconds.
        return NumberFormatUtils.timeAgo(
            NumberFormatUtils.parseDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"),
            context
        )
    }

}
