/*
 * Holds one topic record that kotlinx.serialization decodes from and encodes to JSON, with mutable
 * properties.
 */
package com.ixrevio.entities.topics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to camelCase properties through SerialName. Only name has no default,
 * so decoding JSON that lacks it fails. The is_active, is_pinned and is_join flags are Ints, not
 * Booleans, so their JSON values must be numbers.
 */
@Serializable
data class TopicData(
    var id:Int = 0,
    @SerialName("admin_id")
    var adminId:Int = 0,
    @SerialName("forum_id")
    var forumId:Int = 0,
    var name:String,
    @SerialName("hashtags")
    var hashTags:String = "",
    var description:String = "",
    var image:String = "",
    @SerialName("is_active")
    var isActive:Int = 0,
    @SerialName("is_pinned")
    var isPinned:Int = 0,
    @SerialName("posts_count")
    var postsCount:Int = 0,
    @SerialName("members_count")
    var membersCount:Int = 0,
    @SerialName("banner_image")
    var bannerImage:String = "",
    @SerialName("is_join")
    var isJoin:Int = 0,
    var type:String = "",
    @SerialName("created_at")
    var createdAt:String = "",
    @SerialName("updated_at")
    var updatedAt:String = "",
    @SerialName("deleted_at")
    var deletedAt:String = "",
    @SerialName("group_name")
    var groupName:String = ""
)
