/*
 * Models a paged JSON response listing followed forum groups, decoded with kotlinx.serialization:
 * message and status wrap a Paging block of page counters and group entries. Every field has a
 * default, so keys missing from the JSON keep those values.
 */
package com.ixrevio.ui.discussionForum.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowingGroupListResponse(
    var data: Paging = Paging(),
    var message: String = "",
    var status: Int = 0
) {
    // Alias for data
    val paging: Paging
        get() = data

    /**
     * Counters come from snake_case keys; this data is the entry list, unlike the outer data
     * holding this object.
     */
    @Serializable
    data class Paging(
        @SerialName("current_page")
        var currentPage: Int = 0,
        var data: List<FollowingGroupListData> = listOf(),
        @SerialName("per_page")
        var perPage: Int = 0,
        var total: Int = 0,
        @SerialName("total_page")
        var totalPage: Int = 0
    ) {
        /**
         * The id key fills topicId and forum_name fills groupName; postsCount and badgeCount
         * decode as strings.
         */
        @Serializable
        data class FollowingGroupListData(
            @SerialName("banner_image")
            var bannerImage: String = "",
            @SerialName("forum_id")
            var forumId: Int = 0,
            @SerialName("members_count")
            var membersCount:Int=0,
            var name: String = "",
            @SerialName("posts_count")
            var postsCount: String = "",
            @SerialName("id")
            var topicId: Int = 0,
            @SerialName("badge_count")
            var badgeCount: String = "",
            var description: String = "",
            @SerialName("forum_name")
            var groupName: String = "",
        )
    }
}
