/*
 * Files a content report with type code 2, passing 1 as the last argument when isObject is true
 * and 0 otherwise.
 */
package app.article

import app.network.ApiClient

suspend fun reportCommentReplyCoroutine(
    apiKey: String, articleId: String, description: String, isObject: Boolean
) = if(isObject){
        ApiClient.app.reportContent(
            apiKey, articleId, description, 2, 1
        )
    } else {
        ApiClient.app.reportContent(
            apiKey, articleId, description, 2, 0
        )
    }
