/*
 * Holds one reply to an article comment as a data class that is read from snake_case JSON through
 * kotlinx.serialization and passed between Android components as a Parcelable. Properties declared
 * in the body hold a formatted comment and translation state and are left out of the parcel. ago
 * turns the reply's timestamp into a relative time string.
 */
package com.ixrevio.entities.articlecomments

import android.content.Context
import android.os.Parcelable
import android.text.SpannableStringBuilder
import app.contenttranslation.ContentTranslation
import app.support.formatTimeAgo
import app.support.parseUtcDate
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import comments.CommentModel

@Parcelize
@kotlinx.serialization.Serializable
data class ArticleReply(
    var author: ArticleReplyAuthor = ArticleReplyAuthor(),
    var comment: String = "",
    @SerialName("edited_at")
    var editedAt: String = "",
    @SerialName("comment_id")
    var commentId: Int = 0,
    @SerialName("created_at")
    var createdAt: String = "",
    var id: Int = 0,
    var tags: ArrayList<Tags> = arrayListOf(),
    @SerialName("is_reported")
    var isReported: Int = 0,
    @SerialName("hashtags")
    var hashTags: ArrayList<CommentHashTag> = arrayListOf(),
    @SerialName("show_popup")
    var showPopup: Boolean = false,
    @SerialName("contact_btn")
    var contactBtn: Boolean = false,
    @SerialName("consult_btn")
    var consultBtn: Boolean = false,
    @SerialName("lab_btn")
    var labBtn: Boolean = false,
    var message: String = "",
) : CommentModel(), Parcelable {

    // Serialized, but neither parcelled nor part of equals/hashCode/copy
    @IgnoredOnParcel
    var parsedComment: @Contextual SpannableStringBuilder? = null

    /**
     * Left out of the parcel, so a reply rebuilt from a Parcel gets a new default
     * ContentTranslation.
     */
    @IgnoredOnParcel
    val commentTranslation: ContentTranslation = ContentTranslation()

    override fun getCommentToCopyToClipboard(): String {
        // For example, author X with comment "hi" yields "@X: hi".
        return "@${author.name}: $comment"
    }

    fun ago(context: Context): String {

        // Without a creation time, ago returns an empty string even when editedAt is set.
        if (createdAt.isBlank()) return ""

        // An edit time, when present, takes precedence, so an edited reply shows how long ago it
        // was edited.
        val editTime = if (editedAt.isBlank()) createdAt else editedAt

        // The pattern matches the six zero fractional digits and the trailing Z as literal text,
        // so timestamps in other shapes will not match it.
        val date = parseUtcDate(2, editTime, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'")

        val formatTimeAgo = formatTimeAgo(date, context)
        return formatTimeAgo
    }
}
