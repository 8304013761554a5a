package com.ixrevio.entities.anonymous.anonymousEditProfile

import db.b_2

/**
 * wasRecentlyCreated is held as a String, not a Boolean.
 */
data class EditProfileResponseData(
    @b_2("id")
    var id: Int=0,
    @b_2("name")
    var name: String="",
    @b_2("profile_image")
    var profileImage: String="",
    @b_2("user_id")
    var userId: Int=0,
    @b_2("wasRecentlyCreated")
    var wasRecentlyCreated: String=""
)
