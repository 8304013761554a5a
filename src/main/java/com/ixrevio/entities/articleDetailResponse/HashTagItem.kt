/*
 * Hashtag record that kotlinx.serialization decodes from snake_case JSON keys, with a Parcelable
 * implementation generated by Parcelize.
 */
package com.ixrevio.entities.articleDetailResponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to 0 or empty strings, but an explicit JSON null still yields null.
 */
@Parcelize
@Serializable
data class HashTagItem(
    @SerialName("article_id")
    var articleId: Int? = 0,
    @SerialName("comment_id")
    var commentId: Int? = 0,
    @SerialName("created_at")
    var createdAt: String? = "",
    @SerialName("deleted_at")
    var deletedAt: String? =  "",
    @SerialName("hashtag")
    var hashtag: String? =  "",
    @SerialName("id")
    var id: Int? = 0,
    @SerialName("updated_at")
    var updatedAt: String? =  ""
) : Parcelable
