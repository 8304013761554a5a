/*
 * Holds the author of an article comment as decoded from snake_case JSON keys by
 * kotlinx.serialization.
 */
package com.ixrevio.entities.commentarticle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode as empty strings or 0; isAdmin and isDoctor expect numeric JSON
 * values, not booleans.
 */
@Serializable
data class CommentArticleAuthor(
    @SerialName("id")
    var id: String = "",
    @SerialName("is_admin")
    var isAdmin: Int = 0,
    @SerialName("is_doctor")
    var isDoctor: Int = 0,
    @SerialName("name")
    var name: String = "",
    @SerialName("profile_image")
    var profileImage: String = ""
)
