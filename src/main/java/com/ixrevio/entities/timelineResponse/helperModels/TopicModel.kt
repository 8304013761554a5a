/*
 * Mutable topic record for a timeline response; every field defaults to zero or an empty string.
 */
package com.ixrevio.entities.timelineResponse.helperModels

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class TopicModel(
    var adminId: Int = 0,
    var bannerImage: String = "",
    var createdAt: String = "",
    var description: String = "",
    var forumId: Int = 0,
    var id: Int = 0,
    var image: String = "",
    var isActive: Int = 0,
    var isFollowed: Int = 0,
    var membersCount: Int = 0,
    var name: String = "",
    var postsCount: Int = 0,
    var type: String = "",
    var updatedAt: String = "",
    var groupName: String = ""
)
