/*
 * Holds one decoded comment; SerialName maps snake_case JSON keys, and defaults let absent fields
 * decode as zero, empty text or Author().
 */
package com.ixrevio.entities.postListingResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LatestComment(
    @SerialName("anonymous_id")
    var anonymousId: Int = 0,
    var author: Author = Author(),
    var comment: String = "",
    @SerialName("comment_id")
    var commentId: Int = 0,
    var id: Int = 0
)
