/*
 * Holds one forum comment decoded with kotlinx.serialization, where SerialName maps snake_case
 * keys and defaults fill absent fields. It adds helpers for the relative-time label and the
 * clipboard text. The body properties sit outside the constructor, so data-class equality and copy
 * ignore them.
 */
package com.ixrevio.ui.discussionForum.models.postCommentListResponse

import android.content.Context
import android.text.SpannableStringBuilder
import com.ixrevio.ui.discussionForum.models.Author
import com.ixrevio.ui.discussionForum.models.Reply
import com.ixrevio.ui.discussionForum.models.Tag
import comments.CommentModel
import app.support.formatTimeAgo
import app.support.parseUtcDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.contenttranslation.ContentTranslation

@Serializable
data class PostComment(
    @SerialName("anonymous_id")
    var anonymousId: Int = 0,
    var author: Author = Author(),
    var comment: String = "",
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("edited_at")
    var editedAt: String = "",
    var id: Int = 0,
    @SerialName("is_liked")
    var isLiked: Int = 0,
    @SerialName("likes_count")
    var likesCount: Int = 0,
    @SerialName("post_id")
    var postId: Int = 0,
    var replies: ArrayList<Reply> = arrayListOf(),
    @SerialName("replies_count")
    var repliesCount: Int = 0,
    @SerialName("forum_tags")
    var tags: ArrayList<Tag> = arrayListOf(),
    @SerialName("is_reported")
    var isReported: Int = 0,
    var reaction: String? = "unlike"
) : CommentModel() {

    val commentTranslation: ContentTranslation = ContentTranslation()

    /**
     * Contextual makes the serializer for this Android type come from the serializers module at
     * runtime.
     */
    @Contextual
    var parsedComment: SpannableStringBuilder? = null

    /**
     * Returns an empty string whenever createdAt is blank, even if editedAt is set.
     */
    fun ago(context: Context): String {
        if (createdAt.isBlank()) {
            return ""
        }

        // The edit time wins over the creation time once the comment has been edited
        return parseUtcDate(2, editedAt.ifBlank { createdAt }, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'").formatTimeAgo(
            context
        )
    }

    override fun getCommentToCopyToClipboard(): String = "@${author.name}: $comment"
}
