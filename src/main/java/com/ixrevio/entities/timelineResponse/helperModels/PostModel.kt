/*
 * Immutable timeline post value; only author, title and profileImage have defaults, so all other
 * fields must be passed.
 */
package com.ixrevio.entities.timelineResponse.helperModels

import com.ixrevio.entities.timelineResponse.Author

data class PostModel(
    val author: Author = Author(),
    val id: Int,
    val isSensitive: Int,
    val likesCount: Int,
    val commentsCount: Int,
    val title: String = "",
    val profileImage: String = "",
    val color: Int
)
