/*
 * Models a JSON reply about one post for kotlinx.serialization. An envelope with message and
 * status wraps a Data record, which nests the post's Author and its TopicDetail; TopicDetail in
 * turn nests a TopicForum. Every property has a default, so a key missing from the JSON decodes to
 * that default instead of failing. The only logic is Data.ago, which turns the createdAt text into
 * an elapsed-time label built from strings the caller supplies.
 */
package com.ixrevio.ui.discussionForum.models

import app.support.parseUtcDate
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Top-level reply: data holds the post, and message and status sit beside it.
 */
@Serializable
data class PostDetailResponse(
    var data: Data = Data(),
    var message: String = "",
    var status: Int = 0
) {
    @Serializable
    data class Data(
        @SerialName("admin_id")
        var adminId: Int = 0,
        var author: Author = Author(),
        @SerialName("comments_count")
        var commentsCount: Int = 0,
        @SerialName("created_at")
        var createdAt: String? = "",
        @SerialName("deleted_at")
        var deletedAt: String = "",
        var description: String = "",
        var id: Int = 0,
        @SerialName("is_active")
        var isActive: Int = 0,
        @SerialName("is_liked")
        var isLiked: Int = 0,
        @SerialName("likes_count")
        var likesCount: Int = 0,
        @SerialName("is_join")
        var isJoin: Int = 0,
        @SerialName("subforum_id")
        var subforumId: Int = 0,
        var title: String = "",
        @SerialName("updated_at")
        var updatedAt: String = "",
        @SerialName("user_id")
        var userId: Int = 0,
        var wasRecentlyCreated: String = "",
        @SerialName("profile_image")
        var profileImage: String? = "",
        var reaction: String? = "unlike",
        var topic: TopicDetail = TopicDetail(),
        var reactions: ArrayList<String> = arrayListOf(),

        @SerialName("is_reported")
        var isReported: Int = 0

    ) {

        /**
         * Two keys differ from their property names: is_staff feeds the property after it, and
         * profile_image feeds image.
         */
        @Serializable
        data class Author(
            var id: Int = 0,
            @SerialName("is_admin")
            var isAdmin: Int = 0,
            @SerialName("is_doctor")
            var isDoctor: Int = 0,
            @SerialName("is_staff")
            var isIxrevioVerified: Int = 0,
            @SerialName("is_patient")
            var isPatient: Int = 0,
            var name: String = "",
            @SerialName("verified_date")
            var verifiedDate: String = "",
            @SerialName("country_code")
            var countryCode: String? = "",
            @SerialName("is_follow")
            var isFollow: Int = 0,
            @SerialName("profile_image")
            var image: String = "",
            var locale: String = "",
            var specialities: List<String> = emptyList()
        )

        // Time elapsed since createdAt; commentAgo holds the "just now" text at 0,
        // then singular/plural unit labels for minutes, hours, days, months and years.
        fun ago(commentAgo: Array<String>): String {
            /**
             * A null createdAt skips the block, and the elvis yields an empty string.
             */
            return createdAt?.let {
                // An empty label array also yields an empty string before any parsing; a non-empty
                // array needs 11 entries, indices 0 to 10, or a branch that reaches a missing slot
                // indexes out of range.
                if (commentAgo.isEmpty()) return@let ""
                var seconds: String
                var minute = 0
                val endTime: Date = parseUtcDate(2, it, "yyyy-MM-dd HH:mm:ss")
                // Clamping at zero turns a createdAt in the future into 0 ms, which falls through
                // to the commentAgo[0] label.
                val difference = (System.currentTimeMillis() - (endTime.time)).coerceAtLeast(0L)
                // The elapsed milliseconds are read as an instant after the UTC epoch, so the
                // calendar fields become elapsed units. For example, 90,061,000 ms (1 day, 1 hour,
                // 1 minute, 1 second) reads as 2 Jan 1970 01:01:01. UTC keeps a local offset from
                // shifting the hour and day fields.
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = difference
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                // Branches run from the largest unit down, and only the first nonzero unit is
                // shown; minute carries that count and seconds its label, which is plural when the
                // count exceeds 1.
                val userMessage = if (calendar.get(Calendar.YEAR) > 1970) {
                    minute = calendar.get(Calendar.YEAR) - 1970
                    seconds = if (minute > 1) commentAgo[10] else commentAgo[9]
                    "$minute ${seconds}"
                } else if (calendar.get(Calendar.MONTH) > 0) {
                    // MONTH is zero-based, so it equals the calendar months passed: 45 days reads
                    // as 15 Feb, MONTH 1, giving "1 " plus commentAgo[7]. Month lengths follow the
                    // 1970 calendar, not a fixed 30 days.
                    minute = calendar.get(Calendar.MONTH)
                    seconds = if (minute > 1) commentAgo[8] else commentAgo[7]
                    "$minute ${seconds}"
                } else if (calendar.get(Calendar.DAY_OF_MONTH) > 1) {
                    // DAY_OF_MONTH starts at 1, hence the minus one: the 90,061,000 ms example
                    // gives day 2, so the result is "1 " plus commentAgo[5], and its hour and
                    // minute are dropped.
                    minute = calendar.get(Calendar.DAY_OF_MONTH) - 1
                    seconds = if (minute > 1) commentAgo[6] else commentAgo[5]
                    "$minute ${seconds}"
                } else if (calendar.get(Calendar.HOUR_OF_DAY) > 0) {
                    minute = calendar.get(Calendar.HOUR_OF_DAY)
                    seconds = if (minute > 1) commentAgo[4] else commentAgo[3]
                    "$minute ${seconds}"
                } else if (calendar.get(Calendar.MINUTE) > 0) {
                    minute = calendar.get(Calendar.MINUTE)
                    seconds = if (minute > 1) commentAgo[2] else commentAgo[1]
                    "$minute ${seconds}"
                } else {
                    "${commentAgo[0]}"
                }
                userMessage
            } ?: ""

        }
    }


    /**
     * Decoded from the post's topic key. Unlike Data, every property is a val, and several numeric
     * fields are Long rather than Int.
     */
    @Serializable
    data class TopicDetail(
        val id: Int = 0,
        @SerialName("admin_id")
        val adminID: Long = 0,
        @SerialName("forum_id")
        val forumID: Long = 0,
        val name: String = "",
        val hashtags: String = "",
        val description: String = "",
        val image: String = "",
        @SerialName("is_active")
        val isActive: Long = 0,
        @SerialName("is_pinned")
        val isPinned: Long = 0,
        @SerialName("created_at")
        val createdAt: String = "",
        @SerialName("updated_at")
        val updatedAt: String = "",
        @SerialName("deleted_at")
        val deletedAt: String = "",
        @SerialName("banner_image")
        val bannerImage: String = "",
        @SerialName("is_join")
        val isJoin: Long = 0,
        val type: String = "",
        @SerialName("group_name")
        val groupName: String = "" ,
        val forum: TopicForum = TopicForum()
    )

    /**
     * Held in TopicDetail.forum; a topic without a forum key gets a TopicForum of zeros and empty
     * strings.
     */
    @Serializable
    data class TopicForum(
        val id: Long = 0,
        @SerialName("admin_id")
        val adminID: Long = 0,
        val name: String = "",
        val image: String = "",
        @SerialName("is_active")
        val isActive: Long = 0,
        @SerialName("is_pinned")
        val isPinned: Long = 0,
        @SerialName("created_at")
        val createdAt: String = "",
        @SerialName("updated_at")
        val updatedAt: String = "",
        @SerialName("deleted_at")
        val deletedAt: String = "",
        @SerialName("banner_image")
        val bannerImage: String = "",
        val type: String = ""
    )

}
