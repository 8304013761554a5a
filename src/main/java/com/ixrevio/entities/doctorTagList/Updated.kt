/*
 * Gson-mapped record of a named entry with a profile image and snake_case timestamp keys.
 */
package com.ixrevio.entities.doctorTagList



import com.google.gson.annotations.SerializedName
data class Updated(
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("deleted_at")
    var deletedAt: Any = Any(),
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("profile_image")
    var profileImage: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = ""
)
