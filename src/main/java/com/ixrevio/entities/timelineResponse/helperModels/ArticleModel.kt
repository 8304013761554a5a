/*
 * Holds one timeline article as a parcelable data object whose fields default to empty values, and
 * derives display values from them: a creation date with an ordinal day suffix, and a video id
 * taken from the link when there are no banner images.
 */
package com.ixrevio.entities.timelineResponse.helperModels

import android.os.Parcelable
import com.ixrevio.entities.articleDetailResponse.HashTagItem
import com.ixrevio.entities.timelineResponse.Author
import kotlinx.parcelize.Parcelize
import app.support.formatDateInLocalZone
import app.support.parseUtcDate
import app.contenttranslation.ContentTranslation

@Parcelize
data class ArticleModel(
    var author: Author = Author(),
    var bannerImages: ArrayList<String> = arrayListOf(),
    var commentsCount: Int = 0,
    var content: String = "",
    var createdAt: String = "",
    var id: Int = 0,
    var isLiked: Int = 0,
    var likesCount: Int = 0,
    var link: String? = "",
    var thumbImages: String = "",
    var title: String = "",
    var currentImagePosition: Int = 0,
    val hashTags: ArrayList<HashTagItem> = arrayListOf(),
    var readsCount: Int = 0,
    var isSensitive: Int? = null,
    var reaction: String? = "unlike",
    var reactions: ArrayList<String> = arrayListOf(),
    val titleTranslation: ContentTranslation = ContentTranslation(),
) : Parcelable {
    /**
     * Declared outside the constructor, so Parcelize neither writes nor restores it, and an
     * unparcelled copy gets a new ContentTranslation.
     */
    val descriptionTranslation = ContentTranslation()

    private val linkSafe: String
        get() = link.orEmpty()

    // Formats the creation date with an English ordinal suffix on the day.
    fun formattedCreateDate(): String {
        if (createdAt.isBlank()) return ""
        val date = formatDateInLocalZone("d", parseUtcDate(3, createdAt, null))
        // The last digits of the day choose the suffix: days 1, 21 and 31 get st, while 11, 12 and
        // 13 fall through to th.
        val suffix = when {
            date.endsWith("1") && !date.endsWith("11") -> "d'st' MMMM yyyy"
            date.endsWith("2") && !date.endsWith("12") -> "d'nd' MMMM yyyy"
            date.endsWith("3") && !date.endsWith("13") -> "d'rd' MMMM yyyy"
            else -> "d'th' MMMM yyyy"
        }
        return formatDateInLocalZone(suffix, parseUtcDate(3, createdAt, null))
    }

    /**
     * A null link counts as empty, so it never signals a video.
     */
    fun hasVideo(): Boolean = bannerImages.isEmpty() && linkSafe.isNotEmpty()

    fun videoId(): String {
        if (hasVideo()) {
            // For a link ending watch?v=abc this returns abc; links without that marker fall back
            // to the last path segment.
            val parts = linkSafe.split("watch?v=")
            if (parts.size > 1) {
                return parts[parts.size - 1].trim()
            }
            val segments = linkSafe.split("/")
            if (segments.size > 1) {
                return segments.last().trim()
            }
        }
        return ""
    }
}
