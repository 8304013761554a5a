/*
 * Models a forum topic-list response that Gson reads from JSON. Fields whose JSON shape may vary
 * are kept as raw JsonElement values. getPaging, getLatestComment and getAuthor each parse such an
 * element with a new Gson instance only when it is a JsonObject, and otherwise return an instance
 * filled with defaults. Topics.ago turns created_at into a coarse relative-time label, using words
 * the caller passes in.
 */
package com.ixrevio.ui.forum.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.support.parseDate
import java.util.Calendar
import java.util.TimeZone

/**
 * data stays a JsonElement so that a payload which is not an object can still be read without
 * failing. getPaging then decides how to interpret it.
 */
data class TopicPostListResponse(
    @SerializedName("data")
    var data: JsonElement = JsonObject(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: Int = 0
) {
    /**
     * Parses data again on each call, so callers should keep the result rather than calling this
     * repeatedly.
     */
    fun getPaging(): Paging {
        return if (data is JsonObject) {
            Gson().fromJson(data, Paging::class.java)
        } else {
            Paging()
        }
    }

    data class Paging(
        @SerializedName("current_page")
        var currentPage: Int = 0,
        @SerializedName("data")
        var `data`: List<Topics> = listOf(),
        @SerializedName("per_page")
        var perPage: Int = 0,
        @SerializedName("total")
        var total: Int = 0
    ) {
        data class Topics(
            @SerializedName("author")
            var author: Author = Author(),
            @SerializedName("comments_count")
            var commentsCount: Int = 0,
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("is_liked")
            var isLiked: Int = 0,
            @SerializedName("latest_comment")
            var latestComment: JsonElement = JsonObject(),
            @SerializedName("likes_count")
            var likesCount: Int = 0,
            @SerializedName("title")
            var title: String = "",
            @SerializedName("profile_image")
            var profileImage: String = "",
            @SerializedName("created_at")
            var createdAt: String? = ""
        ) {
            // commentAgo: [0] for under a minute, then singular/plural labels
            // for minutes, hours, days, months and years
            fun ago(commentAgo: Array<String>): String {
                // Once a unit is chosen, the array must have 11 entries (indices 0 to 10); a
                // shorter non-empty array throws an index error.
                if (createdAt == null) return ""
                if (commentAgo.isEmpty()) return ""
                val date = createdAt!!.parseDate("yyyy-MM-dd'T'HH:mm:ss'.000000Z'", 2)
                // Clamps the elapsed milliseconds at zero, so a timestamp in the future reads as
                // under a minute.
                val time = maxOf(0L, Calendar.getInstance().timeInMillis - date.time)
                val calendar = Calendar.getInstance()
                // Treats the elapsed duration as an instant after the epoch in UTC, so each
                // calendar field reads as an offset from 1970-01-01 00:00. For example, 26 hours
                // gives 1970-01-02 02:00.
                calendar.timeInMillis = time
                calendar.timeZone = TimeZone.getTimeZone("UTC")

                val year = calendar.get(Calendar.YEAR)
                // Checks the largest unit first and returns on the first non-zero one. For
                // example, 400 days lands in 1971, which returns "1" with commentAgo[9].
                if (year > 1970) {
                    val numYear = year - 1970
                    return "$numYear ${if (numYear > 1) commentAgo[10] else commentAgo[9]}"
                }
                val month = calendar.get(Calendar.MONTH); //Jan = 0, not 1
                // Counts calendar months from January, not fixed-length months.
                if (month > 0) {
                    return "$month ${if (month > 1) commentAgo[8] else commentAgo[7]}"
                }
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // Day of month starts at 1, so one is subtracted. In the 26-hour example, day 2
                // gives numDay 1, which returns "1" with commentAgo[5], and the extra two hours
                // are dropped.
                if (day > 1) {
                    val numDay = day - 1
                    return "$numDay ${if (numDay > 1) commentAgo[6] else commentAgo[5]}"
                }
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                if (hour > 0) {
                    return "$hour ${if (hour > 1) commentAgo[4] else commentAgo[3]}"
                }
                val minute = calendar.get(Calendar.MINUTE)
                if (minute > 0) {
                    return "$minute ${if (minute > 1) commentAgo[2] else commentAgo[1]}"
                }
                return commentAgo[0]
            }

            /**
             * Follows the same object check as getPaging, because latest_comment may not be an
             * object.
             */
            fun getLatestComment(): LatestComment {
                return if (latestComment is JsonObject) {
                    Gson().fromJson(latestComment, LatestComment::class.java)
                } else {
                    LatestComment()
                }
            }

            data class Author(
                @SerializedName("id")
                var id: Int = 0,
                @SerializedName("is_admin")
                var isAdmin: Int = 0,
                @SerializedName("is_doctor")
                var isDoctor: Int = 0,
                @SerializedName("is_patient")
                var isPatient: Int = 0,
                @SerializedName("name")
                var name: String = ""
            )

            /**
             * commentId is typed Any, so Gson fills it from whatever JSON value type arrives.
             * author stays raw, and getAuthor converts it.
             */
            data class LatestComment(
                @SerializedName("author")
                var author: JsonElement = JsonObject(),
                @SerializedName("comment")
                var comment: String = "",
                @SerializedName("comment_id")
                var commentId: Any = Any(),
                @SerializedName("id")
                var id: Int = 0
            ) {
                fun getAuthor(): Author {
                    return if (author is JsonObject) {
                        Gson().fromJson(author, Author::class.java)
                    } else {
                        Author()
                    }
                }

                /**
                 * This is separate from the topic's Author and adds profile_image for the
                 * commenter.
                 */
                data class Author(
                    @SerializedName("id")
                    var id: Int = 0,
                    @SerializedName("is_admin")
                    var isAdmin: Int = 0,
                    @SerializedName("is_doctor")
                    var isDoctor: Int = 0,
                    @SerializedName("is_patient")
                    var isPatient: Int = 0,
                    @SerializedName("name")
                    var name: String = "",
                    @SerializedName("profile_image")
                    var profileImage: String = ""
                )
            }
        }
    }
}
