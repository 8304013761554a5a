/*
 * Files a content report with type code 1, passing 1 as the last argument when isObject is true
 * and 0 otherwise.
 */
package app.article

import app.network.ApiClient

suspend fun reportCommentCoroutine(
    apiKey: String, articleId: String, description: String, isObject: Boolean
) = if(isObject){
        ApiClient.app.reportContent(
            apiKey, articleId, description, 1, 1
        )
    } else {
        ApiClient.app.reportContent(
            apiKey, articleId, description, 1, 0
        )
    }
