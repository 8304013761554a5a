/*
 * Serializable envelope holding an ArticleReply, a message and an int status, all defaulted so
 * missing JSON keys still decode.
 */
package com.ixrevio.entities.articlecomments

import kotlinx.serialization.Serializable

@Serializable
data class AddReplyArticleResponse(
    var data: ArticleReply = ArticleReply(),
    var message: String = "",
    var status: Int = 0
) {
    companion object {}
}
