/*
 * Holds one page of replies with its paging numbers; since every field has a default, a key absent
 * from the JSON leaves zero or an empty list.
 */
package com.ixrevio.ui.forum.models.commentReplyListResponse

import com.ixrevio.ui.discussionForum.models.Reply
import com.google.gson.annotations.SerializedName

data class CommentReplyResponseData(
    @SerializedName("current_page")
    var currentPage: Int = 0,
    @SerializedName("data")
    var replies: ArrayList<Reply> = arrayListOf(),
    @SerializedName("per_page")
    var perPage: Int = 0,
    @SerializedName("total")
    var total: Int = 0,
)
