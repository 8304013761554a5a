/*
 * Holds one post from a forum post listing, decoded from JSON, and turns its creation timestamp
 * into relative text for display. A translation holder is built from the description when the item
 * is constructed. Because it is set only then, later changes to description do not reach it.
 */
package com.ixrevio.entities.postListingResponse

import android.content.Context
import app.contenttranslation.ContentTranslation
import app.support.formatTimeAgo
import app.support.parseUtcDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON are filled in. Only createdAt and
 * reaction accept an explicit null. Flags such as isLiked and isJoin are plain Ints.
 */
@Serializable
data class PostListingItem(
    var author: Author = Author(),
    @SerialName("banner_images")
    var bannerImages: String = "",
    @SerialName("comments_count")
    var commentsCount: Int = 0,
    @SerialName("created_at")
    var createdAt: String? = "",
    var id: Int = 0,
    @SerialName("insurance_partner_id")
    var insurancePartnerId: Int = 0,
    @SerialName("insurance_partner_logo")
    var insurancePartnerLogo: String = "",
    @SerialName("insurance_partner_name")
    var insurancePartnerName: String = "",
    @SerialName("with_partnership_name")
    var hasPartnershipName: String = "",
    @SerialName("is_liked")
    var isLiked: Int = 0,
    var label: String = "",
    @SerialName("latest_comment")
    var latestComment: LatestComment = LatestComment(),
    @SerialName("likes_count")
    var likesCount: Int = 0,
    var name: String = "",
    var description: String = "",
    @SerialName("profile_image")
    var profileImage: String = "",
    @SerialName("profile_images")
    var solbeTiaProfileImage: String = "",
    @SerialName("thumb_image")
    var thumbImage: ArrayList<String> = arrayListOf(),
    var title: String = "",
    var type: String = "",
    var color: Int = 0,
    var reaction: String? = "unlike",
    var reactions: ArrayList<String> = arrayListOf(),
    @SerialName("is_reported")
    var isReported: Int = 0,
    @SerialName("is_sensitive")
    var isSensitive: Int = 0,
    @SerialName("topic_name")
    var topicName: String = "",
    @SerialName("group_name")
    var groupName: String = "",
    @SerialName("is_join")
    var isJoin: Int = 0,
    @SerialName("subforum_id")
    var subForumId: Int = 0,
) {
    // Serialized, but kept out of equals, hashCode, toString and copy
    val contentTranslation: ContentTranslation = ContentTranslation(description, false)

    fun ago(context: Context): String {
        // Copying the mutable property into a local val lets the null check smart-cast it.
        val createdAt = createdAt
        // Only null yields an empty result; the default empty string still goes to parsing.
        return if (createdAt != null) {
            // The quoted suffix must appear literally, so input like "T10:15:30.000000Z" matches
            // this pattern.
            createdAt.parseUtcDate("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").formatTimeAgo(
                context
            )
        } else {
            ""
        }
    }
}
