/*
 * Serializable response envelope holding a CommentArticleData payload, a message and a status,
 * each defaulted so absent keys still decode.
 */
package com.ixrevio.entities.commentarticle

import kotlinx.serialization.Serializable

@Serializable
data class CommentArticleResponse(
        var data: CommentArticleData = CommentArticleData(),
        var message: String = "",
        var status: Int = 0
)
