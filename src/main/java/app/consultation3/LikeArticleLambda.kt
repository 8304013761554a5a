/*
 * Sends an article like, and a null type is sent as "unlike".
 */
package app.consultation3

import app.network.ApiClient

suspend fun likeArticle(
    id: String,
    deviceId: String,
    type: String?
) =  ApiClient.apiService().likeArticle(id, deviceId, type ?: "unlike")
