/*
 * Holds one topic record that kotlinx.serialization decodes from JSON, with snake_case keys mapped
 * to the properties, and that Parcelize lets Android components pass to each other.
 */
package com.ixrevio.entities.timelineResponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing a key still decodes with 0 or an empty string. The
 * flags stay Int, and the timestamps stay unparsed strings.
 */
@Parcelize
@Serializable
data class Topic(

    @SerialName("admin_id")
    var adminId: Int = 0,

    @SerialName("banner_image")
    var bannerImage: String = "",

    @SerialName("created_at")
    var createdAt: String = "",

    @SerialName("deleted_at")
    var deletedAt: String = "",

    var description: String = "",

    @SerialName("forum_id")
    var forumId: Int = 0,

    var id: Int = 0,

    var image: String = "",

    @SerialName("is_active")
    var isActive: Int = 0,

    @SerialName("is_followed")
    var isFollowed: Int = 0,

    @SerialName("members_count")
    var membersCount: Int = 0,

    var name: String = "",

    @SerialName("posts_count")
    var postsCount: Int = 0,

    var type: String = "",

    @SerialName("updated_at")
    var updatedAt: String = ""
) : Parcelable
