/*
 * Sends a like request for an article comment; a null action becomes "unlike".
 */
package app.article

import app.network.ApiClient

suspend fun likeCommentCoroutine(objectId: String, apiKey: String, action: String?) =
    ApiClient.app.likeArticleComment(
        objectId, apiKey, action ?: "unlike"
    )
