/*
 * Holds a comment's text and its edit time, read from the key edited_at; the empty defaults let
 * absent keys still decode.
 */
package com.ixrevio.entities.editComment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentData(
    var comment: String = "",
    @SerialName("edited_at")
    var editedAt: String = ""
)
