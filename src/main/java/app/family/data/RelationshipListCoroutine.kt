/*
 * Suspending wrapper returning the relationship list from the API service, taking no arguments.
 */
package app.family.data

import app.network.ApiClient

suspend fun relationshipList() =
    ApiClient.service().getRelationshipList()
