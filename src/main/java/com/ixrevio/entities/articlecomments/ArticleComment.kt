/*
 * Holds one article comment decoded from JSON by kotlinx.serialization, with @SerialName mapping
 * snake_case keys and defaults filling absent ones. The object crosses Android components by
 * writing each field to a Parcel in a fixed order, and Creator rebuilds it by reading them back in
 * that same order. ago turns the newest timestamp into text through formatTimeAgo.
 */
package com.ixrevio.entities.articlecomments

import kotlinx.parcelize.parcelableCreator
import app.contenttranslation.ContentTranslation
import app.support.formatTimeAgo
import app.support.parseUtcDate
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import java.util.ArrayList
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import comments.CommentModel

@Serializable
data class ArticleComment(
    @SerialName("article_id")
    var articleId : Int = 0,
    var author : ArticleCommentAuthor = ArticleCommentAuthor(),
    var comment : String = "",
    @SerialName("created_at")
    var createdAt : String = "",
    @SerialName("edited_at")
    var editedAt : String = "",
    var id : Int = 0,
    @SerialName("is_liked")
    var isLiked : Int = 0,
    @SerialName("likes_count")
    var likesCount : Int = 0,
    var replies : ArrayList<ArticleReply> = arrayListOf(),
    @SerialName("replies_count")
    var repliesCount : Int = 0,
    @SerialName("is_reported")
    var isReported : Int = 0,
    var tags : ArrayList<Tags> = arrayListOf(),
    @SerialName("hashtags")
    var hashTags : ArrayList<CommentHashTag> = arrayListOf(),
    var reaction : String? = "unlike"
) : CommentModel(), Parcelable {

    /**
     * This is not written to the Parcel, so an unparcelled copy starts with null here.
     */
    @Contextual
    var parsedComment: SpannableStringBuilder? = null
    /**
     * This is also left out of the Parcel, so each copy built by Creator gets a new
     * ContentTranslation.
     */
    val commentTranslation: ContentTranslation = ContentTranslation()
    override fun getCommentToCopyToClipboard(): String = "@${author.name}: $comment"

    //region Domain Methods
    fun ago(context: Context): String {
        // A blank creation time returns an empty string, even when editedAt is set.
        if (createdAt.isBlank()) return ""
        // An edit time, when present, replaces the creation time.
        val date = if (editedAt.isBlank()) createdAt else editedAt
        // The pattern ends in the literal text '.000000Z', so the timestamp must carry exactly
        // that suffix to match.
        val utcDate = parseUtcDate(2, date, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'")
        return formatTimeAgo(utcDate, context)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(articleId)
            author.writeToParcel(this, flags)
            writeString(comment)
            writeString(createdAt)
            writeString(editedAt)
            writeInt(id)
            writeInt(isLiked)
            writeInt(likesCount)
            // Lists are written as their size followed by each parcelled item
            writeInt(replies.size)
            for (reply in replies) reply.writeToParcel(this, flags)
            writeInt(repliesCount)
            writeInt(isReported)
            writeInt(tags.size)
            for (tag in tags) tag.writeToParcel(this, flags)
            writeInt(hashTags.size)
            for (hashTag in hashTags) hashTag.writeToParcel(this, flags)
            // reaction may be null; writeString accepts null, and the nullable readString in
            // Creator keeps it.
            writeString(reaction)
        }
    }

    class Creator : Parcelable.Creator<ArticleComment> {
        override fun createFromParcel(parcel: Parcel): ArticleComment {
            return with(parcel) {
                // Kotlin evaluates named arguments in the order they are written, so this order is
                // the read order and must match writeToParcel line for line. Moving any argument
                // would shift every later read.
                ArticleComment(
                    articleId = readInt(),
                    author = ArticleCommentAuthor.CREATOR.createFromParcel(this),
                    comment = requireNotNull(readString()),
                    createdAt = requireNotNull(readString()),
                    editedAt = requireNotNull(readString()),
                    id = readInt(),
                    isLiked = readInt(),
                    likesCount = readInt(),
                    replies = ArrayList<ArticleReply>().also { list -> repeat(times = readInt()) { list.add(parcelableCreator<ArticleReply>().createFromParcel(parcel)) } },
                    repliesCount = readInt(),
                    isReported = readInt(),
                    tags = ArrayList<Tags>().also { list -> repeat(times = readInt()) { list.add(parcelableCreator<Tags>().createFromParcel(parcel)) } },
                    hashTags = ArrayList<CommentHashTag>().also { list -> repeat(times = readInt()) { list.add(parcelableCreator<CommentHashTag>().createFromParcel(parcel))} },
                    reaction = readString()
                )
            }
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<ArticleComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleComment> = Creator()
    }
    //endregion
}
