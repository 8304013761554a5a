/*
 * Describes the JSON and Parcel shape of an article-detail reply: a message and status envelope
 * around one article's data, its author, banner images, reactions, counts, hashtags and comments.
 * Each class is kotlinx.serialization @Serializable, with @SerialName mapping snake_case keys, and
 * @Parcelize so Android can pass it in a Parcel. Every property has a default, so an instance can
 * be built without arguments. The only logic is ago on the comment type, which turns created_at
 * into a relative age using labels the caller supplies.
 */
package com.ixrevio.entities.articleDetailResponse

import android.os.Parcelable
import app.support.parseUtcDate
import com.ixrevio.entities.articlecomments.ArticleComment
import java.util.Calendar
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Top-level envelope; when data is absent the article falls back to an all-default
 * FeedDetailResponseData.
 */
@Parcelize
@Serializable
data class FeedDetailResponse(
    @SerialName("data")
    var data: FeedDetailResponseData = FeedDetailResponseData(),
    @SerialName("message")
    var message: String = "",
    @SerialName("status")
    var status: Int = 0
) : Parcelable {

    /**
     * One article; flags such as is_active and is_liked are carried as Int, and the comments list
     * holds ArticleComment values rather than the nested comment type below.
     */
    @Parcelize
    @Serializable
    data class FeedDetailResponseData(
        @SerialName("author")
        var author: FeedDetailResponseAuthor = FeedDetailResponseAuthor(),
        @SerialName("banner_images")
        var bannerImages: List<String> = emptyList(),
        @SerialName("reactions")
        var reactions: ArrayList<String> = arrayListOf(),
        @SerialName("comments")
        var comments: List<ArticleComment> = emptyList(),
        @SerialName("comments_count")
        var commentsCount: Int = 0,
        @SerialName("content")
        var content: String = "",
        @SerialName("reaction")
        var reaction: String = "",
        @SerialName("reads_count")
        var readsCount: Int = 0,
        @SerialName("created_at")
        var createdAt: String = "",
        @SerialName("id")
        var id: Int = 0,
        @SerialName("is_active")
        var isActive: Int = 0,
        @SerialName("is_liked")
        var isLiked: Int = 0,
        @SerialName("likes_count")
        var likesCount: Int = 0,
        @SerialName("link")
        var linkNull: String? = "",
        @SerialName("title")
        var title: String = "",
        @SerialName("updated_at")
        var updatedAt: String = "",
        @SerialName("wasRecentlyCreated")
        var wasRecentlyCreated: String = "",
        @SerialName("hashtags")
        val hashTags: ArrayList<HashTagItem> = arrayListOf()
    ) : Parcelable {

        /**
         * Article author; is_admin and is_doctor are Int flags, as the server sends them.
         */
        @Parcelize
        @Serializable
        data class FeedDetailResponseAuthor(
            @SerialName("id")
            var id: Int = 0,
            @SerialName("is_admin")
            var isAdmin: Int = 0,
            @SerialName("is_doctor")
            var isDoctor: Int = 0,
            @SerialName("name")
            var name: String = "",
            @SerialName("profile_image")
            var profileImage: String = ""
        ) : Parcelable

        /**
         * A comment with its own author; every id here is a String, unlike the Int ids of the
         * article and its author.
         */
        @Parcelize
        @Serializable
        data class FeedDetailResponseComment(
            @SerialName("admin_id")
            var adminId: String = "",
            @SerialName("author")
            var author: FeedDetailResponseCommentAuthor = FeedDetailResponseCommentAuthor(),
            @SerialName("comment")
            var comment: String = "",
            @SerialName("created_at")
            var createdAt: String = "",
            @SerialName("id")
            var id: String = "",
            @SerialName("updated_at")
            var updatedAt: String = "",
            @SerialName("user_id")
            var userId: String = ""
        ) : Parcelable {

            /**
             * commentAgo is indexed 0 for under a minute, then singular and plural pairs: 1 and 2
             * minute, 3 and 4 hour, 5 and 6 day, 7 and 8 month, 9 and 10 year, so it needs 11
             * entries.
             */
            fun ago(commentAgo: Array<String>): String {
                // An empty label array short-circuits to an empty string without parsing
                // createdAt.
                if(commentAgo.isNotEmpty()) {
                    // Elapsed milliseconds, read below as if they were an instant after the epoch.
                    val timeDiff = System.currentTimeMillis() - parseUtcDate(3, createdAt, null).time
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.timeInMillis = timeDiff
                    // Fields are read in UTC so a zero difference maps to 1970-01-01 00:00; a
                    // local zone would shift the hour and day.
                    calendar.timeZone = TimeZone.getTimeZone("UTC")
                    // Whole years are the calendar year past 1970.
                    if (calendar.get(Calendar.YEAR) > 1970)
                        return "${calendar.get(Calendar.YEAR) - 1970} ${if (calendar.get(Calendar.YEAR) - 1970 > 1) commentAgo[10] else commentAgo[9] }"
                    // MONTH is zero-based, so its value already counts full months; 45 days lands
                    // in February and gives 1 month.
                    if (calendar.get(Calendar.MONTH) > 0)
                        return "${calendar.get(Calendar.MONTH)} ${if (calendar.get(Calendar.MONTH) > 1) commentAgo[8] else commentAgo[7] }"
                    // DAY_OF_MONTH starts at 1, hence the minus one; 3 days lands on the 4th and
                    // gives 3.
                    if (calendar.get(Calendar.DAY_OF_MONTH) > 1)
                        return "${calendar.get(Calendar.DAY_OF_MONTH) - 1} ${if (calendar.get(Calendar.DAY_OF_MONTH) - 1 > 1) commentAgo[6] else commentAgo[5] }"
                    // 90 minutes gives 01:30 on the 1st, so the result is "1 " plus commentAgo[3].
                    if (calendar.get(Calendar.HOUR_OF_DAY) > 0)
                        return "${calendar.get(Calendar.HOUR_OF_DAY)} ${if (calendar.get(Calendar.HOUR_OF_DAY) > 1) commentAgo[4] else commentAgo[3] }"
                    // Reached only when under an hour has passed.
                    if (calendar.get(Calendar.MINUTE) > 0)
                        return "${calendar.get(Calendar.MINUTE)} ${if (calendar.get(Calendar.MINUTE) > 1) commentAgo[2] else commentAgo[1] }"
                    // Under one minute, the bare label is returned with no number.
                    return commentAgo[0]
                } else return ""
            }

            /**
             * Comment author, with a String id unlike the Int id of the article author.
             */
            @Parcelize
            @Serializable
            data class FeedDetailResponseCommentAuthor(
                @SerialName("id")
                var id: String = "",
                @SerialName("is_admin")
                var isAdmin: Int = 0,
                @SerialName("is_doctor")
                var isDoctor: Int = 0,
                @SerialName("name")
                var name: String = "",
                @SerialName("profile_image")
                var profileImage: String = ""
            ) : Parcelable
        }
    }
}
