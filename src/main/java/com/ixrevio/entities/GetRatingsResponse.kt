/*
 * Models a server reply that carries one page of ratings, deserialized with kotlinx.serialization,
 * with snake_case JSON keys mapped by SerialName. GetRatingsResponse wraps a status, a message and
 * a Paging, which holds the average rating, the page counters, the signed-in user's is_rated flag
 * and the list of RatingData. RatingData is also Parcelable, so a single review can be passed in a
 * Bundle. Its helpers turn raw strings into display values: a one-decimal rating, a relative "time
 * ago" label and an ordinal date.
 */
package com.ixrevio.entities

import android.os.Parcelable
import app.support.formatDateInLocalZone
import app.support.parseUtcDate
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetRatingsResponse(
    var data : Paging = Paging(),
    var message : String = "",
    var status: Int = 0
) {
    /**
     * Alias for data. It returns the same Paging instance, so changes made through either name are
     * seen by both.
     */
    val paging: Paging
        get() = data

    @Serializable
    data class Paging(
        @SerialName("avg_rating")
        var avgRating: String = "",
        @SerialName("current_page")
        var currentPage: Int = 0,
        var data: List<RatingData> = emptyList(),
        @SerialName("per_page")
        var perPage: Int = 0,
        var total: Int = 0,
        @SerialName("review_count")
        var reviewCount: Int = 0,
        @SerialName("is_rated")
        var isRatedNull: Int? = 0,
        var currentRating: CurrentRating? = null
    ) {
        fun formattedRatings(): Float {
            // US symbols give the digits and the dot that toFloat parses, whatever the locale. For
            // example, 4.26 becomes "4.3" and then 4.3. An unparseable value gives 0.0.
            val rating = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US)).format(avgRating.toDoubleOrNull() ?: 0.0)
            return rating.toFloat()
        }

        /**
         * A JSON null or a missing is_rated reads as 0.
         */
        fun isRated(): Int = isRatedNull ?: 0

        @Serializable
        @Parcelize
        data class RatingData(
            @SerialName("created_at")
            var createdAt: String = "",
            @SerialName("patient_data")
            var patientData: PatientData = PatientData(),
            var rating: String = "",
            @SerialName("review_content")
            var reviewContent: String = "",
            @SerialName("consultation_id")
            var consultationId: Int = 0,
            @SerialName("updated_at")
            var updatedAt: String = ""
        ) : Parcelable {
            // commentAgo holds the labels: [0] below one minute, then singular/plural pairs
            // for minutes, hours, days, months and years.
            fun ago(commentAgo: Array<String>): String {
                // Only an empty array is guarded, and it returns "". Any non-empty array needs all
                // 11 entries, or the branches below can index past its end.
                return if (commentAgo.isEmpty()) ""
                else {
                    val createDateTime =
                        createdAt.parseUtcDate("yyyy-MM-dd'T'HH:mm:ss'.000000Z'")
                    // A createdAt in the future is clamped to zero elapsed time, which falls
                    // through every branch to commentAgo[0].
                    val differenceTime = (System.currentTimeMillis() - createDateTime.time).coerceAtLeast(0L)
                    // The elapsed milliseconds are treated as an instant after the epoch and read
                    // back in UTC. YEAR - 1970 then counts whole years, and the 0-based MONTH
                    // counts whole months. DAY_OF_MONTH - 1 counts days, because the epoch falls
                    // on day 1. For example, 40 days gives Feb 10, so MONTH is 1 and the label is
                    // "1 " plus commentAgo[7]. Likewise, 90 minutes gives HOUR_OF_DAY 1 and the
                    // label "1 " plus commentAgo[3].
                    val calendar = Calendar.getInstance().apply {
                        timeInMillis = differenceTime
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    // The largest non-zero unit wins. Each unit picks the plural label when its
                    // count is above 1 and the singular label otherwise.
                    if (calendar.get(Calendar.YEAR) > 1970) "${calendar.get(Calendar.YEAR) - 1970} ${
                        if (calendar.get(Calendar.YEAR) - 1970 > 1)
                            commentAgo[10]
                        else
                            commentAgo[9]
                    }"
                    else if (calendar.get(Calendar.MONTH) > 0) "${calendar.get(Calendar.MONTH)} ${
                        if (calendar.get(Calendar.MONTH) > 1 )
                            commentAgo[8]
                        else
                            commentAgo[7]
                    }"
                    else if (calendar.get(Calendar.DAY_OF_MONTH) > 1) "${calendar.get(Calendar.DAY_OF_MONTH) - 1} ${
                        if (calendar.get(Calendar.DAY_OF_MONTH) - 1 > 1)
                            commentAgo[6]
                        else
                            commentAgo[5]
                    }"
                    else if (calendar.get(Calendar.HOUR_OF_DAY) > 0) "${calendar.get(Calendar.HOUR_OF_DAY)} ${
                        if (calendar.get(Calendar.HOUR_OF_DAY) > 1)
                            commentAgo[4]
                        else
                            commentAgo[3]
                    }"
                    else if (calendar.get(Calendar.MINUTE) > 0) "${calendar.get(Calendar.MINUTE)} ${
                        if (calendar.get(Calendar.MINUTE) > 1)
                            commentAgo[2]
                        else
                            commentAgo[1]
                    }" else commentAgo[0]
                }
            }

            @Serializable
            @Parcelize
            data class PatientData(
                var id: Int = 0,
                var name: String = "",
                @SerialName("profile_image")
                var profileImage: String = "",
            ) : Parcelable

            /**
             * The date is built from updatedAt, not createdAt. An empty updatedAt gives "".
             */
            fun formattedCreateDate(): String =
                if (updatedAt.isEmpty()) {
                    ""
                } else {
                    // The local day number alone is used to choose the English ordinal suffix.
                    val date = updatedAt.parseUtcDate("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").formatDateInLocalZone("d")
                    updatedAt.parseUtcDate("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").formatDateInLocalZone(
                        when {
                            // Days 11, 12 and 13 are excluded, so 21 becomes "21st" but 11 becomes
                            // "11th". Likewise 22 is "22nd" and 13 is "13th". The quotes keep the
                            // suffix literal in the pattern.
                            date.endsWith("1") && !date.endsWith("11") -> "d'st' MMM yyyy"
                            date.endsWith("2") && !date.endsWith("12") -> "d'nd' MMM yyyy"
                            date.endsWith("3") && !date.endsWith("13") -> "d'rd' MMM yyyy"
                            else -> "d'th' MMM yyyy"
                        }
                    )
                }

            /**
             * Rounds this review's rating string the same way formattedRatings rounds the average,
             * so "abc" gives 0.0.
             */
            fun formattedRating(): Float {
                val rating = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US)).format(this.rating.toDoubleOrNull() ?: 0.0)
                return rating.toFloat()
            }

        }
    }
}
