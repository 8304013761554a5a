package com.ixrevio.ui.forum.models.postCommentListResponse

import android.content.Context
import android.text.SpannableStringBuilder
import cf.NumberFormatUtils
import com.ixrevio.ui.forum.models.Author
import com.ixrevio.ui.forum.models.Reply
import com.ixrevio.ui.forum.models.Tag
import db.b_2
import java.text.DateFormat

data class PostComment(
    @b_2("anonymous_id")
    var anonymousId: Int = 0,
    @b_2("author")
    var author: Author = Author(),
    @b_2("comment")
    var comment: String = "",
    @b_2("created_at")
    var createdAt: String = "",
    @b_2("id")
    var id: Int = 0,
    @b_2("is_liked")
    var isLiked: Int = 0,
    @b_2("likes_count")
    var likesCount: Int = 0,
    @b_2("post_id")
    var postId: Int = 0,
    @b_2("replies")
    var replies: ArrayList<Reply> = arrayListOf(),
    @b_2("replies_count")
    var repliesCount: Int = 0,
    @b_2("forum_tags")
    var tags: ArrayList<Tag> = arrayListOf(),
    @b_2("is_reported")
    var isReported: Int = 0,
    @b_2("reaction")
    var reaction: String? = "unlike"
) {
    /**
     * Not a constructor property, so equals, hashCode, copy and toString ignore it.
     */
    var parsedComment: SpannableStringBuilder? = null
    fun ago(context: Context): String {
        // Blank timestamps yield an empty string instead of being parsed.
        if (createdAt.isBlank()) return ""
        // Quoted '.000000Z' is literal text, so only timestamps ending exactly so fit the pattern.
        return NumberFormatUtils.timeAgo(
            NumberFormatUtils.formatDate(
                createdAt,
                "yyyy-MM-dd'T'HH:mm:ss'.000000Z'",
                DateFormat.MEDIUM
            ),
            context
        )
    }

}
