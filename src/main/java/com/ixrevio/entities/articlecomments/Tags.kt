/*
 * Marks a span of an article comment; it can be decoded from snake_case JSON and passed as a
 * Parcelable.
 */
package com.ixrevio.entities.articlecomments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to zero, and type falls back to "doctor".
 */
@Serializable
@Parcelize
data class Tags(
    @SerialName("article_comment_id")
    var articleCommentId: Int =0,
    @SerialName("doctor_id")
    var doctorId: Int =0,
    @SerialName("end_index")
    var endIndex: Int =0,
    var id: Int =0,
    @SerialName("start_index")
    var startIndex: Int = 0,
    var type: String = "doctor"
): Parcelable
