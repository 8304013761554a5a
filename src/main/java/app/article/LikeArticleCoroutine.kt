/*
 * Sends an article like request; a null action is sent as "unlike".
 */
package app.article

import app.network.ApiClient

suspend fun likeArticleCoroutine(objectId: String, apiKey: String, action: String?) =
    ApiClient.app.likeArticle(
        objectId, apiKey, action ?: "unlike"
    )
