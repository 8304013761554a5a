/*
 * Holds one comment on an article, filled by Gson from the JSON keys named in each annotation,
 * with its author, replies, tags, hashtags and reaction, and lets Android pass it through a
 * Parcel. writeToParcel writes the fields in a fixed order, putting each list's size before its
 * items. The nested Creator reads them back in that same order, and the companion CREATOR hands
 * its calls to a Creator instance.
 */
package com.ixrevio.entities.articlecomments

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import app.support.formatTimeAgo
import app.support.parseUtcDate
import com.google.gson.annotations.SerializedName

@Keep
data class ArticleComments(
    @SerializedName("article_id")
    var articleId: Int = 0,

    @SerializedName("author")
    var author: ArticleCommentAuthor = ArticleCommentAuthor(),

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

    @SerializedName("replies")
    var replies: ArrayList<ArticleReply> = ArrayList(),

    @SerializedName("replies_count")
    var repliesCount: Int = 0,

    @SerializedName("is_reported")
    var isReported: Int = 0,

    @SerializedName("tags")
    var tags: ArrayList<Tags> = arrayListOf<Tags>(),

    @SerializedName("hashtags")
    var hashTags: ArrayList<CommentHashTag> = arrayListOf<CommentHashTag>(),

    @SerializedName("reaction")
    var reaction: String? = "unlike"

) : Parcelable {

    /**
     * Declared in the body, not the constructor, so it is left out of equals, hashCode and copy
     * and is not written to the parcel; a rebuilt instance starts with null here.
     */
    var parsedComment: SpannableStringBuilder? = null

    fun ago(context: Context): String {
        // A blank createdAt gives an empty string without calling the parser.
        return if (createdAt.isBlank()) {
            ""
        } else {
            // The pattern expects a literal ".000000Z" suffix after the seconds, so the parse
            // depends on the server sending exactly that shape.
            val dateString = parseUtcDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'")
            val daysDiff = formatTimeAgo(dateString, context)
            daysDiff
        }
    }


    class Creator : Parcelable.Creator<ArticleComments> {
        override fun createFromParcel(parcel: Parcel): ArticleComments {
            // Reads must follow writeToParcel's order exactly; one read out of place shifts every
            // later field. The two !! calls rely on comment and createdAt being written as
            // non-null Strings.
            return ArticleComments(
            parcel.readInt(),
            ArticleCommentAuthor.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().let { size ->
                ArrayList<ArticleReply>(size).apply {
                    // The count read just above sets how many items follow; for example, a count
                    // of 2 reads two reply records before repliesCount.
                    repeat(size) { add(parcelableCreator<ArticleReply>().createFromParcel(parcel)) }
                }
            },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().let { size ->
                ArrayList<Tags>(size).apply {
                    repeat(size) { add(parcelableCreator<Tags>().createFromParcel(parcel)) }
                }
            },
            parcel.readInt().let { size ->
                ArrayList<CommentHashTag>(size).apply {
                    repeat(size) { add(parcelableCreator<CommentHashTag>().createFromParcel(parcel)) }
                }
            },
            parcel.readString()
        )
        }

        override fun newArray(size: Int): Array<ArticleComments?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(articleId)
            // The author is written inline with no class name or null marker, so the reader calls
            // ArticleCommentAuthor.CREATOR directly.
            author.writeToParcel(this, flags)
            writeString(comment)
            writeString(createdAt)
            writeInt(id)
            writeInt(isLiked)
            writeInt(likesCount)
            writeInt(replies.size)
            replies.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(repliesCount)
            writeInt(isReported)
            writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(hashTags.size)
            hashTags.forEach {
                it.writeToParcel(this, flags)
            }
            // reaction is nullable, so it is read back without !!.
            writeString(reaction)
        }
    }

    companion object CREATOR : Parcelable.Creator<ArticleComments> by Creator()
}
