/*
 * Hands the id and string unchanged to the service's getLaboratoriesList and returns its result.
 */
package app.consultation.detail

import app.network.ApiClient

suspend fun LaboratoriesListCoroutine(
    id: Int,
    first: String,
) = ApiClient.service().getLaboratoriesList(
    id,
    first,
)
