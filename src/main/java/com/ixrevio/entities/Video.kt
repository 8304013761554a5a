/*
 * Immutable record of one video's URL, author, title and text, with like and comment counts that
 * start at zero.
 */
package com.ixrevio.entities

data class Video(
    val videoId: String,
    val videoUrl: String,
    val authorId: String,
    val title: String,
    val description: String,
    val username: String,
    val totalLikes: Int = 0,
    val totalComments: Int = 0
)
