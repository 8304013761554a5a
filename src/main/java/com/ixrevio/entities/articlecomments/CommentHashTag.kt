/*
 * Holds one hashtag found in an article comment, read from snake_case JSON keys through
 * kotlinx.serialization and Parcelable for passing between Android components.
 */
package com.ixrevio.entities.articlecomments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON keys that are missing decode to zero or an empty string; only
 * deletedAt also accepts null.
 */
@Serializable
@Parcelize
data class CommentHashTag(

    @SerialName("article_comment_id")

    var articleCommentId: Int = 0,

    @SerialName("article_id")

    var articleId: Int = 0,

    @SerialName("created_at")

    var createdAt: String = "",

    @SerialName("deleted_at")

    var deletedAt: String? = "",

    @SerialName("end_index")

    var endIndex: Int = 0,

    @SerialName("hashtag")

    var hashtag: String = "",

    @SerialName("id")

    var id: Int = 0,

    @SerialName("start_index")

    var startIndex: Int = 0,

    @SerialName("updated_at")

    var updatedAt: String = ""

): Parcelable
