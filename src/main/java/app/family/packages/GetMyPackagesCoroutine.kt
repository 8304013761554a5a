/*
 * Fetches product subscriptions through the shared API client, passing the limit and API key
 * unchanged.
 */
package app.family.packages

import app.network.ApiClient

suspend fun getMyPackagesCoroutine(
    limit: Int, apiKey: String
) = ApiClient.app.getProductSubscriptions(
        limit, apiKey
    )
