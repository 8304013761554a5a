/*
 * Holds one group's data from a timeline response, and every field has a default so it can be
 * built with no arguments.
 */
package com.ixrevio.entities.timelineResponse.helperModels

import com.ixrevio.entities.timelineResponse.Topic

/**
 * Flags such as isActive and isFollowed are Int values, not Boolean.
 */
data class GroupModel(
    val adminId: Int = 0,
    val bannerImage: String = "",
    val createdAt: String = "",
    val id: Int = 0,
    val image: String = "",
    val isActive: Int = 0,
    val isFollowed: Int = 0,
    val membersCount: Int = 0,
    val name: String = "",
    val postsCount: Int = 0,
    val topics: ArrayList<Topic> = arrayListOf(),
    val type: String = "",
    val updatedAt: String = ""


)
