/*
 * Models a forum reply decoded from JSON, with snake_case keys mapped by SerialName and tags
 * accepted under either "forum_tags" or "tags". On top of its CommentModel base it adds a
 * parsed-text slot, translation state, a relative-time label and clipboard text.
 */
package com.ixrevio.ui.discussionForum.models

import android.content.Context
import android.text.SpannableStringBuilder
import comments.CommentModel
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import app.support.formatTimeAgo
import app.support.parseUtcDate
import app.contenttranslation.ContentTranslation

@Serializable
data class Reply(
    @SerialName("anonymous_id")
    var anonymousId: String = "",
    var author: Author = Author(),
    var comment: String = "",
    @SerialName("edited_at")
    var editedAt: String = "",
    @SerialName("comment_id")
    var commentId: Int = 0,
    @SerialName("created_at")
    var createdAt: String = "",
    var id: Int = 0,
    @SerialName("forum_tags")
    @JsonNames("tags")
    var tags: ArrayList<Tag> = arrayListOf(),
    @SerialName("is_reported")
    var isReported: Int = 0
) : CommentModel() {

    /**
     * Needs a contextual serializer registered in the Json configuration before this class is
     * serialized.
     */
    @Contextual
    var parsedComment: SpannableStringBuilder? = null

    val commentTranslation: ContentTranslation = ContentTranslation()

    fun ago(context: Context): String {
        // With no creation time the result is empty, even when editedAt is set.
        if (createdAt.isBlank()) return ""
        // The edit time takes precedence over the creation time when present
        val date = parseUtcDate(
            2,
            if (editedAt.isBlank()) createdAt else editedAt,
            "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"
        )
        return date.formatTimeAgo(context)
    }

    override fun getCommentToCopyToClipboard(): String {
       // For author name "x" and comment "hi", this yields "@x: hi".
       return """@${author.name}: $comment"""
    }
}
