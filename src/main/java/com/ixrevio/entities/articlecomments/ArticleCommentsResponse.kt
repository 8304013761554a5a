/*
 * Serializable response wrapper that holds an ArticleCommentsPaging with a message and status;
 * getPaging returns data, and missing keys take their defaults.
 */
package com.ixrevio.entities.articlecomments

import kotlinx.serialization.Serializable

@Serializable
data class ArticleCommentsResponse(
    var data: ArticleCommentsPaging = ArticleCommentsPaging(),
    var message: String = "",
    var status: Int = 0
) {

    fun getPaging() = data
}
