/*
 * Models the decoded reply to a post like request; every field has a default, so JSON with missing
 * keys still decodes.
 */
package com.ixrevio.ui.discussionForum.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LikePostResponse(
    var data: Data = Data(),
    var message: String = "",
    var status: Int = 0
) {
    @Serializable
    data class Data(
        @SerialName("is_like")
        var isLike: Int = 0,
        var reactions: ArrayList<String> = arrayListOf(),
    )
}
