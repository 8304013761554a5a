package com.ixrevio.entities.homeSearchResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One row of the home search: a result of any kind (type "article", "group", "topic", "doctor",
 * "laboratory" or "pharmacy", each filling its own fields), or a heading row that
 * HomeAllSearchResponse.getCombinedList puts before each kind (isHeading, isMoreItems and
 * headingText are set on the client only; every other field is blank there).
 */
@Serializable
data class HomeSearchItem(
    val isHeading: Boolean = false,
    val isMoreItems: Boolean = false,
    val headingText: String = "",
    val author: Author? = null,
    @SerialName("banner_images") val bannerImages: List<String> = arrayListOf(),
    @SerialName("banner_image") val bannerImage: String = "",
    val city: String = "",
    @SerialName("consultated_count") val consultatedCount: Int = 0,
    @SerialName("doctor_id") val doctorId: Int = 0,
    val experience: Int = 0,
    val id: Int = 0,
    @SerialName("is_join") val isJoin: Int = 0,
    val content: String = "",
    @SerialName("lab_id") val labId: Int = 0,
    val description: String = "",
    @SerialName("group_name") val groupName: String = "",
    val image: String = "",
    val lat: String = "",
    @SerialName("members_count") val membersCount: Int = 0,
    @SerialName("online_status") val onlineStatus: Int = 0,
    @SerialName("pharmacy_id") val pharmacyId: Int = 0,
    val lng: String = "",
    val location: String = "",
    val logo: String = "",
    val name: String = "",
    @SerialName("posts_count") val postsCount: Int = 0,
    @SerialName("profile_image") val profileImage: String = "",
    val ratings: String = "",
    val reviews: Int = 0,
    @SerialName("group_id") val groupId: Int = 0,
    @SerialName("status_color") val statusColor: String = "",
    val times: String = "",
    val specialities: List<String> = arrayListOf(),
    @SerialName("likes_count") val likesCount: Int = 0,
    @SerialName("comments_count") val commentsCount: Int = 0,
    val title: String = "",
    val type: String = "",
    @SerialName("is_active") val isActive: Int = 0,
    @SerialName("license_number") val licenseNumber: String = "",
    @SerialName("forum_id") val forumId: Int = 0,
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("updated_at") val updatedAt: String = ""
)
