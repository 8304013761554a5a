/*
 * Models the decoded reply to a topic join request; kotlinx.serialization fills any absent JSON
 * field with its declared default.
 */
package com.ixrevio.ui.discussionForum.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JoinTopicResponse(
    var data: Data = Data(),
    var message: String = "",
    var status: Int = 0
) {
    /**
     * The nested payload carries is_join as an Int, not a Boolean.
     */
    @Serializable
    data class Data(
        @SerialName("is_join")
        var isJoin: Int = 0,
        @SerialName("members_count")
        var membersCount: Int = 0,
    )
}
