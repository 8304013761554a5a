/*
 * Fetches purchase details for the given id through the shared API client.
 */
package app.family.packages

import app.network.ApiClient

suspend fun getMyPackagesDetailsCoroutine(
    id: String
) = ApiClient.app.getPurchasedSolbeTiaDetails(
        id
    )
