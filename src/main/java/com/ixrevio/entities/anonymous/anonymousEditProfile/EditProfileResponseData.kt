/*
 * Holds edit-profile response data, where each Gson SerializedName ties a JSON key to a Kotlin
 * property, so a key like profile_image fills profileImage.
 */
package com.ixrevio.entities.anonymous.anonymousEditProfile



import com.google.gson.annotations.SerializedName
data class EditProfileResponseData(
    @SerializedName("id")
    var id: Int=0,
    @SerializedName("name")
    var name: String="",
    @SerializedName("profile_image")
    var profileImage: String="",
    @SerializedName("user_id")
    var userId: Int=0,
    @SerializedName("wasRecentlyCreated")
    var wasRecentlyCreated: String=""
)
