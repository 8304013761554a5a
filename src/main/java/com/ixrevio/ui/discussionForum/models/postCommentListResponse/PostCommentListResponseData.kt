/*
 * Maps one page of results: the JSON "data" array fills postComments, snake_case keys map to
 * camelCase fields, and zero or empty defaults stand in for missing keys.
 */
package com.ixrevio.ui.discussionForum.models.postCommentListResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostCommentListResponseData(
    @SerialName("current_page")
    var currentPage: Int = 0,
    @SerialName("data")
    var postComments: ArrayList<PostComment> = arrayListOf(),
    @SerialName("per_page")
    var perPage: Int = 0,
    var total: Int = 0
)
