/*
 * Serializable response wrapper that holds an ArticleRepliesPaging with a message and status;
 * getPaging returns data as it is.
 */
package com.ixrevio.entities.articlecomments

import kotlinx.serialization.Serializable

@Serializable
data class ArticleCommentRepliesResponse(
    var data: ArticleRepliesPaging = ArticleRepliesPaging(),
    var message: String = "",
    var status: Int = 0,
) {
    fun getPaging() = data
}
