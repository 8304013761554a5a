/*
 * Carries one tag record between JSON and Android Parcels; @SerialName maps the snake_case JSON
 * keys onto camelCase properties.
 */
package com.ixrevio.ui.discussionForum.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding fills absent keys with zero, or "doctor" for
 * type.
 */
@Serializable
@Parcelize
data class Tag(
    @SerialName("doctor_id")
    var doctorId: Int = 0,
    @SerialName("end_index")
    var endIndex: Int = 0,
    var id: Int = 0,
    @SerialName("start_index")
    var startIndex: Int = 0,
    @SerialName("subforum_comment_id")
    var subForumCommentId: Int = 0,
    var type: String = "doctor"
) : Parcelable
