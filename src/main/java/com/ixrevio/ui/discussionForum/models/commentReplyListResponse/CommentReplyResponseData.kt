/*
 * Describes one page of replies, pairing the reply list from the nested "data" key with paging
 * counters.
 */
package com.ixrevio.ui.discussionForum.models.commentReplyListResponse

import com.ixrevio.ui.discussionForum.models.Reply
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so an absent key decodes as zero or an empty list.
 */
@Serializable
data class CommentReplyResponseData(
    @SerialName("current_page")
    var currentPage: Int = 0,
    @SerialName("data")
    var replies:  ArrayList<Reply> = arrayListOf(),
    @SerialName("per_page")
    var perPage: Int = 0,
    var total: Int = 0
)
